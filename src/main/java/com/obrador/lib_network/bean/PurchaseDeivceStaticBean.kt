/*
 * Gson-decoded record of three strings, category, deviceName and orderNum, with orderNum kept as
 * text rather than a number.
 */
package com.obrador.lib_network.bean

import com.google.gson.annotations.SerializedName

data class PurchaseDeivceStaticBean(
    @SerializedName("category")
    val category: String,
    @SerializedName("deviceName")
    val deviceName: String,
    @SerializedName("orderNum")
    val orderNum: String
)
