/*
 * Holds one JSON record for Gson to fill, each property bound to the JSON key of the same name
 * through @SerializedName, so renaming a Kotlin property leaves the wire format unchanged.
 */
package com.obrador.lib_network.bean

import com.google.gson.annotations.SerializedName

/**
 * All properties are non-null vals, but Gson creates the object without running this constructor,
 * so a key missing from the JSON leaves its property null or zero despite the declared type. Times
 * stay as strings and are never parsed here, and the finished, unfinished and target counts are
 * each taken as sent, with nothing tying them together.
 */
data class FulfilDetailBean(
    @SerializedName("activityEndTime") val activityEndTime: String,
    @SerializedName("activityId") val activityId: Long,
    @SerializedName("activityStartTime") val activityStartTime: String,
    @SerializedName("activityUserId") val activityUserId: Long,
    @SerializedName("agentName") val agentName: String,
    @SerializedName("agentUserId") val agentUserId: Long,
    @SerializedName("createTime") val createTime: String,
    @SerializedName("createUser") val createUser: Long,
    @SerializedName("createUserName") val createUserName: String,
    @SerializedName("deviceId") val deviceId: String,
    @SerializedName("deviceStatus") val deviceStatus: String,
    @SerializedName("deviceType") val deviceType: String,
    @SerializedName("endOfTime") val endOfTime: String,//截止时间
    @SerializedName("finishedOrderNum") val finishedOrderNum: Int,//已完成N单
    @SerializedName("id") val id: Long,
    @SerializedName("momTdbOrdersCount") val momTdbOrdersCount: Int,
    @SerializedName("oldDeviceId") val oldDeviceId: String,
    @SerializedName("orderMoney") val orderMoney: Double,
    @SerializedName("subsidyRemarks") val subsidyRemarks: String,//订单激励
    @SerializedName("targetOrderNum") val targetOrderNum: Int,//目标订单数量
    @SerializedName("timeRequirements") val timeRequirements: String,//时间要求
    @SerializedName("unfinishedOrderNum") val unfinishedOrderNum: Int,//还差N单
    @SerializedName("yesterdayOrdersCount") val yesterdayOrdersCount: Int//昨日k单记录
)
