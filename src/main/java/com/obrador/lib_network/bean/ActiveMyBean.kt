/*
 * Holds an activity's conditions, restriction, reward and device data, filled by Gson from the
 * @SerializedName keys. The activityDevices property is read from a nested JSON array, one
 * ActivityDevice per element.
 */
package com.obrador.lib_network.bean

import com.google.gson.annotations.SerializedName

data class ActiveMyBean(
    @SerializedName("activityCondition")
    val activityCondition: String,
    @SerializedName("activityDeviceNum")
    val activityDeviceNum: Int,
    @SerializedName("activityDevices")
    val activityDevices: List<ActivityDevice>,
    @SerializedName("agentDeviceType")
    val agentDeviceType: Int,
    @SerializedName("agentReward")
    val agentReward: String,
    @SerializedName("deviceScopeType")
    val deviceScopeType: Int,
    @SerializedName("restrictType")
    val restrictType: Int,
    @SerializedName("restrictValue")
    val restrictValue: Int,
    @SerializedName("rewardType")
    val rewardType: Int,
    @SerializedName("smallMoney")
    val smallMoney: Int
)
