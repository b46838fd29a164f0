/*
 * Holds an income summary read from JSON with Gson: turnover, refund and earning totals, order and
 * payment counts, a list of IncomeHeadMyBean rows and string labels.
 */
package com.obrador.lib_network.bean

import com.google.gson.annotations.SerializedName

/**
 * Each SerializedName key equals its property name, so renaming a property in Kotlin keeps the
 * JSON key it reads; orderTotalCount arrives as a String while orderTotal is an Int.
 */
data class IncomeIndexBean(
    @SerializedName("directTotalMoney")
    val directTotalMoney: Double,
    @SerializedName("earnTotal")
    val earnTotal: Double, // 总收益
    @SerializedName("earnTotalMoney")
    val earnTotalMoney: Double,
    @SerializedName("hasRefund")
    val hasRefund: Int, // 是否有退款
    @SerializedName("list")
    val list: List<IncomeHeadMyBean>,
    @SerializedName("maxPayCount")
    val maxPayCount: Int,
    @SerializedName("orderTotal")
    val orderTotal: Int,
    @SerializedName("orderTotalCount")
    val orderTotalCount: String,
    @SerializedName("refundTotalMoney")
    val refundTotalMoney: Double, // 退款金额合计
    @SerializedName("subEarnTotalMoney")
    val subEarnTotalMoney: Double,
    @SerializedName("totalRefundTurnover")
    val totalRefundTurnover: Double, // 退款总营业额
    @SerializedName("totalTurnover")
    val totalTurnover: Double, // 总营业额
    @SerializedName("labels")
    val labels: List<String>
)
