/*
 * Gson fills this from a staff detail response: agent user info, a device list and store info.
 */
package com.obrador.lib_network.bean

import com.google.gson.annotations.SerializedName

data class StaffDetailBean(
    @SerializedName("agentUserInfo")
    val agentUserInfo: AgentUserInfo,
    @SerializedName("devInfo")
    val devInfo: List<DevInfo>,
    @SerializedName("storeInfo")
    val storeInfo: StoreInfo
)
