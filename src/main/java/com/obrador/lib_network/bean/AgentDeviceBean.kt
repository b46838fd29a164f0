/*
 * Carries one agent's device counts (deploy, noDeploy, offLine) together with its name, level and
 * userId, each read by Gson from the JSON key of the same name.
 */
package com.obrador.lib_network.bean

import com.google.gson.annotations.SerializedName

data class AgentDeviceBean(
        @SerializedName("agentName")
        val agentName: String,
        @SerializedName("deploy")
        val deploy: Int,
        @SerializedName("level")
        val level: Int,
        @SerializedName("noDeploy")
        val noDeploy: Int,
        @SerializedName("offLine")
        val offLine: Int,
        @SerializedName("userId")
        val userId: Long
)
