/*
 * Holds one bill record that Gson fills from JSON, each property bound to the key named in its
 * SerializedName annotation.
 */
package com.obrador.lib_network.bean

import com.google.gson.annotations.SerializedName

data class BillDetailBean(

    @SerializedName("money")
    val money: Double,
    @SerializedName("orderId")
    val orderId: String,
    @SerializedName("payDate")
    val payDate: String,
    @SerializedName("type")
    val type: Int,
    @SerializedName("orderType")
    val orderType: String

)
