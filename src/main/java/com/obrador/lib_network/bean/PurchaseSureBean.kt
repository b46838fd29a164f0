/*
 * Gson fills this from JSON: a CommodityInfoVOS list plus price, discount, postage and count
 * figures.
 */
package com.obrador.lib_network.bean

import com.google.gson.annotations.SerializedName

/**
 * realPrice is read as sent, not derived here.
 */
data class PurchaseSureBean(
    @SerializedName("commodityInfoVOS")
    val commodityInfoVOS: List<CommodityInfoVOS>,
    @SerializedName("discount")
    val discount: Double,
    @SerializedName("postage")
    val postage: Double,
    @SerializedName("realPrice")
    val realPrice: Double,
    @SerializedName("totalCount")
    val totalCount: Int,
    @SerializedName("totalPrice")
    val totalPrice: Double
)
