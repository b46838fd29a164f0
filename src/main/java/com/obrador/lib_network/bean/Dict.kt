/*
 * Gson-mapped tree node: each Dict holds a key, title and payload, plus child Dict nodes.
 */
package com.obrador.lib_network.bean

import com.google.gson.annotations.SerializedName

data class Dict(
    @SerializedName("children")
    val children: List<Dict>,
    @SerializedName("key")
    val key: String,
    @SerializedName("payload")
    val payload: Payload,
    @SerializedName("title")
    val title: String
)
