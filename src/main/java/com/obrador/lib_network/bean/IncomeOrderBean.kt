/*
 * Holds one income order record, which Gson decodes from JSON by matching each key through
 * @SerializedName.
 */
package com.obrador.lib_network.bean

import com.google.gson.annotations.SerializedName

/**
 * Money amounts are Double and payTime is a raw String, so any rounding or date parsing falls to
 * the code that reads it; payType and isShow stay plain Ints.
 */
data class IncomeOrderBean(
    @SerializedName("discountMoney")
    val discountMoney: Double,
    @SerializedName("orderId")
    val orderId: String,
    @SerializedName("orderRewardPercent")
    val orderRewardPercent: Double,
    @SerializedName("orderType")
    val orderType: String,
    @SerializedName("payTime")
    val payTime: String,
    @SerializedName("payType")
    val payType: Int,
    @SerializedName("isShow")
    val isShow: Int,
    @SerializedName("realMoney")
    val realMoney: Double,
    @SerializedName("refundMoney")
    val refundMoney: Double,
    @SerializedName("rentMoney")
    val rentMoney: Double,
    @SerializedName("userRefundMoney")
    val userRefundMoney: Double,
    @SerializedName("userRewardMoney")
    val userRewardMoney: Double
)
