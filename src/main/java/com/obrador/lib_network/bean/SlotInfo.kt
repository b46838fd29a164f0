/*
 * Describes one device slot as read from JSON, plus a mutable selection flag that no JSON key
 * fills.
 */
package com.obrador.lib_network.bean

import com.google.gson.annotations.SerializedName

/**
 * isChecked is a constructor var, so it is part of equals and hashCode, and toggling it makes
 * otherwise identical slots unequal.
 */
data class SlotInfo(
    @SerializedName("count")
    val count: Int,
    @SerializedName("deviceId")
    val deviceId: String,
    @SerializedName("electricQuantity")
    val electricQuantity: String,
    @SerializedName("realSlot")
    val realSlot: Int,
    @SerializedName("slot")
    val slot: Int,
    @SerializedName("slotStatusCode")
    val slotStatusCode: String,

    @SerializedName("terminalId")
    val terminalId: String,
    var isChecked: Boolean = false
)
