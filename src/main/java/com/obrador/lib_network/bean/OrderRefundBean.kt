/*
 * Holds one refund record read from JSON by Gson; each property is bound to the key in its
 * SerializedName annotation, not to the property name.
 */
package com.obrador.lib_network.bean

import com.google.gson.annotations.SerializedName

/**
 * Gson sets these fields by reflection and skips the constructor, so a key missing from the JSON
 * leaves a String field null despite its non-null type and leaves a numeric field at zero.
 */
data class OrderRefundBean(
    @SerializedName("checkReason")
    val checkReason: String,
    @SerializedName("checkTime")
    val checkTime: String,
    @SerializedName("paySource")
    val paySource: Int,
    @SerializedName("paySourceStr")
    val paySourceStr: String,
    @SerializedName("createTime")
    val createTime: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("orderId")
    val orderId: String,
    @SerializedName("orderType")
    val orderType: String,
    @SerializedName("orderTypeValue")
    val orderTypeValue: Int,
    @SerializedName("applyStatus")
    val applyStatus: Int,
    @SerializedName("returnStatus")
    val returnStatus: Int,
    @SerializedName("refundMoney")
    val refundMoney: Double,
    @SerializedName("failedReason")
    val failedReason: String,
    @SerializedName("refundReason")
    val refundReason: String,
    @SerializedName("refundTime")
    val refundTime: String,
    @SerializedName("shopName")
    val shopName: String,
    @SerializedName("userType")
    val userType: String
)
