/*
 * Gson-mapped dictionary: its code, name and id, plus top-level Dict nodes that may nest further.
 */
package com.obrador.lib_network.bean

import com.google.gson.annotations.SerializedName

class DictsBean(
    @SerializedName("dictCode")
    val dictCode: String,
    @SerializedName("dictName")
    val dictName: String,
    @SerializedName("dicts")
    val dicts: List<Dict>,
    @SerializedName("id")
    val id: Long
)
