/*
 * Holds one commodity record read from JSON by Gson, each property bound by its @SerializedName
 * key to the matching field. As a data class it gets value equality, copy and toString over all
 * seventeen properties.
 */
package com.obrador.lib_network.bean

import com.google.gson.annotations.SerializedName

/**
 * The two prices use different types, Long for commodityPrice and Double for totalPrice, so
 * compare or combine them only after converting. Gson fills fields by reflection, so a key missing
 * from the JSON leaves its numeric field at zero.
 */
data class CommodityInfoVOS(
    @SerializedName("commodityPrice")
    val commodityPrice: Long,
    @SerializedName("createTime")
    val createTime: String,
    @SerializedName("createUser")
    val createUser: Int,
    @SerializedName("delFlag")
    val delFlag: Int,
    @SerializedName("deviceNum")
    val deviceNum: Int,
    @SerializedName("deviceType")
    val deviceType: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("integral")
    val integral: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("num")
    val num: Int,
    @SerializedName("photo")
    val photo: String,
    @SerializedName("remark")
    val remark: String,
    @SerializedName("sort")
    val sort: Int,
    @SerializedName("totalPrice")
    val totalPrice: Double,
    @SerializedName("updateTime")
    val updateTime: String,
    @SerializedName("updateUser")
    val updateUser: Int,
    @SerializedName("weight")
    val weight: Int
)
