/*
 * Carries one advertising banner entry decoded by Gson, with each property tied to its JSON key by
 * @SerializedName.
 */
package com.obrador.lib_network.bean

import com.google.gson.annotations.SerializedName

data class Banner(
    @SerializedName("advertImage")
    val advertImage: String,
    @SerializedName("advertName")
    val advertName: String,
    @SerializedName("advertUrl")
    val advertUrl: String,
    @SerializedName("advertType")
    val advertType: Int
)
