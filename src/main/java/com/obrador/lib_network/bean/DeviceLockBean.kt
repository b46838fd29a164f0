/*
 * Gson groups a store's id and name with the DeviceLockChildBean entries under the list key.
 */
package com.obrador.lib_network.bean

import com.google.gson.annotations.SerializedName

data class DeviceLockBean(
    @SerializedName("list")
    val list: List<DeviceLockChildBean>,
    @SerializedName("storeId")
    val storeId: Long,
    @SerializedName("storeName")
    val storeName: String
)
