/*
 * Gson maps a JSON object with the businessVO, devList and storeVO keys into one immutable holder.
 */
package com.obrador.lib_network.bean

import com.google.gson.annotations.SerializedName

data class DeviceEditDetailBean(
    @SerializedName("businessVO")
    val businessVO: BusinessVO,
    @SerializedName("devList")
    val devList: List<Dev>,
    @SerializedName("storeVO")
    val storeVO: StoreVO
)
