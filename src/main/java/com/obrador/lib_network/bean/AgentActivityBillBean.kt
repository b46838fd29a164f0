/*
 * Carries one activity bill row from JSON: activity name and id, device count and money amount.
 */
package com.obrador.lib_network.bean

import com.google.gson.annotations.SerializedName

data class AgentActivityBillBean(
        @SerializedName("activityName") val activityName: String,
        @SerializedName("deviceNum") val deviceNum: Int,
        @SerializedName("activityId") val activityId: Long,
        @SerializedName("money") val money: Double)
