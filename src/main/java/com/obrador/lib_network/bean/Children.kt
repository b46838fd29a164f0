/*
 * Maps one node of a recursive tree: key, title, PayloadX payload, and child nodes of the same
 * type.
 */
package com.obrador.lib_network.bean

import com.google.gson.annotations.SerializedName

data class Children(
    @SerializedName("children")
    val children: List<Children>,
    @SerializedName("key")
    val key: String,
    @SerializedName("payload")
    val payload: PayloadX,
    @SerializedName("title")
    val title: String
)
