/*
 * Gson model of five integer counts read from the JSON keys apply, integral, returnOrder, shopping
 * and stop.
 */
package com.obrador.lib_network.bean

import com.google.gson.annotations.SerializedName

data class ApplyNumBean(
    @SerializedName("apply")
    val apply: Int,
    @SerializedName("integral")
    val integral: Int,
    @SerializedName("returnOrder")
    val returnOrder: Int,
    @SerializedName("shopping")
    val shopping: Int,
    @SerializedName("stop")
    val stop: Int
)
