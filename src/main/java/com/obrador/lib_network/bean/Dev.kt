/*
 * Maps a device record from JSON through Gson, taking each property from its @SerializedName key;
 * only deviceId is a var, so it can be reassigned after parsing.
 */
package com.obrador.lib_network.bean

import com.google.gson.annotations.SerializedName

data class Dev(
    @SerializedName("deviceId")
    var deviceId: String,

    @SerializedName("deviceType")
    val deviceType: String,

    @SerializedName("deviceTypeName")
    val deviceTypeName: String,

    @SerializedName("relationId")
    val relationId: String,

    @SerializedName("status")
    val status: Int,

    @SerializedName("userId")
    val userId: String
)
