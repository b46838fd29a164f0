/*
 * Holds one instalment period record that Gson fills from JSON, with each property bound to its
 * JSON key by @SerializedName, so a property can be renamed in Kotlin without changing the key it
 * reads or writes.
 */
package com.obrador.lib_network.bean

import com.google.gson.annotations.SerializedName

/**
 * Money fields such as periodsMoney, serviceMoney and totalMoney are Double, while billingDay,
 * repaymentDate and the time fields stay raw strings with no date parsing here. state is an int
 * code and stateStr is its text form. Being a data class, equals, hashCode and copy cover all
 * nineteen properties.
 */
data class InstalmentDetailList(
    @SerializedName("billingDay")
    val billingDay: String,
    @SerializedName("createTime")
    val createTime: String,
    @SerializedName("id")
    val id: Long,
    @SerializedName("instalmentId")
    val instalmentId: Long,
    @SerializedName("payType")
    val payType: Int,
    @SerializedName("periods")
    val periods: Int,
    @SerializedName("periodsMoney")
    val periodsMoney: Double,
    @SerializedName("remarks")
    val remarks: String,
    @SerializedName("repaymentDate")
    val repaymentDate: String,
    @SerializedName("repaymentMoney")
    val repaymentMoney: Double,
    @SerializedName("repaymentTime")
    val repaymentTime: String,
    @SerializedName("serviceMoney")
    val serviceMoney: Double,
    @SerializedName("state")
    val state: Int,
    @SerializedName("stateStr")
    val stateStr: String,
    @SerializedName("totalMoney")
    val totalMoney: Double,
    @SerializedName("tradeNo")
    val tradeNo: String,
    @SerializedName("tradeOrderId")
    val tradeOrderId: String,
    @SerializedName("updateTime")
    val updateTime: String,
    @SerializedName("userId")
    val userId: Long
)
