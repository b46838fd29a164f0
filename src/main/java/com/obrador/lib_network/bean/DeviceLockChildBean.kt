/*
 * One DeviceLockBean entry: a deviceId, a noOrderTime kept as raw text, and slot strings.
 */
package com.obrador.lib_network.bean

import com.google.gson.annotations.SerializedName

data class DeviceLockChildBean(
    @SerializedName("noOrderTime")
    val noOrderTime: String,
    @SerializedName("deviceId")
    val deviceId: String,
    @SerializedName("slotList")
    val slotList: List<String>
)
