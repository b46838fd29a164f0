/*
 * Holds a parsed instalment index response: Gson fills each read-only property from the JSON key
 * named in its @SerializedName, including a nested Confirm and a list of FinanceInstalmentBillVO
 * entries.
 */
package com.obrador.lib_network.bean

import com.google.gson.annotations.SerializedName

/**
 * isConfirm and isPay are read as Ints, not Booleans, so callers compare them as numbers, and
 * every property is a val fixed once parsed.
 */
data class InstalmentsIndexBean(
    @SerializedName("confirm")
    val confirm: Confirm,
    @SerializedName("isConfirm")
    val isConfirm: Int,
    @SerializedName("isPay")
    val isPay: Int,
    @SerializedName("billDateStr")
    val billDateStr: String,
    @SerializedName("repaymentDay")
    val repaymentDay: String,
    @SerializedName("body")
    val body: String,
    @SerializedName("subject")
    val subject: String,
    @SerializedName("outTradeNo")
    val outTradeNo: String,
    @SerializedName("list")
    val list: List<FinanceInstalmentBillVO>,
    @SerializedName("money")
    val money: Double,
    @SerializedName("periods")
    val periods: Int
)
