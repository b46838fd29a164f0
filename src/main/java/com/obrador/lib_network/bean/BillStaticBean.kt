/*
 * Holds three money totals (earned, refunded and surplus) that Gson reads from the same-named JSON
 * keys.
 */
package com.obrador.lib_network.bean

import com.google.gson.annotations.SerializedName

data class BillStaticBean (
    @SerializedName("earnMoney")
    val earnMoney: Double,
    @SerializedName("refundMoney")
    val refundMoney: Double,
    @SerializedName("surplusMoney")
    val surplusMoney: Double
)
