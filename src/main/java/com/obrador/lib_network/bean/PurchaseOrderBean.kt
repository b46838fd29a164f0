/*
 * Gson builds each order from JSON with its child items. Because isChecked is a var inside the
 * constructor, changing it changes equals and hashCode.
 */
package com.obrador.lib_network.bean

import com.google.gson.annotations.SerializedName

data class PurchaseOrderBean(
    @SerializedName("id")
    val id: Int,
    @SerializedName("list")
    val list: List<PurchaseOrderChildBean>,
    @SerializedName("orderNo")
    val orderNo: String,
    @SerializedName("isChecked")
    var isChecked: Boolean
)
