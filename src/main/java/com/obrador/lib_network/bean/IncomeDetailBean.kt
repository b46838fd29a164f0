package com.obrador.lib_network.bean

import com.google.gson.annotations.SerializedName

// 定义接收的数据实体
data class IncomeDetailBean(
    @SerializedName("directOrderRefundCount")
    val directOrderRefundCount: String,
    @SerializedName("directOrderTotal")
    val directOrderTotal: String,
    @SerializedName("directRefundTotalMoney")
    val directRefundTotalMoney: Double,
    @SerializedName("directTotalMoney")
    val directTotalMoney: Double,
    @SerializedName("directTotalRefundTurnover")
    val directTotalRefundTurnover: Double,
    @SerializedName("directTotalTurnover")
    val directTotalTurnover: Double,
    @SerializedName("subEarnTotalMoney")
    val subEarnTotalMoney: Double,
    @SerializedName("subOrderRefundCount")
    val subOrderRefundCount: String,
    @SerializedName("subOrderTotal")
    val subOrderTotal: String,
    @SerializedName("subRefundTotalMoney")
    val subRefundTotalMoney: Double,
    @SerializedName("subTotalRefundTurnover")
    val subTotalRefundTurnover: Double,
    @SerializedName("subTotalTurnover")
    val subTotalTurnover: Double
)
