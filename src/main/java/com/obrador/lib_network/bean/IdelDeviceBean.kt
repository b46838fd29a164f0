package com.obrador.lib_network.bean

import com.google.gson.annotations.SerializedName

/**
 * 空闲设备实体
 */
data class IdelDeviceBean(

@SerializedName("deviceId") val deviceId            :String,
@SerializedName("deviceType") val deviceType          :String,
@SerializedName("deviceTypeName") val deviceTypeName      :String,
@SerializedName("bindDeviceInfos") val bindDeviceInfos      : List<BindDeviceInfo>?,
@SerializedName("deviceKind") val deviceKind :  Int,
@SerializedName("bindFlag") val bindFlag            : Int,
@SerializedName("freeDevCount") val freeDevCount        : Int,
@SerializedName("receiveTime") val receiveTime         : String,
@SerializedName("retentionTime") val retentionTime       : String,
@SerializedName("isChecked") var isChecked            : Boolean,

    )
