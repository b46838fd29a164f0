/*
 * Holds one staff member's income figures read from JSON with Gson: the member's ID, name and
 * phone, with turnover, refund, earning and count totals plus labels.
 */
package com.obrador.lib_network.bean

import com.google.gson.annotations.SerializedName

/**
 * Most amounts mirror IncomeIndexBean fields under a sub prefix; hasRefund and hasUnbind are plain
 * Int flags that this class does not interpret.
 */
data class IncomeLowBean(
    @SerializedName("hasRefund")
    val hasRefund: Int, // 是否有退款
    @SerializedName("hasUnbind")
    val hasUnbind: Int, // 是否有解绑
    @SerializedName("suAgentName")
    val suAgentName: String,
    @SerializedName("suAgentPhone")
    val suAgentPhone: String, // 展业员工手机号
    @SerializedName("subEarnTotalMoney")
    val subEarnTotalMoney: Double, // 该笔收益
    @SerializedName("subMaxPayCount")
    val subMaxPayCount: Int, // 支付笔数
    @SerializedName("subOrderTotal")
    val subOrderTotal: Int,
    @SerializedName("subRefundTotalMoney")
    val subRefundTotalMoney: Double, // 退款金额合计
    @SerializedName("subTotalRefundTurnover")
    val subTotalRefundTurnover: Double,
    @SerializedName("subTotalTurnover")
    val subTotalTurnover: Double,
    @SerializedName("subUserId")
    val subUserId: String, // 展业员工ID
    @SerializedName("labels")
    val labels: List<String>
)
