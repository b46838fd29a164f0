/*
 * Holds one bill summary decoded by Gson, with each property name fixed to its JSON key through
 * @SerializedName.
 */
package com.obrador.lib_network.bean

import com.google.gson.annotations.SerializedName

/**
 * Only outBillDate is declared nullable, so a bill may lack it; every amount is a Double.
 */
data class BillBean(
    @SerializedName("billDate")
    val billDate: String,
    @SerializedName("deviceNotQualifiedNum")
    val deviceNotQualifiedNum: Int,
    @SerializedName("type")
    val type: Int,
    @SerializedName("earnMoney")
    val earnMoney: Double,
    @SerializedName("outBillDate")
    val outBillDate: String?,
    @SerializedName("money")
    val money: Double,
    @SerializedName("refundMoney")
    val refundMoney: Double,
    @SerializedName("surplusMoney")
    val surplusMoney: Double
)
