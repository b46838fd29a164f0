/*
 * Holds one payment record decoded by Gson; each property reads the JSON key named in its
 * SerializedName annotation, so renaming a property is harmless but changing that string breaks
 * the mapping.
 */
package com.obrador.lib_network.bean

import com.google.gson.annotations.SerializedName

/**
 * No property has a default, so Gson fills the object without running the constructor, and a key
 * missing from the JSON leaves null in a non-null property.
 */
data class InstalmentPaySucceedBean(
    @SerializedName("body")
    val body: String,
    @SerializedName("callbackParam")
    val callbackParam: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("orderType")
    val orderType: String,
    @SerializedName("outTradeNo")
    val outTradeNo: String,
    @SerializedName("payNo")
    val payNo: String,
    @SerializedName("payTime")
    val payTime: String,
    @SerializedName("payType")
    val payType: String,
    @SerializedName("remarks")
    val remarks: String,
    @SerializedName("requestParam")
    val requestParam: String,
    @SerializedName("resultParam")
    val resultParam: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("totalAmount")
    val totalAmount: Double,
    @SerializedName("tradeNo")
    val tradeNo: String,
    @SerializedName("updateTime")
    val updateTime: String,
    @SerializedName("userId")
    val userId: String
)
