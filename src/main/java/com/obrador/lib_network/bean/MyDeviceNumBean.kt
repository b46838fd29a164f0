/*
 * Carries the free, offline and online device counts for one pileDeviceType, mapped from JSON
 * fields by Gson.
 */
package com.obrador.lib_network.bean

import com.google.gson.annotations.SerializedName

data class MyDeviceNumBean(
    @SerializedName("freeDevCount")
    val freeDevCount: Int,
    @SerializedName("pileDeviceType")
    val pileDeviceType: Int,
    @SerializedName("offDevCount")
    val offDevCount: Int,
    @SerializedName("onDevCount")
    val onDevCount: Int
)
