/*
 * Gson maps a JSON object onto this record by its serialized names; only isChecked is a var, so it
 * can be toggled after parsing.
 */
package com.obrador.lib_network.bean

import com.google.gson.annotations.SerializedName

data class AntcreditpayDetail(
    @SerializedName("details")
    val details: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("remark")
    val remark: String,
    @SerializedName("sxf")
    val sxf: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("isChecked")
    var isChecked: Boolean
)
