/*
 * Gson decodes one JSON object into this immutable value, key by key.
 */
package com.obrador.lib_network.bean

import com.google.gson.annotations.SerializedName

/**
 * Renaming a property keeps its JSON key, which SerializedName fixes.
 */
data class Hot(
    @SerializedName("coverUrl")
    val coverUrl: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("releaseTime")
    val releaseTime: String,
    @SerializedName("updateTime")
    val updateTime: String
)
