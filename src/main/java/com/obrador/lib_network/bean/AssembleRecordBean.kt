/*
 * Records one change to a device: the values before and after, when it was created, the operation
 * type and the user id, filled by Gson from same-named JSON keys.
 */
package com.obrador.lib_network.bean

import com.google.gson.annotations.SerializedName

data class AssembleRecordBean(
    @SerializedName("changeAfter")
    val changeAfter: String,
    @SerializedName("changeBefore")
    val changeBefore: String,
    @SerializedName("createTime")
    val createTime: String,
    @SerializedName("deviceId")
    val deviceId: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("operationType")
    val operationType: Int,
    @SerializedName("userId")
    val userId: String
)
