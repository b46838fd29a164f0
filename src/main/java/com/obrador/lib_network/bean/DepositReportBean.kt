/*
 * Holds one deposit report record as Gson deserializes it, filling each property from the JSON key
 * named in its @SerializedName annotation, including a nested list of ReportAgentEarnest entries.
 * Money amounts are Doubles, counts are Ints and identifiers are Longs, except deviceId, which is
 * a String.
 */
package com.obrador.lib_network.bean

import com.google.gson.annotations.SerializedName

/**
 * isChecked is the only var property, so it can be changed after parsing. A data class builds
 * equals, hashCode and copy from every constructor property, so flipping isChecked makes an
 * instance unequal to one that is otherwise identical.
 */
data class DepositReportBean(
    @SerializedName("activityDeviceId") val activityDeviceId: Long,
    @SerializedName("billDate") val billDate: String,
    @SerializedName("deviceId") val deviceId: String,
    @SerializedName("deviceNotQualifiedNum") val deviceNotQualifiedNum: Int,
    @SerializedName("deviceNum") val deviceNum: Int,
    @SerializedName("devicePayback") val devicePayback: Int,
    @SerializedName("deviceTotalNum") val deviceTotalNum: Int,
    @SerializedName("deviceType") val deviceType: String,
    @SerializedName("firstName") val firstName: String,
    @SerializedName("firstPhone") val firstPhone: String,
    @SerializedName("firstUserId") val firstUserId: Long,
    @SerializedName("id") val id: Long,
    @SerializedName("money") val money: Double,
    @SerializedName("name") val name: String,
    @SerializedName("orderMoney") val orderMoney: Double,
    @SerializedName("outBillDate") val outBillDate: String,
    @SerializedName("payOrderMoney") val payOrderMoney: Double,
    @SerializedName("phone") val phone: String,
    @SerializedName("reportAgentEarnests") val reportAgentEarnests: List<ReportAgentEarnest>,
    @SerializedName("secondUserId") val secondUserId: Long,
    @SerializedName("secondUserName") val secondUserName: String,
    @SerializedName("secondUserPhone") val secondUserPhone: String,
    @SerializedName("totalMoney") val totalMoney: Double,
    @SerializedName("usableMoney") val usableMoney: Double,
    @SerializedName("userId") val userId: Long,
    @SerializedName("userNum") val userNum: Long,
    @SerializedName("isChecked") var isChecked: Boolean,
)
