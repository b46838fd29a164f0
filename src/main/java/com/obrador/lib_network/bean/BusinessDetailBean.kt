/*
 * Carries the full record for one business as Gson reads it from JSON, with each property filled
 * from the key named in its SerializedName annotation; as a data class it gets value equality,
 * copy and toString built from all these properties.
 */
package com.obrador.lib_network.bean

import com.google.gson.annotations.SerializedName

/**
 * Only businessLicense, cardFront and cardReverse are nullable; their empty-string defaults apply
 * when the constructor is called from Kotlin without them, while a JSON null still yields null, so
 * readers must handle both. businessReward is an Int here, whereas BusinessVO declares the same
 * key as a String.
 */
data class BusinessDetailBean(
    @SerializedName("businessCode")
    val businessCode: String,
    @SerializedName("businessId")
    val businessId: Long,
    @SerializedName("businessLicense")
    val businessLicense: String? = "",
    @SerializedName("businessName")
    val businessName: String,
    @SerializedName("businessPhone")
    val businessPhone: String,
    @SerializedName("businessRegionCode")
    val businessRegionCode: Int,
    @SerializedName("businessReward")
    val businessReward: Int,
    @SerializedName("businessSharedType")
    val businessSharedType: Int,
    @SerializedName("cashSwitch")
    val cashSwitch: Int,
    @SerializedName("cardFront")
    val cardFront: String? = "",
    @SerializedName("cardReverse")
    val cardReverse: String? = "",
    @SerializedName("createTime")
    val createTime: String,
    @SerializedName("createUser")
    val createUser: Long,
    @SerializedName("delFlag")
    val delFlag: Int,
    @SerializedName("id")
    val id: Int,
    @SerializedName("isOpen")
    val isOpen: Int,
    @SerializedName("licenseName")
    val licenseName: String,
    @SerializedName("licenseType")
    val licenseType: Int,
    @SerializedName("remarks")
    val remarks: String,
    @SerializedName("showBill")
    val showBill: Int,
    @SerializedName("shareSwitch")
    val shareSwitch: Int,
    @SerializedName("shareRewardBefore")
    val shareRewardBefore: Int,
    @SerializedName("shareRewardReason")
    val shareRewardReason: String,
    @SerializedName("showReward")
    val showReward: String,
    @SerializedName("updateTime")
    val updateTime: String,
    @SerializedName("updateUser")
    val updateUser: Long,
    @SerializedName("userId")
    val userId: Long,
    @SerializedName("userType")
    val userType: Int
)
