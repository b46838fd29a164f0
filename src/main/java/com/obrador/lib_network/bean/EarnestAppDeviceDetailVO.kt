/*
 * Holds one device detail record decoded from JSON by Gson, with each constructor property read
 * from the JSON key named in its @SerializedName annotation.
 */
package com.obrador.lib_network.bean

import com.google.gson.annotations.SerializedName

/**
 * Gson can build this class without running its constructor. A key missing from the JSON can
 * therefore leave a String property null and a numeric property 0, even though the declared types
 * are non-null.
 */
data class EarnestAppDeviceDetailVO(
    @SerializedName("createTime")
    val createTime: String,
    @SerializedName("deliveryCycle")
    val deliveryCycle: Int,
    @SerializedName("deviceId")
    val deviceId: String,
    @SerializedName("devicePrice")
    val devicePrice: Double,
    @SerializedName("todayTotalMoney")
    val todayTotalMoney: Double,
    @SerializedName("returnDay")
    val returnDay: Int,
    @SerializedName("returnTime")
    val returnTime: String,
    @SerializedName("state")
    val state: String,
    @SerializedName("storeName")
    val storeName: String,
    @SerializedName("time")
    val time: String,
    @SerializedName("userName")
    val userName: String,
    @SerializedName("userId")
    val userId: Long
)
