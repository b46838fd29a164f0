/*
 * Holds one record of deposit, device and payback figures that Gson decodes from JSON. Each
 * property keeps its JSON key through @SerializedName, so renaming a Kotlin property leaves the
 * mapping intact.
 */
package com.obrador.lib_network.bean

import com.google.gson.annotations.SerializedName

/**
 * Counts are Int, sums are Double, and paybackState is kept as a raw string. The class adds no
 * checks or derived values, so waitPaybackTotal and paybackTotal are shown exactly as received.
 */
data class DepositBean(
    @SerializedName("activityId")
    val activityId: Long,
    @SerializedName("agentName")
    val agentName: String,
    @SerializedName("agentPhone")
    val agentPhone: String,
    @SerializedName("cashDeposit")
    val cashDeposit: Double,
    @SerializedName("deviceCost")
    val deviceCost: Double,
    @SerializedName("deviceNum")
    val deviceNum: Int,
    @SerializedName("id")
    val id: Long,
    @SerializedName("paybackNum")
    val paybackNum: Int,
    @SerializedName("paybackState")
    val paybackState: String,
    @SerializedName("paybackTotal")
    val paybackTotal: Double,
    @SerializedName("profitSharingBefore")
    val profitSharingBefore: Int,
    @SerializedName("profitSharingEnd")
    val profitSharingEnd: Int,
    @SerializedName("profitSharingIng")
    val profitSharingIng: Int,
    @SerializedName("remarks")
    val remarks: String,
    @SerializedName("userId")
    val userId: Long,
    @SerializedName("waitPaybackTotal")
    val waitPaybackTotal: Double
)
