/*
 * Gson-decoded price type: an integer state plus a code and a name, each read from its
 * SerializedName key.
 */
package com.obrador.lib_network.bean

import com.google.gson.annotations.SerializedName

data class PriceTypeBean(
    @SerializedName("state")
    val state: Int,
    @SerializedName("typeCode")
    val typeCode: String,
    @SerializedName("typeName")
    val typeName: String
)
