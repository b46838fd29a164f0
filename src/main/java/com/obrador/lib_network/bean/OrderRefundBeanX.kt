/*
 * Carries four money amounts for one order, read by Gson from the JSON keys named in each
 * annotation.
 */
package com.obrador.lib_network.bean

import com.google.gson.annotations.SerializedName

data class OrderRefundBeanX(
    @SerializedName("orderId")
    val orderId: String,
    @SerializedName("realMoney")
    val realMoney: Double,
    @SerializedName("refundMoney")
    val refundMoney: Double,
    @SerializedName("usableMoney")
    val usableMoney: Double
)
