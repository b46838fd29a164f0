/*
 * Gson groups a store's id and name with its DeviceNotPowerChildBean entries.
 */
package com.obrador.lib_network.bean

import com.google.gson.annotations.SerializedName

data class DeviceNotPowerBean(
    @SerializedName("lackPowerDeviceList")
    val list: List<DeviceNotPowerChildBean>,
    @SerializedName("storeId")
    val storeId: Long,
    @SerializedName("storeName")
    val storeName: String
)
