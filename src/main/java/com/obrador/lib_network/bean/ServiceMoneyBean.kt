package com.obrador.lib_network.bean

import com.google.gson.annotations.SerializedName

/**
 *  @param realMoney 最初购买的实际金额
 *  @param serviceMoney 包含服务费的金额
 *  @param rateMoney 包含服务费和利息的金额
 *  @param serviceValue 服务费的比率，例如3%
 *  @param rateValue 利息的比率，例如2%
 */
data class ServiceMoneyBean(
        @SerializedName("realMoney")
        val realMoney: Double,
        @SerializedName("serviceMoney")
        val serviceMoney: Double,
        @SerializedName("rateMoney")
        val rateMoney: Double,
        @SerializedName("serviceValue")
        val serviceValue: String,
        @SerializedName("rateValue")
        val rateValue: String
)
