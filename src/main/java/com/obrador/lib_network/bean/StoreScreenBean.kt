/*
 * Pairs a store id and name with an isChecked flag, decoded by Gson from JSON.
 */
package com.obrador.lib_network.bean

import com.google.gson.annotations.SerializedName

/**
 * isChecked is a var, so it can change after parsing.
 */
data class StoreScreenBean(
        @SerializedName("isChecked")
        var isChecked:Boolean,
        @SerializedName("storeId")
        val storeId: Long,
        @SerializedName("storeName")
        val storeName: String
)
