/*
 * A storage location with a numeric id and a name, decoded by Gson.
 */
package com.obrador.lib_network.bean

import com.google.gson.annotations.SerializedName

data class StoreHouseBean(
        @SerializedName("id")
        val id: Int,
        @SerializedName("storageName")
        val storageName: String
)
