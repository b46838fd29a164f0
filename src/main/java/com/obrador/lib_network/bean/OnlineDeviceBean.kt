/*
 * Holds one device record parsed by Gson, with each property bound to the JSON key named in its
 * SerializedName annotation.
 */
package com.obrador.lib_network.bean

import com.google.gson.annotations.SerializedName

/**
 * Counts, rate and slot arrive as strings. Only fullCount and bindDeviceInfos are nullable, and
 * storeId is the one numeric field.
 */
data class OnlineDeviceBean(
    @SerializedName("deviceId")
    val deviceId: String,
    @SerializedName("deviceType")
    val deviceType: String,
    @SerializedName("deviceTypeName")
    val deviceTypeName: String,
    @SerializedName("emptyCount")
    val emptyCount: String,
    @SerializedName("emptySlotRate")
    val emptySlotRate: String,
    @SerializedName("fullCount")
    val fullCount: String?,
    @SerializedName("slot")
    val slot: String,
    @SerializedName("offlineTime")
    val offlineTime: String,
    @SerializedName("bindDeviceInfos")
    val bindDeviceInfos: List<BindDeviceInfo>?,
    @SerializedName("storeName")
    val storeName: String,
    @SerializedName("storeId")
    val storeId: Long
)
