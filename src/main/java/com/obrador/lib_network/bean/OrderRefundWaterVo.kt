/*
 * Holds one refund entry parsed by Gson: time and reason as text, amount as a Double.
 */
package com.obrador.lib_network.bean

import com.google.gson.annotations.SerializedName

data class OrderRefundWaterVo(
    @SerializedName("createTime")
    val createTime: String,
    @SerializedName("refundReason")
    val refundReason: String,
    @SerializedName("refundMoney")
    val refundMoney: Double
)
