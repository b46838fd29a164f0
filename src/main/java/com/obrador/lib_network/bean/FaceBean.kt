/*
 * Carries the authUrl and flowId pair that Gson reads from a JSON response.
 */
package com.obrador.lib_network.bean

import com.google.gson.annotations.SerializedName

data class FaceBean(
    @SerializedName("authUrl") val authUrl: String,
    @SerializedName("flowId") val flowId: String
)
