/*
 * Holds one point of interest that Gson maps from JSON, with ad_info, pano, tel and type alongside
 * the shared fields.
 */
package com.dorvavel.lib_map.bean

import com.google.gson.annotations.SerializedName

/**
 * Unlike Poi, it has no distance or isChecked field.
 */
data class PoiItem(
    @SerializedName("ad_info")
    var adInfo: AdInfo,
    @SerializedName("address")
    var address: String,
    @SerializedName("category")
    var category: String,
    @SerializedName("id")
    var id: String,
    @SerializedName("location")
    var location: Location,
    @SerializedName("pano")
    var pano: String,
    @SerializedName("tel")
    var tel: String,
    @SerializedName("title")
    var title: String,
    @SerializedName("type")
    var type: String
)
