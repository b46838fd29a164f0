/*
 * Gson-decoded dictionary item carrying a typed list of DicDeviceVo entries.
 */
package com.obrador.lib_network.bean

import com.google.gson.annotations.SerializedName

/**
 * Gson builds this class without running its Kotlin constructor, so a JSON key that is absent
 * leaves its non-null field null.
 */
data class Payload(
    @SerializedName("dicDeviceVo")
    val dicDeviceVo: List<DicDeviceVo>,
    @SerializedName("dictId")
    val dictId: String,
    @SerializedName("code")
    val code: String,
    @SerializedName("id")
    val id: Long,
    @SerializedName("itemText")
    val itemText: String,
    @SerializedName("itemValue")
    val itemValue: String,
    @SerializedName("parentId")
    val parentId: Long
)
