/*
 * One trend point: a text abscissa paired with a numeric ordinate.
 */
package com.obrador.lib_network.bean

import com.google.gson.annotations.SerializedName

data class TrendVo(
    @SerializedName("abscissa")
    val abscissa: String,
    @SerializedName("ordinate")
    val ordinate: Double
)
