/*
 * Gson maps one user row holding a name, a userId and a noDeployNum count.
 */
package com.obrador.lib_network.bean

import com.google.gson.annotations.SerializedName

data class DeviceManagerRecyclerBean(
    @SerializedName("name")
    val name: String,
    @SerializedName("noDeployNum")
    val noDeployNum: Int,
    @SerializedName("userId")
    val userId: Long
)
