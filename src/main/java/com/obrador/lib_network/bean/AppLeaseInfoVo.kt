/*
 * Gson fills this read-only record from JSON keys matching each property; subDeviceId is the only
 * field typed nullable.
 */
package com.obrador.lib_network.bean

import com.google.gson.annotations.SerializedName

data class AppLeaseInfoVo(
    @SerializedName("rentDeviceId")
    val rentDeviceId: String,
    @SerializedName("rentTime")
    val rentTime: String,
    @SerializedName("slot")
    val slot: Int,
    @SerializedName("storeName")
    val storeName: String,
    @SerializedName("subDeviceId")
    val subDeviceId: String?,
    @SerializedName("terminalId")
    val terminalId: String
)
