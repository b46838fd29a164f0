/*
 * Holds filed, filed_name and filed_val as read by Gson; only filed_val may be null.
 */
package com.obrador.lib_network.bean

import com.google.gson.annotations.SerializedName

data class UpdateObjectList(
    @SerializedName("filed")
    val filed: String,
    @SerializedName("filed_name")
    val filed_name: String,
    @SerializedName("filed_val")
    val filed_val: String?
)
