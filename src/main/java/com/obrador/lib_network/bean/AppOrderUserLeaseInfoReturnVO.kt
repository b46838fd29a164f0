/*
 * Gson fills this read-only record from a JSON object whose keys match each property name.
 */
package com.obrador.lib_network.bean

import com.google.gson.annotations.SerializedName

/**
 * paySource comes as both an Int and the separate paySourceStr string, userId is a Long, and no
 * field is typed nullable.
 */
data class AppOrderUserLeaseInfoReturnVO(
    @SerializedName("depositType")
    val depositType: String,
    @SerializedName("orderId")
    val orderId: String,
    @SerializedName("orderType")
    val orderType: String,
    @SerializedName("paySourceStr")
    val paySourceStr: String,
    @SerializedName("paySource")
    val paySource: Int,
    @SerializedName("state")
    val state: String,
    @SerializedName("stateValue")
    val stateValue: String,
    @SerializedName("tradeNo")
    val tradeNo: String,
    @SerializedName("userId")
    val userId: Long,
    @SerializedName("userType")
    val userType: String
)
