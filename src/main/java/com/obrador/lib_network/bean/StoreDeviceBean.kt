/*
 * Describes one store device as decoded by Gson, with its type, remarks, creation time and state
 * read from the matching JSON keys.
 */
package com.obrador.lib_network.bean

import com.google.gson.annotations.SerializedName

/**
 * deviceState and powerBankNum are plain integer codes and counts, while bindDeviceInfos nests a
 * list of BindDeviceInfo entries decoded in the same pass.
 */
data class StoreDeviceBean(
        @SerializedName("createTime")
        val createTime: String,
        @SerializedName("deviceId")
        val deviceId: String,
        @SerializedName("remarks")
        val remarks: String,
        @SerializedName("deviceState")
        val deviceState: Int,
        @SerializedName("deviceType")
        val deviceType: String,
        @SerializedName("deviceTypeName")
        val deviceTypeName: String,
        @SerializedName("bindDeviceInfos")
        val bindDeviceInfos: List<BindDeviceInfo>,
        @SerializedName("powerBankNum")
        val powerBankNum: Int
)
