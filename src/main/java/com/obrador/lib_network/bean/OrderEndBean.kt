/*
 * Holds one ended-order record as Gson reads it from JSON, with each property bound by
 * @SerializedName to a key of the same spelling, so renaming a Kotlin property does not change
 * which JSON key fills it.
 */
package com.obrador.lib_network.bean

import com.google.gson.annotations.SerializedName

/**
 * Every property is a non-null String or Int, yet Gson fills fields by reflection, so a key
 * missing from the JSON can leave a String null and an Int zero despite the declared type; all
 * times stay unparsed strings.
 */
data class OrderEndBean(
        @SerializedName("checkTime")
        val checkTime: String,
        @SerializedName("checkReason")
        val checkReason: String,
        @SerializedName("checkType")
        val checkType: String,
        @SerializedName("orderTypeValue")
        val orderTypeValue: Int,
        @SerializedName("orderType")
        val orderType: String,
        @SerializedName("userType")
        val userType: String,
        @SerializedName("checkUser")
        val checkUser: String,
        @SerializedName("refundRemarks")
        val refundRemarks: String,
        @SerializedName("refundReason")
        val refundReason: String,
        @SerializedName("createTime")
        val createTime: String,
        @SerializedName("endTime")
        val endTime: String,
        @SerializedName("firstName")
        val firstName: String,
        @SerializedName("firstPhone")
        val firstPhone: String,
        @SerializedName("id")
        val id: Int,
        @SerializedName("shopName")
        val shopName: String,
        @SerializedName("orderId")
        val orderId: String,
        @SerializedName("phone")
        val phone: String,
        @SerializedName("rentTime")
        val rentTime: String
)
