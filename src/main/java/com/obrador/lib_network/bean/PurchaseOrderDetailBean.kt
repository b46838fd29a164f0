/*
 * A Kotlin data class parsed through Gson, where each @SerializedName fixes the JSON key it reads.
 * Gson can build it without running the constructor, so fields declared non-null, such as
 * goodsList or orderExpressInfo, can still be null when the key is missing. The area field stays
 * null unless something sets it. Amounts here are Double, unlike the strings in the Java beans.
 */
package com.obrador.lib_network.bean

import com.google.gson.annotations.SerializedName

/**
 * One purchase order with its goods, delivery address, amounts and express info.
 */
data class PurchaseOrderDetailBean(
    @SerializedName("orderNo")
    val orderNo: String,
    @SerializedName("name")
    val name: String?, //收货人
    @SerializedName("phone")
    val phone: String?,
    @SerializedName("areaName")
    val areaName: String?,
    @SerializedName("address")
    val address: String?,
    @SerializedName("goodsList")
    val goodsList: MutableList<PurchaseOrderChildBean>,
    @SerializedName("totalPrice")
    val totalPrice: Double,
    @SerializedName("postage")
    val postage: Double,
    @SerializedName("discount")
    val discount: Double,
    @SerializedName("realMoney")
    val realMoney: Double,
    @SerializedName("orderRemarks")
    val orderRemarks: String?,
    @SerializedName("payTime")
    val payTime: String?,
    @SerializedName("payType")
    val payType: String?,
    @SerializedName("orderExpressInfo")
    val orderExpressInfo: OrderExpressInfo
) {
    /** Read by the older Java screens. */
    var area: String? = null

    /**
     * A separate mutable holder with string fields that is Serializable. It is not the element
     * type of goodsList, which holds PurchaseOrderChildBean.
     */
    class GoodsListBean : java.io.Serializable {
        var productName: String? = null
        var num: String? = null
        var totalPrice: String? = null
        var image: String? = null
    }
}
