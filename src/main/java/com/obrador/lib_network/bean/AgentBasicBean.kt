/*
 * Holds an agent's summary counts from JSON: charging devices and lines, deployed and undeployed
 * devices, online and offline devices, and store counts.
 */
package com.obrador.lib_network.bean

import com.google.gson.annotations.SerializedName

/**
 * All eight fields are Int values read through their SerializedName keys.
 */
data class AgentBasicBean(
        @SerializedName("chargeDeviceNum") val chargeDeviceNum: Int,
        @SerializedName("chargeLineNum") val chargeLineNum: Int,
        @SerializedName("deployDevNum") val deployDevNum: Int,
        @SerializedName("noBusStore") val noBusStore: Int,
        @SerializedName("noDeployDevNum") val noDeployDevNum: Int,
        @SerializedName("offlineDeviceNum") val offlineDeviceNum: Int,
        @SerializedName("onLineDeviceNum") val onLineDeviceNum: Int,
        @SerializedName("signUpStore") val signUpStore: Int)
