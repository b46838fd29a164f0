/*
 * Holds one device's detail record as Gson builds it from JSON. Each property is bound by
 * @SerializedName to a key with the same spelling, so renaming a property keeps its wire name.
 */
package com.obrador.lib_network.bean

import com.google.gson.annotations.SerializedName

/**
 * Gson fills fields by reflection, so a key missing from the JSON can leave a non-null String or
 * List property null.
 */
data class DeviceDetailBean(
    @SerializedName("deployDate")
    val deployDate: String,
    @SerializedName("deviceId")
    val deviceId: String,
    @SerializedName("remarks")
    val remarks: String,
    @SerializedName("storeId")
    val storeId: String,
    @SerializedName("deviceType")
    val deviceType: String,
    @SerializedName("deviceTypeName")
    val deviceTypeName: String,
    @SerializedName("iccid")
    val iccid: String,
    @SerializedName("sign")
    val sign: Int,
    @SerializedName("oneOrMore")
    val oneOrMore: Int,
    @SerializedName("slot")
    val slot: String,
    @SerializedName("slotInfo")
    val slotInfo: List<SlotInfo>,
    @SerializedName("state")
    val state: String,
    @SerializedName("isMine")
    val isMine: Int,
    @SerializedName("version")
    val version: String
)
