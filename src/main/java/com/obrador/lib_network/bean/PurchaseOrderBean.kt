package com.obrador.lib_network.bean

import com.google.gson.annotations.SerializedName

/**
 * Only isChecked is mutable; an absent key leaves it false.
 */
data class PurchaseOrderBean(
    @SerializedName("id")
    val id: Int,
    @SerializedName("list")
    val list: List<PurchaseOrderChildBean>,
    @SerializedName("orderNo")
    val orderNo: String,
    @SerializedName("isChecked")
    var isChecked: Boolean
) {
    /** A line of the order, as the older Java screens read it. */
    class ListBean : java.io.Serializable {
        var productName: String? = null
        var num: String? = null
        var totalPrice: String? = null
        var image: String? = null
    }
}
