/*
 * Gson-mapped config entry: a code, which may be null, and its value.
 */
package com.obrador.lib_network.bean

import com.google.gson.annotations.SerializedName

data class DicDeviceVo(
    @SerializedName("configCode")
    val configCode: String?,
    @SerializedName("configValue")
    val configValue: String
)
