/*
 * Gson fills this immutable value from a JSON object carrying deviceName and an integer deviceNum.
 */
package com.obrador.lib_network.bean

import com.google.gson.annotations.SerializedName

data class RecallIdleDeviceBean(
    @SerializedName("deviceName")
    val deviceName: String,
    @SerializedName("deviceNum")
    val deviceNum: Int
)
