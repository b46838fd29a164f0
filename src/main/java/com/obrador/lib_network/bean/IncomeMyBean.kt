/*
 * Holds one store's income summary, which Gson fills from a JSON response by matching each
 * property to the key in its @SerializedName annotation.
 */
package com.obrador.lib_network.bean

import com.google.gson.annotations.SerializedName

/**
 * Being a data class, it compares and copies by value; the has-prefixed flags come as Int rather
 * than Boolean, so readers must test the number themselves.
 */
data class IncomeMyBean(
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
    @SerializedName("orderTotal")
    val orderTotal: Int,
    @SerializedName("refundTotalMoney")
    val refundTotalMoney: Double,
    @SerializedName("storeId")
    val storeId: Long,
    @SerializedName("storeName")
    val storeName: String,
    @SerializedName("totalRefundTurnover")
    val totalRefundTurnover: Double,
    @SerializedName("totalTurnover")
    val totalTurnover: Double,
    @SerializedName("labels")
    val labels: List<String>
)
