package com.obrador.lib_network.bean

import com.google.gson.annotations.SerializedName

/**
 * 操作设备信息
 */
data class OperateDeviceBean(
    @SerializedName("createDate")
    val createDate: String,
    @SerializedName("deviceId")
    val deviceId: String,
    @SerializedName("deviceType")
    val deviceType: String,
    @SerializedName("id")
    val id: Long,
    @SerializedName("operateName")
    val operateName: String,
    @SerializedName("operateType")
    val operateType: Int,
    @SerializedName("operateUserId")
    val operateUserId: Long,
    @SerializedName("operateUserPhone")
    val operateUserPhone: String,
    @SerializedName("operateUserType")
    val operateUserType: Int,
    @SerializedName("remarks")
    val remarks: String,
    @SerializedName("slot")
    val slot: Int,
    @SerializedName("staffName")
    val staffName: String,
    @SerializedName("staffPhone")
    val staffPhone: String,
    @SerializedName("staffUserId")
    val staffUserId: Long,
    @SerializedName("type")
    val type: Int
)
