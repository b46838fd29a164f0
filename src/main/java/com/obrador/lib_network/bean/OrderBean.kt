/*
 * Describes one order entry as Gson reads it from JSON. Each property is bound to the key named in
 * its @SerializedName, and the class holds only data.
 */
package com.obrador.lib_network.bean

import com.google.gson.annotations.SerializedName

/**
 * Only shopName is nullable. Its empty-string default applies when the class is built in Kotlin
 * without that argument.
 */
data class OrderBean(
        @SerializedName("continueTime")
        val continueTime: String,
        @SerializedName("orderId")
        val orderId: String,
        @SerializedName("orderType")
        val orderType: String,
        @SerializedName("orderTypeValue")
        val orderTypeValue: String,
        @SerializedName("realMoney")
        val realMoney: Double,
        @SerializedName("shopName")
        val shopName: String? = "",
        @SerializedName("state")
        val state: String,
        @SerializedName("stateCode")
        val stateCode: Int,
        @SerializedName("userRewardMoney")
        val userRewardMoney: Double,
        @SerializedName("userType")
        val userType: String,
        @SerializedName("flag")
        val flag: List<Int>
)
