/*
 * Three integer counts, invalid, total and valid, read by Gson from same-named JSON keys.
 */
package com.obrador.lib_network.bean

import com.google.gson.annotations.SerializedName

data class StoreInfo(
        @SerializedName("invalid")
        val invalid: Int,
        @SerializedName("total")
        val total: Int,
        @SerializedName("valid")
        val valid: Int
)
