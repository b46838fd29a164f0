/*
 * Carries one device's binding and deployment state, its sub-devices and their allowed maximum,
 * read by Gson from matching JSON keys.
 */
package com.obrador.lib_network.bean

import com.google.gson.annotations.SerializedName

/**
 * Only bindTime is declared nullable.
 */
data class AssembleListBean(
    @SerializedName("bindTime")
    val bindTime: String?,
    @SerializedName("bindFlag")
    val bindFlag: Int,
    @SerializedName("deployState")
    val deployState: Int,
    @SerializedName("deviceId")
    val deviceId: String,
    @SerializedName("deviceSubInfo")
    val deviceSubInfo: List<DeviceSubInfo>,
    @SerializedName("subDeviceNumMax")
    val subDeviceNumMax: Int
)
