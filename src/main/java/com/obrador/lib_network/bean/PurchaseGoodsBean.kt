/*
 * Describes one purchasable goods entry that Gson fills from JSON, each property read from the key
 * in its SerializedName annotation.
 */
package com.obrador.lib_network.bean

import com.google.gson.annotations.SerializedName

/**
 * Only deviceNum and num are var, so they can be edited in place; data class equals and hashCode
 * include them, so edits change the hash.
 */
data class PurchaseGoodsBean(
    @SerializedName("commodityPrice")
    val commodityPrice: Double,
    @SerializedName("deviceNum")
    var deviceNum: Int,
    @SerializedName("num")
    var num: Int,
    @SerializedName("deviceType")
    val deviceType: String,
    @SerializedName("deviceTypeStr")
    val deviceTypeStr: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("integral")
    val integral: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("operator")
    val operator: Int,
    @SerializedName("photo")
    val photo: String,
    @SerializedName("remark")
    val remark: String,
    @SerializedName("sort")
    val sort: Int,
    @SerializedName("updateTime")
    val updateTime: String,
    @SerializedName("updateUser")
    val updateUser: String,
    @SerializedName("weight")
    val weight: Double
)
