/*
 * Holds a store's income summary parsed from JSON by Gson: turnover, refund and earning totals,
 * plus integer flags and counts.
 */
package com.obrador.lib_network.bean

import com.google.gson.annotations.SerializedName

/**
 * Each property is filled from its SerializedName key; the has-prefixed flags are Int, not
 * Boolean, so they keep the raw number.
 */
data class IncomeHeadMyBean(
    @SerializedName("earnTotalMoney")
    val earnTotalMoney: Double,
    @SerializedName("hasChgBusiness")
    val hasChgBusiness: Int,
    @SerializedName("hasRefund")
    val hasRefund: Int,
    @SerializedName("hasUnbind")
    val hasUnbind: Int,
    @SerializedName("maxPayCount")
    val maxPayCount: Int,
    @SerializedName("orderTotal") // 订单数量
    val orderTotal: Int,
    @SerializedName("refundTotalMoney") // 退款总额
    val refundTotalMoney: Double,
    @SerializedName("storeId")
    val storeId: Long,
    @SerializedName("storeName")
    val storeName: String,
    @SerializedName("totalRefundTurnover")
    val totalRefundTurnover: Double,
    @SerializedName("totalTurnover")
    val totalTurnover: Double,
)
