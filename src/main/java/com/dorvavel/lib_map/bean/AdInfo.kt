/*
 * Gson-mapped region details: region code, nation, province, city, district, name and a Location,
 * with JSON keys set by @SerializedName.
 */
package com.dorvavel.lib_map.bean

import com.google.gson.annotations.SerializedName

data class AdInfo(
    @SerializedName("adcode")
    var adcode: String,
    @SerializedName("city")
    var city: String,
    @SerializedName("district")
    var district: String,
    @SerializedName("location")
    var location: Location,
    @SerializedName("name")
    var name: String,
    @SerializedName("nation")
    var nation: String,
    @SerializedName("province")
    var province: String
)
