/*
 * Holds one per-device entry parsed by Gson from JSON, with a nested EarnestAppDeviceDetailVO
 * object and that device's amounts.
 */
package com.obrador.lib_network.bean

import com.google.gson.annotations.SerializedName

/**
 * isChecked is the only var, so it can be toggled after parsing; its false default applies when
 * the constructor is called directly.
 */
data class DepositDetailListBean (
    @SerializedName("deviceId")
    val deviceId: String,
    @SerializedName("earnestAppDeviceDetailVO")
    val earnestAppDeviceDetailVO: EarnestAppDeviceDetailVO,
    @SerializedName("marginMoneyDev")
    val marginMoneyDev: Double,
    @SerializedName("orderNumDev")
    val orderNumDev: Int,
    @SerializedName("principal")
    val principal: Double,
    @SerializedName("returnMoney")
    val returnMoney: Double,
    @SerializedName("storeName")
    val storeName: String,
    @SerializedName("userId")
    val userId: Long,
    @SerializedName("isChecked")
    var isChecked:Boolean = false
)
