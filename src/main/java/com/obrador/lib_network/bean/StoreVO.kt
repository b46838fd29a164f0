/*
 * Holds a store's id, name, address and region code, each mapped by Gson to the JSON key of the
 * same name.
 */
package com.obrador.lib_network.bean

import com.google.gson.annotations.SerializedName

data class StoreVO(
    @SerializedName("storeAddress")
    val storeAddress: String,
    @SerializedName("storeId")
    val storeId: Long,
    @SerializedName("storeName")
    val storeName: String,
    @SerializedName("storeRegionCode")
    val storeRegionCode: String
)
