/*
 * Gson model of one approval entry: applicant id, name and mobile, apply time, allot status,
 * refusal reason and an advanceUrl string.
 */
package com.obrador.lib_network.bean

import com.google.gson.annotations.SerializedName

/**
 * applyId and allotStatus are read as Int, so JSON numbers beyond Int range fail to parse.
 */
data class ApprovalDeviceBean(
    @SerializedName("advanceUrl")
    val advanceUrl: String,
    @SerializedName("allotStatus")
    val allotStatus: Int,
    @SerializedName("applyId")
    val applyId: Int,
    @SerializedName("applyTime")
    val applyTime: String,
    @SerializedName("applyUser")
    val applyUser: Long,
    @SerializedName("applyUserName")
    val applyUserName: String,
    @SerializedName("mobile")
    val mobile: String,
    @SerializedName("refuseReason")
    val refuseReason: String
)
