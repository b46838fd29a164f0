/*
 * Gson-mapped statistics row for one sub-agent, with its ids, name and counts.
 */
package com.obrador.lib_network.bean

import com.google.gson.annotations.SerializedName

/**
 * totals stays a String, unlike the Int counts, and is not parsed here.
 */
data class AgentStaticBean(
    @SerializedName("hasSignCount")
    val hasSignCount: Int,
    @SerializedName("subAgentId")
    val subAgentId: Long,
    @SerializedName("subAgentName")
    val subAgentName: String,
    @SerializedName("subUserId")
    val subUserId: Long,
    @SerializedName("totals")
    val totals: String,
    @SerializedName("waitSignCount")
    val waitSignCount: Int
)
