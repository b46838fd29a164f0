/*
 * Carries one business operation record deserialized by Gson, with each property read from the
 * JSON key given in its SerializedName annotation.
 */
package com.obrador.lib_network.bean

import com.google.gson.annotations.SerializedName

/**
 * All fields are declared non-null, but Gson assigns them by reflection, so a missing key can
 * still yield null. isShareSwitch is the only Int, beside the String shareSwitch.
 */
data class OperateBusinessBean(
    @SerializedName("businessName")
    val businessName: String,
    @SerializedName("businessPhone")
    val businessPhone: String,
    @SerializedName("businessReward")
    val businessReward: String,
    @SerializedName("cashSwitch")
    val cashSwitch: String,
    @SerializedName("licenseType")
    val licenseType: String,
    @SerializedName("operaType")
    val operaType: String,
    @SerializedName("operationTime")
    val operationTime: String,
    @SerializedName("operatorName")
    val operatorName: String,
    @SerializedName("shareRewardBefore")
    val shareRewardBefore: String,
    @SerializedName("shareSwitch")
    val shareSwitch: String,
    @SerializedName("isShareSwitch")
    val isShareSwitch: Int,
    @SerializedName("showBill")
    val showBill: String,
    @SerializedName("staffPhone")
    val staffPhone: String
)
