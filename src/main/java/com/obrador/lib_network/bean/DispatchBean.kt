/*
 * Gson-mapped dispatch record linking a device and its type to sender and receiver names, phones
 * and storage ids.
 */
package com.obrador.lib_network.bean

import com.google.gson.annotations.SerializedName

/**
 * sendDate and status are kept as the raw JSON strings; this class does no parsing or checking of
 * them.
 */
data class DispatchBean(
    @SerializedName("deviceId")
    val deviceId: String,
    @SerializedName("deviceType")
    val deviceType: String,
    @SerializedName("id")
    val id: Long,
    @SerializedName("recName")
    val recName: String,
    @SerializedName("recPhone")
    val recPhone: String,
    @SerializedName("recStorageId")
    val recStorageId: Int,
    @SerializedName("sendDate")
    val sendDate: String,
    @SerializedName("sendName")
    val sendName: String,
    @SerializedName("sendPhone")
    val sendPhone: String,
    @SerializedName("sendStorageId")
    val sendStorageId: Long,
    @SerializedName("status")
    val status: String
)
