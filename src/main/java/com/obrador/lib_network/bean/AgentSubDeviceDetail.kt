/*
 * Gson-mapped pair of a device name and its count.
 */
package com.obrador.lib_network.bean

import com.google.gson.annotations.SerializedName

data class AgentSubDeviceDetail(
    @SerializedName("deviceCount")
    val deviceCount: Int,
    @SerializedName("deviceName")
    val deviceName: String
)
