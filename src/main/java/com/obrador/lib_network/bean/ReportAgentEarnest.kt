/*
 * Holds one JSON record for Gson to read or write, pairing each key with an immutable property of
 * the same name.
 */
package com.obrador.lib_network.bean

import com.google.gson.annotations.SerializedName

data class ReportAgentEarnest(
    @SerializedName("activityDeviceId")
    val activityDeviceId: Int,
    @SerializedName("deviceId")
    val deviceId: String,
    @SerializedName("deviceNotQualifiedNum")
    val deviceNotQualifiedNum: Int,
    @SerializedName("deviceNum")
    val deviceNum: Int,
    @SerializedName("devicePayback")
    val devicePayback: Int,
    @SerializedName("deviceTotalNum")
    val deviceTotalNum: Int,
    @SerializedName("deviceType")
    val deviceType: String,
    @SerializedName("firstName")
    val firstName: String,
    @SerializedName("firstPhone")
    val firstPhone: String,
    @SerializedName("firstUserId")
    val firstUserId: Int,
    @SerializedName("id")
    val id: Int,
    @SerializedName("money")
    val money: Double,
    @SerializedName("name")
    val name: String,
    @SerializedName("orderMoney")
    val orderMoney: Double,
    @SerializedName("outBillDate")
    val outBillDate: String,
    @SerializedName("payOrderMoney")
    val payOrderMoney: Double,
    @SerializedName("phone")
    val phone: String,
    @SerializedName("secondUserId")
    val secondUserId: Int,
    @SerializedName("secondUserName")
    val secondUserName: String,
    @SerializedName("totalMoney")
    val totalMoney: Double,
    @SerializedName("usableMoney")
    val usableMoney: Double,
    @SerializedName("userId")
    val userId: Long,
    @SerializedName("userNum")
    val userNum: Int
)
