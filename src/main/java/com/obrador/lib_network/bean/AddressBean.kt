/*
 * Holds one address record that Gson parses from JSON, mapping each annotated key to a property of
 * the same name.
 */
package com.obrador.lib_network.bean

import com.google.gson.annotations.SerializedName

data class AddressBean(
    @SerializedName("address")
    val address: String,
    @SerializedName("areaCode")
    val areaCode: String,
    @SerializedName("areaName")
    val areaName: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("phone")
    val phone: String
)
