/*
 * Holds per-store bill data parsed by Gson. isChecked is the only var, so it alone can change
 * after parsing.
 */
package com.obrador.lib_network.bean

import com.google.gson.annotations.SerializedName

data class BillDeviceDetailBean (
    @SerializedName("deviceIds")
    val deviceIds: MutableList<DeviceId>,
    @SerializedName("deviceNum")
    val deviceNum: Int,
    @SerializedName("money")
    val money: Double,
    @SerializedName("storeId")
    val storeId: Long,
    @SerializedName("isChecked")
    var isChecked:Boolean,
    @SerializedName("storeName")
    val storeName: String
)
