/*
 * Gson-mapped pair of an instalment id and its integer state code.
 */
package com.obrador.lib_network.bean

import com.google.gson.annotations.SerializedName

data class InstalmentIsPayBean(
    @SerializedName("instalmentId")
    val instalmentId: Long,
    @SerializedName("state")
    val state: Int
)
