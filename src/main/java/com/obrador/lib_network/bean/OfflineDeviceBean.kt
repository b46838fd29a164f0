/*
 * Describes one offline device parsed by Gson: its id, its type code and type name, when it went
 * offline, and the id and name of its store.
 */
package com.obrador.lib_network.bean

import com.google.gson.annotations.SerializedName

data class OfflineDeviceBean(
        @SerializedName("deviceId")
        val deviceId: String,
        @SerializedName("deviceType")
        val deviceType: String,
        @SerializedName("deviceTypeName")
        val deviceTypeName: String,
        @SerializedName("offlineTime")
        val offlineTime: String,
        @SerializedName("storeId")
        val storeId: Long,
        @SerializedName("storeName")
        val storeName: String
)
