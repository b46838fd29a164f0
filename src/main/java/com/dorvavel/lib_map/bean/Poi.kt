/*
 * Holds one point of interest that Gson fills from JSON, binding each property to the key named in
 * its SerializedName annotation.
 */
package com.dorvavel.lib_map.bean

import com.google.gson.annotations.SerializedName

/**
 * Distance is read from the key "_distance" and kept as a String, not a number.
 */
data class Poi(
    @SerializedName("address")
    var address: String,
    @SerializedName("category")
    var category: String,
    @SerializedName("_distance")
    var distance: String,
    @SerializedName("id")
    var id: String,
    @SerializedName("location")
    var location: Location,
    @SerializedName("title")
    var title: String,
    @SerializedName("isChecked")
    var isChecked: Boolean
)
