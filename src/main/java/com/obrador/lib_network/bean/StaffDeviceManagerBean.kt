package com.obrador.lib_network.bean

import com.google.gson.annotations.SerializedName

/**
 * 员工各自设备管理
 */
data class StaffDeviceManagerBean(
    @SerializedName("count")
    val count: Int,
    @SerializedName("deployDevCount")
    val deployDevCount: Int,
    @SerializedName("deviceId")
    val deviceId: String,
    @SerializedName("deviceName")
    val deviceName: String,
    @SerializedName("deviceType")
    val deviceType: String,
    @SerializedName("freeDevCount")
    val freeDevCount: Int,
    @SerializedName("id")
    val id: Long,
    @SerializedName("bindDeviceCount")
    val bindDeviceCount: Int,
    @SerializedName("offDevCount")
    val offDevCount: Int,
    @SerializedName("onDevCount")
    val onDevCount: Int,
    @SerializedName("staffUserId")
    val staffUserId: Long,
    @SerializedName("status")
    val status: Int,
    @SerializedName("userId")
    val userId: Long,
    //自己定义的选中标识
    @SerializedName("isCheck")
    var isCheck: Boolean,
)
