/*
 * Gson decodes a JSON object into a list of AgentSubDeviceDetail items, one nested
 * AgentSubDeviceStoreVO object and four integer counts, matching each one to the key in its
 * SerializedName annotation.
 */
package com.obrador.lib_network.bean

import com.google.gson.annotations.SerializedName

data class AgentDeviceConditionBean(
    @SerializedName("agentSubDeviceDetailList")
    val agentSubDeviceDetailList: List<AgentSubDeviceDetail>,
    @SerializedName("agentSubDeviceStoreVO")
    val agentSubDeviceStoreVO: AgentSubDeviceStoreVO,
    @SerializedName("chargeEquipmentCount")
    val chargeEquipmentCount: Int,
    @SerializedName("chargeLineCount")
    val chargeLineCount: Int,
    @SerializedName("deploy")
    val deploy: Int,
    @SerializedName("noDeploy")
    val noDeploy: Int
)
