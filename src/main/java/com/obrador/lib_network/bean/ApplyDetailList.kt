/*
 * Holds one application record that Gson fills from JSON, binding each property to its
 * @SerializedName key.
 */
package com.obrador.lib_network.bean

import com.google.gson.annotations.SerializedName

/**
 * deviceNum, commodityNum, name and refuseReason are declared nullable, and the other fields are
 * declared non-null.
 */
data class ApplyDetailList(
    @SerializedName("applyId") val applyId: Int,//申请ID
    @SerializedName("applyTime") val applyTime: String,//申请时间
    @SerializedName("deviceNum") val deviceNum: Int?,//申请设备数(台)
    @SerializedName("commodityNum") val commodityNum: Int?,//申请商品数(件)
    @SerializedName("deviceType") val deviceType: String,//申请设备类型
    @SerializedName("deviceTypeName") val deviceTypeName: String,//申请设备类型名称
    @SerializedName("name") val name: String?,//申请人
    @SerializedName("id") val id: Long,//ID
    @SerializedName("refuseReason") val refuseReason: String?//拒绝原因
)
