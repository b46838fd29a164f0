/*
 * Gson-decoded payment method; each field is read from the JSON key in its SerializedName
 * annotation.
 */
package com.obrador.lib_network.bean

import com.google.gson.annotations.SerializedName

/**
 * Only isChecked is a var, so it can change after decoding while the other fields stay fixed.
 */
data class PayWayBean(
    @SerializedName("antcreditpayDetailList")
    val antcreditpayDetailList: List<AntcreditpayDetail>,
    @SerializedName("id")
    val id: Int,
    @SerializedName("paymentId")
    val paymentId: String,
    @SerializedName("paymentName")
    val paymentName: String,

    @SerializedName("isChecked")
    var isChecked: Boolean,
)
