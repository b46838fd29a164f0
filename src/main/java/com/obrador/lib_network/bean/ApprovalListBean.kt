/*
 * Gson model of an approval list entry, with the same fields as ApprovalDeviceBean plus apply type
 * and way and the receiving user's id and name.
 */
package com.obrador.lib_network.bean

import com.google.gson.annotations.SerializedName

/**
 * Gson sets fields by reflection, so a key missing from the JSON can leave a non-null property
 * null; here allotStatus is read as text and ids as Long.
 */
data class ApprovalListBean(
    @SerializedName("advanceUrl")
    val advanceUrl: String,
    @SerializedName("allotStatus")
    val allotStatus: String,
    @SerializedName("applyId")
    val applyId: Long,
    @SerializedName("applyTime")
    val applyTime: String,
    @SerializedName("applyType")
    val applyType: Int,
    @SerializedName("applyTypeName")
    val applyTypeName: String,
    @SerializedName("applyUser")
    val applyUser: Long,
    @SerializedName("applyUserName")
    val applyUserName: String,
    @SerializedName("applyWay")
    val applyWay: Int,
    @SerializedName("mobile")
    val mobile: String,
    @SerializedName("receiveId")
    val receiveId: Long,
    @SerializedName("receiveName")
    val receiveName: String,
    @SerializedName("refuseReason")
    val refuseReason: String
)
