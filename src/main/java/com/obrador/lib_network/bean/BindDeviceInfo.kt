/*
 * Pairs a bound device ID with an Int type, both read by Gson.
 */
package com.obrador.lib_network.bean

import com.google.gson.annotations.SerializedName

data class BindDeviceInfo(
    @SerializedName("bindDeviceId") val bindDeviceId: String,
    @SerializedName("type") val type: Int
)
