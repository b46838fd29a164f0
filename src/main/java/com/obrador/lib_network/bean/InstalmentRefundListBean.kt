/*
 * Describes one instalment repayment entry, decoded by Gson from the keys named in its
 * SerializedName annotations.
 */
package com.obrador.lib_network.bean

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Serializable lets an instance go through Java serialization, such as a Bundle extra; its Int,
 * Long, Double and String properties all serialize without extra code.
 */
data class InstalmentRefundListBean(
    @SerializedName("contractId")
    val contractId: Int,
    @SerializedName("contractTemplateName")
    val contractTemplateName: String,
    @SerializedName("id")
    val id: Long,
    @SerializedName("instalmentCode")
    val instalmentCode: String,
    @SerializedName("instalmentId")
    val instalmentId: Long,
    @SerializedName("periods")
    val periods: Int,
    @SerializedName("repaymentDate")
    val repaymentDate: String,
    @SerializedName("state")
    val state: Int,
    @SerializedName("totalMoney")
    val totalMoney: Double,
    @SerializedName("totalMoneys")
    val totalMoneys: Double
):Serializable
