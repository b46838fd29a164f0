/*
 * Models one tree node from JSON: a key and title, a PayloadX payload and a nested list of
 * Children.
 */
package com.obrador.lib_network.bean

import com.google.gson.annotations.SerializedName

data class NewRegionCodeBean(
    @SerializedName("children")
    val children: List<Children>,
    @SerializedName("key")
    val key: String,
    @SerializedName("payload")
    val payload: PayloadX,
    @SerializedName("title")
    val title: String
)
