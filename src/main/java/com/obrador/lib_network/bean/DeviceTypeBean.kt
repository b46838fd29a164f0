package com.obrador.lib_network.bean

import com.google.gson.annotations.SerializedName

/**
 * @Description : 设备类型
 */
data class DeviceTypeBean(
    @SerializedName("devCount")
    val devCount: String,
    @SerializedName("deviceType")
    val deviceType: String,
    @SerializedName("deviceTypeName")
    val deviceTypeName: String
)
