/*
 * Holds one payment account record parsed by Gson from JSON keys that match its property names.
 */
package com.obrador.lib_network.bean

import com.google.gson.annotations.SerializedName

/**
 * payType stays a raw Int, and a missing key leaves its String field null.
 */
data class PayTypeBean(
    @SerializedName("idNumber")
    val idNumber: String,
    @SerializedName("nickName")
    val nickName: String,
    @SerializedName("openId")
    val openId: String,
    @SerializedName("payAccountId")
    val payAccountId: String,
    @SerializedName("payHead")
    val payHead: String,
    @SerializedName("payType")
    val payType: Int,
    @SerializedName("phone")
    val phone: String
)
