/*
 * Gson maps a store's pricing data from JSON by the SerializedName keys. Constructor fields are
 * read-only, and the body adds mutable fields that callers set after parsing.
 */
package com.obrador.lib_network.bean

import com.google.gson.annotations.SerializedName

data class PriceEditBean(
    @SerializedName("freeTime")
    val freeTime: Int,
    @SerializedName("linePackages")
    val linePackages: List<LinePackage>,
    @SerializedName("priceTypes")
    val priceTypes: List<PriceTypeBean>,
    @SerializedName("storeId")
    val storeId: Long,
    @SerializedName("storeMaxPrice")
    val storeMaxPrice: Double,
    @SerializedName("storePrice")
    val storePrice: Double,
    @SerializedName("storePriceType")
    val storePriceType: String
) {
    /** Read by the older Java screens. */
    var storeChargeLinePackages: List<StoreChargeLinePackagesBean>? = null
    /**
     * These are declared in the class body, so the data class's equals, hashCode, copy and
     * toString ignore them. Both start as null.
     */
    var priceType: String? = null
    var price: String? = null

    class StoreChargeLinePackagesBean : java.io.Serializable {
        var storeId: String? = null
        var packageName: String? = null
        var unitPrice: String? = null
        var isEdit: Boolean = false
    }
}
