/*
 * Carries one device row read from JSON, where bindDeviceInfos may be null, along with a mutable
 * isChecked flag that starts false.
 */
package com.obrador.lib_network.bean

import com.google.gson.annotations.SerializedName

data class DeviceDetailRecyclerBean(
    @SerializedName("deviceId")
    val deviceId: String,
    @SerializedName("deviceType")
    val deviceType: String,
    @SerializedName("deviceTypeCode")
    val deviceTypeCode: String,
    @SerializedName("bindDeviceInfos")
    val bindDeviceInfos: List<BindDeviceInfo>?,
    @SerializedName("idleTime")
    val idleTime: String,
    var isChecked: Boolean=false
)
