/*
 * Maps one purchase order line from JSON via Gson, one property per SerializedName key.
 */
package com.obrador.lib_network.bean

import com.google.gson.annotations.SerializedName

/**
 * totalPrice is taken as sent, never computed here from num and productPrice.
 */
data class PurchaseOrderChildBean(
    @SerializedName("id")
    val id: Int,
    @SerializedName("image")
    val image: String,
    @SerializedName("num")
    val num: Int,
    @SerializedName("orderId")
    val orderId: Int,
    @SerializedName("productId")
    val productId: Int,
    @SerializedName("productName")
    val productName: String,
    @SerializedName("productPrice")
    val productPrice: Double,
    @SerializedName("totalPrice")
    val totalPrice: Double
)
