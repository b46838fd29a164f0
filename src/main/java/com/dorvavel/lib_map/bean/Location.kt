/*
 * Gson-mapped coordinates, with latitude and longitude as doubles and altitude as an integer.
 */
package com.dorvavel.lib_map.bean

import com.google.gson.annotations.SerializedName

data class Location(
    @SerializedName("altitude")
    var altitude: Int,
    @SerializedName("lat")
    var lat: Double,
    @SerializedName("lng")
    var lng: Double
)
