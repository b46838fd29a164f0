/*
 * Gson fills an activity record from JSON by the @SerializedName keys, so the Kotlin property
 * names can change without changing which JSON fields are read.
 */
package com.obrador.lib_network.bean

import com.google.gson.annotations.SerializedName

data class ActiveBean(
    @SerializedName("activityContent")
    val activityContent: String,
    @SerializedName("activityName")
    val activityName: String,
    @SerializedName("activityStatus")
    val activityStatus: Int,
    @SerializedName("activityType")
    val activityType: Int,
    @SerializedName("id")
    val id: Int,
    @SerializedName("imageUrl")
    val imageUrl: String,
    @SerializedName("joinStatus")
    val joinStatus: Int,
    @SerializedName("validity")
    val validity: String
)
