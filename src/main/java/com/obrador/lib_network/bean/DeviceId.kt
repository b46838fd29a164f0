/*
 * Gson pairs a deviceId string with a money amount parsed as a Double.
 */
package com.obrador.lib_network.bean

import com.google.gson.annotations.SerializedName

data class DeviceId(
    @SerializedName("deviceId")
    val deviceId: String,
    @SerializedName("money")
    val money: Double
)
