/*
 * Holds one business record as decoded from JSON by Gson. Each property is bound to the JSON key
 * named in its SerializedName annotation, so renaming a Kotlin property does not change the key it
 * reads.
 */
package com.obrador.lib_network.bean

import com.google.gson.annotations.SerializedName

/**
 * Being a data class, its equality, hashCode and copy cover every property, including the ids and
 * the reward text. Switch and flag fields keep the Int or String codes exactly as sent, and
 * nothing here converts them to booleans.
 */
data class SignBusinessBean(
    @SerializedName("businessCode")
    val businessCode: String,
    @SerializedName("businessId")
    val businessId: Long,
    @SerializedName("businessLicense")
    val businessLicense: String,
    @SerializedName("businessName")
    val businessName: String,
    @SerializedName("businessPhone")
    val businessPhone: String,
    @SerializedName("businessRegionCode")
    val businessRegionCode: Int,
    @SerializedName("businessReward")
    val businessReward: String,
    @SerializedName("shareRewardReason")
    val shareRewardReason: String,
    @SerializedName("businessSharedType")
    val businessSharedType: Int,
    @SerializedName("cardFront")
    val cardFront: String,
    @SerializedName("cardReverse")
    val cardReverse: String,
    @SerializedName("delFlag")
    val delFlag: Int,
    @SerializedName("id")
    val id: Int,
    @SerializedName("isOpen")
    val isOpen: Int,
    @SerializedName("shareSwitch")
    val shareSwitch: Int,
    @SerializedName("licenseName")
    val licenseName: String,
    @SerializedName("licenseType")
    val licenseType: String,
    @SerializedName("remarks")
    val remarks: String,
    @SerializedName("showBill")
    val showBill: String,
    @SerializedName("cashSwitch")
    val cashSwitch: String,
    @SerializedName("showReward")
    val showReward: String,
    @SerializedName("userId")
    val userId: Long,
)
