package com.obrador.lib_network.bean

import com.google.gson.annotations.SerializedName

/**
 * 直接租借订单查询结果
 */
data class AppOrderUserPriceInfoVO(
    @SerializedName("continueTime") val continueTime: String,//实际计费时长
    @SerializedName("discountMoney") val discountMoney: Double,//优惠金额
    @SerializedName("orderId") val orderId: String,//订单ID
    @SerializedName("orderType") val orderType: String,//订单类型
    @SerializedName("payTime") val payTime: String,//支付时间
    @SerializedName("realMoney") val realMoney: Double,//实际金额
    @SerializedName("refundMoney") val refundMoney: Double,//退款金额
    @SerializedName("legalTax") val legalTax: Double,//消费税
    @SerializedName("legalTaxMoney") val legalTaxMoney: String,//消费税
    @SerializedName("rentTime") val rentTime: String,//租借时间
    @SerializedName("shopName") val shopName: String,//门店名称
    @SerializedName("state") val state: String,//订单状态
    @SerializedName("unitPrice") val unitPrice: String,//单价
    @SerializedName("userId") val userId: Long,//用户ID
    @SerializedName("userRewardMoney") val userRewardMoney: Double,//抵扣金额
    @SerializedName("userType") val userType: String//用户类型
)
