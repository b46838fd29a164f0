/*
 * Holds summary figures decoded by Gson: four integer counts, plus turnover, the only Double, so
 * fractional amounts are kept.
 */
package com.obrador.lib_network.bean

import com.google.gson.annotations.SerializedName

data class AgentDeviceHeadBean(
    @SerializedName("agentNum")
    val agentNum: Int,
    @SerializedName("deploy")
    val deploy: Int,
    @SerializedName("noDeploy")
    val noDeploy: Int,
    @SerializedName("orderNum")
    val orderNum: Int,
    @SerializedName("turnover")
    val turnover: Double
)
