/*
 * Holds one instalment record decoded from JSON. Gson matches each key named in @SerializedName to
 * its constructor property, including a nested mutable list of InstalmentDetailList entries.
 * Amounts are Double, period counts and state are Int, and the ids are Long.
 */
package com.obrador.lib_network.bean

import com.google.gson.annotations.SerializedName

/**
 * Gson builds this reflectively, without calling the constructor, so a key missing from the JSON
 * leaves an Int, Long or Double property at 0 and a String or list property null, despite its
 * non-null type. As a data class, equals and hashCode compare every property, including the
 * contents of the list.
 */
data class InstalmentSureBean(
    @SerializedName("billPeriods")
    val billPeriods: Int,
    @SerializedName("body")
    val body: String,
    @SerializedName("contractId")
    val contractId: Long,
    @SerializedName("contractTemplateName")
    val contractTemplateName: String,
    @SerializedName("createTime")
    val createTime: String,
    @SerializedName("firstRepaymentDate")
    val firstRepaymentDate: String,
    @SerializedName("id")
    val id: Long,
    @SerializedName("instalmentCode")
    val instalmentCode: String,
    @SerializedName("money")
    val money: Double,
    @SerializedName("totalMoney")
    val totalMoney: Double,
    @SerializedName("name")
    val name: String,
    @SerializedName("contractUrl")
    val contractUrl: String,
    @SerializedName("notPayPeriods")
    val notPayPeriods: Int,
    @SerializedName("list")
    val list: MutableList<InstalmentDetailList>,
    @SerializedName("notRepaymentMoney")
    val notRepaymentMoney: Double,
    @SerializedName("outPeriods")
    val outPeriods: Int,
    @SerializedName("outTradeNo")
    val outTradeNo: String,
    @SerializedName("overPeriods")
    val overPeriods: Int,
    @SerializedName("payPeriods")
    val payPeriods: Int,
    @SerializedName("periodsMoney")
    val periodsMoney: Double,
    @SerializedName("firstRepaymentMoney")
    val firstRepaymentMoney: Double,
    @SerializedName("phone")
    val phone: String,
    @SerializedName("rate")
    val rate: Double,
    @SerializedName("repaymentMoney")
    val repaymentMoney: Double,
    @SerializedName("serviceMoney")
    val serviceMoney: Double,
    @SerializedName("state")
    val state: Int,
    @SerializedName("subject")
    val subject: String,
    @SerializedName("totalPeriods")
    val totalPeriods: Int
)
