/*
 * Holds one agent record as Gson reads it from JSON: ids, level and type codes, flags, counters
 * and timestamps, with no logic of its own.
 */
package com.obrador.lib_network.bean

import com.google.gson.annotations.SerializedName

/**
 * The ids are Long and the counters are Int, so only the id fields fit numbers beyond the Int
 * range. The pids field stays one unsplit string, and the time fields stay as text.
 */
data class VipMsgBean(
    @SerializedName("agentCode")
    val agentCode: String,
    @SerializedName("agentId")
    val agentId: Long,
    @SerializedName("agentLevel")
    val agentLevel: Int,
    @SerializedName("agentReward")
    val agentReward: Int,
    @SerializedName("agentType")
    val agentType: Int,
    @SerializedName("companyName")
    val companyName: String,
    @SerializedName("createTime")
    val createTime: String,
    @SerializedName("delFlag")
    val delFlag: Int,
    @SerializedName("id")
    val id: Long,
    @SerializedName("offlineTimeWarn")
    val offlineTimeWarn: Int,
    @SerializedName("parentid")
    val parentid: Long,
    @SerializedName("pids")
    val pids: String,
    @SerializedName("remarks")
    val remarks: String,
    @SerializedName("updateTime")
    val updateTime: String,
    @SerializedName("userId")
    val userId: Long,
    @SerializedName("shareEnable")
    val shareEnable: Int,
    @SerializedName("vipFreeOrderNum")
    val vipFreeOrderNum: Int,
    @SerializedName("vipFreeTime")
    val vipFreeTime: Int
)
