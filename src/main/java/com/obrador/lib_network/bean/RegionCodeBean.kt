/*
 * Carries the same JSON fields as Region, but Gson builds each entry of children as a City.
 */
package com.obrador.lib_network.bean

import com.google.gson.annotations.SerializedName

/**
 * Gson fills fields by reflection, so a missing JSON key can still leave a non-null Kotlin
 * property holding null.
 */
data class RegionCodeBean(
    @SerializedName("children")
    val children: List<City>,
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
