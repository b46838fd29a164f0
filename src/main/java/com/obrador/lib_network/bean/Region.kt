/*
 * Gson maps one JSON node here: its text and value, an id, a parent id, the parentIds string and a
 * sort order.
 */
package com.obrador.lib_network.bean

import com.google.gson.annotations.SerializedName

/**
 * Because children and description are typed Any, Gson leaves nested items as generic maps, lists
 * or primitives rather than Region objects.
 */
data class Region(
    @SerializedName("children")
    val children: List<Any>,
    @SerializedName("description")
    val description: Any,
    @SerializedName("dictId")
    val dictId: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("itemText")
    val itemText: String,
    @SerializedName("itemValue")
    val itemValue: String,
    @SerializedName("parentId")
    val parentId: Int,
    @SerializedName("parentIds")
    val parentIds: String,
    @SerializedName("sortOrder")
    val sortOrder: Int
)
