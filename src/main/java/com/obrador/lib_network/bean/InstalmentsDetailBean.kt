/*
 * Holds a summary decoded by Gson: an order id, money totals, a rate and ReturnInstalment entries.
 */
package com.obrador.lib_network.bean

import com.google.gson.annotations.SerializedName

/**
 * A missing JSON key leaves a number at 0, or orderId or list null.
 */
data class InstalmentsDetailBean(
    @SerializedName("list")
    val list: List<ReturnInstalment>,
    @SerializedName("money")
    val money: Double,
    @SerializedName("notRepaymentMoney")
    val notRepaymentMoney: Double,
    @SerializedName("orderId")
    val orderId: String,
    @SerializedName("rate")
    val rate: Double,
    @SerializedName("repaymentMoney")
    val repaymentMoney: Double,
    @SerializedName("serviceMoney")
    val serviceMoney: Double
)
