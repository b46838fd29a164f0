/*
 * Holds one apply and audit record that Gson decodes from JSON, mapping each property to the key
 * given in its @SerializedName annotation.
 */
package com.obrador.lib_network.bean

import com.google.gson.annotations.SerializedName

/**
 * The same Gson pass decodes the agentDeliveryAddressVO object into an AddressBean, using that
 * class's own field mapping. applyUser and receiveId are Long while the other ids are Int, so only
 * those two hold values beyond the Int range. Missing keys can leave non-null properties null or
 * 0.
 */
data class FinanceApplyAuditVO(
    @SerializedName("addressId") val addressId: Int,
    @SerializedName("advanceUrl") val advanceUrl: String,
    @SerializedName("agentDeliveryAddressVO") val agentDeliveryAddressVO: AddressBean,
    @SerializedName("allotStatus") val allotStatus: Int,
    @SerializedName("applyId") val applyId: Int,
    @SerializedName("applyTime") val applyTime: String,
    @SerializedName("applyType") val applyType: Int,
    @SerializedName("applyTypeName") val applyTypeName: String,
    @SerializedName("applyUser") val applyUser: Long,
    @SerializedName("applyUserName") val applyUserName: String,
    @SerializedName("applyWay") val applyWay: Int,
    @SerializedName("integral") val integral: Int,
    @SerializedName("mobile") val mobile: String,
    @SerializedName("postage") val postage: Double,
    @SerializedName("postageReduce") val postageReduce: Double,
    @SerializedName("receiveId") val receiveId: Long,
    @SerializedName("receiveName") val receiveName: String,
    @SerializedName("refuseReason") val refuseReason: String
)
