/*
 * Gson-mapped device counts for a store: charging equipment, charge lines, and online and offline
 * totals.
 */
package com.obrador.lib_network.bean

import com.google.gson.annotations.SerializedName

/**
 * offLineMore24Count comes from its own JSON key and is not derived from offLineCount.
 */
data class AgentSubDeviceStoreVO(
    @SerializedName("chargeEquipmentCount")
    val chargeEquipmentCount: Int,
    @SerializedName("chargeLineCount")
    val chargeLineCount: Int,
    @SerializedName("offLineCount")
    val offLineCount: Int,
    @SerializedName("offLineMore24Count")
    val offLineMore24Count: Int,
    @SerializedName("onLineCount")
    val onLineCount: Int
)
