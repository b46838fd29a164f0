/*
 * Carries one shipment record for an order, decoded by Gson from the JSON keys named in
 * @SerializedName.
 */
package com.obrador.lib_network.bean

import com.google.gson.annotations.SerializedName

/**
 * The image, name and number are nullable, so readers must allow a shipment without them; orderId
 * is an Int here.
 */
data class OrderExpressInfo(
        @SerializedName("createTime")
        val createTime: String,
        @SerializedName("expressId")
        val expressId: String,
        @SerializedName("expressImage1")
        val expressImage1: String?,
        @SerializedName("expressName")
        val expressName: String?,
        @SerializedName("expressNo")
        val expressNo: String?,
        @SerializedName("id")
        val id: Int,
        @SerializedName("orderId")
        val orderId: Int
)
