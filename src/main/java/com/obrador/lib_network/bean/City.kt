/*
 * Maps a city record from JSON, with its Region children, item text and value, parent ids and sort
 * order.
 */
package com.obrador.lib_network.bean

import com.google.gson.annotations.SerializedName

/**
 * Since description is typed Any, its runtime type depends on which JSON value Gson finds there.
 */
data class City(
    @SerializedName("children")
    val children: List<Region>,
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
