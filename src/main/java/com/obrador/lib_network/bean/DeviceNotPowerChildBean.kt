/*
 * Gson maps one device entry with its type code, type name and powerNum.
 */
package com.obrador.lib_network.bean

import com.google.gson.annotations.SerializedName

data class DeviceNotPowerChildBean(
    @SerializedName("deviceId")
    val deviceId: String,
    @SerializedName("deviceType")
    val deviceType: String,
    @SerializedName("deviceTypeName")
    val deviceTypeName: String,
    @SerializedName("powerNum")
    var powerNum: Int
)
