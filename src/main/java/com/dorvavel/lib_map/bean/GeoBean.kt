/*
 * Gson-mapped geocoding result holding an address, its region info, a POI count and Poi entries.
 */
package com.dorvavel.lib_map.bean

import com.google.gson.annotations.SerializedName

data class GeoBean(
    @SerializedName("ad_info")
    var adInfo: AdInfo,
    @SerializedName("address")
    var address: String,
    @SerializedName("poi_count")
    var poiCount: Int,
    @SerializedName("pois")
    var pois: List<Poi>
)
