/*
 * Holds one order record parsed by Gson, each property bound to the JSON key named in its
 * SerializedName annotation.
 */
package com.obrador.lib_network.bean

import com.google.gson.annotations.SerializedName

/**
 * Gson sets fields by reflection, so a key absent from the JSON leaves its property null or zero
 * despite the non-null types.
 */
data class ActiveOrderBean(
    @SerializedName("continueTime")
    val continueTime: Int,
    @SerializedName("continueTimeStr")
    val continueTimeStr: String,
    @SerializedName("createTime")
    val createTime: String,
    @SerializedName("deviceType")
    val deviceType: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("orderId")
    val orderId: String,
    @SerializedName("orderState")
    val orderState: Int,
    @SerializedName("orderType")
    val orderType: Int,
    @SerializedName("realMoney")
    val realMoney: Double,
    @SerializedName("shareProfit")
    val shareProfit: Double,
    @SerializedName("storeName")
    val storeName: String,
    @SerializedName("type")
    val type: Int
)
