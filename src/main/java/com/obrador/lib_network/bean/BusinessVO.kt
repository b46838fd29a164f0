/*
 * Holds a compact business summary that Gson fills from the annotated JSON keys; each key also
 * appears in BusinessDetailBean.
 */
package com.obrador.lib_network.bean

import com.google.gson.annotations.SerializedName

data class BusinessVO(
    @SerializedName("businessId")
    val businessId: Long,
    @SerializedName("businessName")
    val businessName: String,
    @SerializedName("businessPhone")
    val businessPhone: String,
    @SerializedName("businessReward")
    val businessReward: String,
    @SerializedName("licenseType")
    val licenseType: Int
)
