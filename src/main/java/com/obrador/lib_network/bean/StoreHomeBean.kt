/*
 * Carries a store summary decoded by Gson: device count, total profit, type and state codes, the
 * linked employee and the store identity.
 */
package com.obrador.lib_network.bean

import com.google.gson.annotations.SerializedName

/**
 * Each SerializedName string, including totalPorfit and storeSate, must match the JSON key exactly
 * to parse; employee fields may be null, and only isChecked can change.
 */
data class StoreHomeBean(
        @SerializedName("deviceNum")
        val deviceNum: Int,
        @SerializedName("totalPorfit")
        val totalPorfit: Double,
        @SerializedName("type")
        val type: Int,
        @SerializedName("storeSate")
        val storeSate: Int,
        @SerializedName("employeeName")
        val employeeName: String?,
        @SerializedName("employeeId")
        val employeeId: String?,
        @SerializedName("storeId")
        val storeId: Long,
        @SerializedName("storeName")
        val storeName: String,
        @SerializedName("isChecked")
        var isChecked:Boolean
)
