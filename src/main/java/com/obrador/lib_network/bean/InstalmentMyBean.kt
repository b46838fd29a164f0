/*
 * Groups one instalment order's payment summary with a paged list of instalments and its refund
 * records, all read from JSON by Gson.
 */
package com.obrador.lib_network.bean

import com.google.gson.annotations.SerializedName
import com.obrador.lib_network.http.BaseListResponse
import java.io.Serializable

/**
 * Java serialization of this object also serializes pageResult and every refund record, so those
 * types must be Serializable too. copy shares the same mutable refund list.
 */
data class InstalmentMyBean(
    @SerializedName("body")
    val body: String,
    @SerializedName("money")
    val money: Double,
    @SerializedName("outTradeNo")
    val outTradeNo: String,
    @SerializedName("pageResult")
    val pageResult: BaseListResponse<InstalmentMyList>,
    @SerializedName("refundDetailsVos")
    val refundDetailsVos: MutableList<InstalmentRefundListBean>,
    @SerializedName("periods")
    val periods: Double,
    @SerializedName("repaymentDateStr")
    val repaymentDateStr: String,
    @SerializedName("subject")
    val subject: String,
    @SerializedName("totalMoney")
    val totalMoney: Double
): Serializable
