/*
 * Same shape as Payload without code, and with dicDeviceVo left untyped.
 */
package com.obrador.lib_network.bean

import com.google.gson.annotations.SerializedName

/**
 * Since dicDeviceVo is typed Any, Gson decodes it to generic values, for example a map for a JSON
 * object.
 */
data class PayloadX(
    @SerializedName("dicDeviceVo")
    val dicDeviceVo: Any,
    @SerializedName("dictId")
    val dictId: String,
    @SerializedName("id")
    val id: Long,
    @SerializedName("itemText")
    val itemText: String,
    @SerializedName("itemValue")
    val itemValue: String,
    @SerializedName("parentId")
    val parentId: Long
)
