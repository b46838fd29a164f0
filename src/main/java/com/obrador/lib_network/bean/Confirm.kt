/*
 * Holds one record of amounts, periods, day numbers and timestamps that Gson decodes from JSON.
 * Each property is bound to its JSON key by @SerializedName, so a Kotlin property can be renamed
 * without changing the wire format.
 */
package com.obrador.lib_network.bean

import com.google.gson.annotations.SerializedName

/**
 * Timestamps stay as the strings received, and amounts are Double. No field is parsed, checked or
 * computed from another here, so any link between totalMoney, money, serviceMoney and periodsMoney
 * is up to the sender.
 */
data class Confirm(
    @SerializedName("billingDay")
    val billingDay: Int,
    @SerializedName("confirmTime")
    val confirmTime: String,
    @SerializedName("createTime")
    val createTime: String,
    @SerializedName("delFlag")
    val delFlag: Int,
    @SerializedName("firstRepaymentDate")
    val firstRepaymentDate: String,
    @SerializedName("id")
    val id: Long,
    @SerializedName("money")
    val money: Double,
    @SerializedName("orderId")
    val orderId: String,
    @SerializedName("periods")
    val periods: Int,
    @SerializedName("periodsMoney")
    val periodsMoney: Double,
    @SerializedName("rate")
    val rate: Double,
    @SerializedName("remarks")
    val remarks: String,
    @SerializedName("repaymentDay")
    val repaymentDay: Int,
    @SerializedName("serviceMoney")
    val serviceMoney: Double,
    @SerializedName("state")
    val state: Int,
    @SerializedName("totalMoney")
    val totalMoney: Double,
    @SerializedName("updateTime")
    val updateTime: String,
    @SerializedName("userId")
    val userId: Long
)
