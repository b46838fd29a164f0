/*
 * Carries payment request data parsed by Gson: an order number, text fields and a Double total.
 */
package com.obrador.lib_network.bean

import com.google.gson.annotations.SerializedName

data class PurchasePayBean(
    @SerializedName("body")
    val body: String,
    @SerializedName("orderNo")
    val orderNo: String,
    @SerializedName("remarks")
    val remarks: String,
    @SerializedName("subject")
    val subject: String,
    @SerializedName("totalPrice")
    val totalPrice: Double
)
