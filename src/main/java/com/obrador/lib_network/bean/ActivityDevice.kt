/*
 * Holds one device's order figures and activity condition, as parsed by Gson from the JSON keys
 * named in the annotations.
 */
package com.obrador.lib_network.bean

import com.google.gson.annotations.SerializedName

/**
 * Only activityCondition is declared nullable, so its type allows a JSON null or a missing key
 * there.
 */
data class ActivityDevice(
    @SerializedName("activityCondition")
    val activityCondition: String?,
    @SerializedName("deviceId")
    val deviceId: String,
    @SerializedName("deviceType")
    val deviceType: String,
    @SerializedName("hasMeetConditions")
    val hasMeetConditions: Int,
    @SerializedName("orderMoney")
    val orderMoney: Int,
    @SerializedName("orderMoneyBefore")
    val orderMoneyBefore: Int,
    @SerializedName("orderNum")
    val orderNum: Int,
    @SerializedName("orderNumBefore")
    val orderNumBefore: Int
)
