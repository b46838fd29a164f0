/*
 * Holds one instalment-plan record from the network layer as a Kotlin data class that Gson fills
 * from JSON. It has no logic of its own: each property is bound to its JSON key by
 * @SerializedName, and the data class supplies equals, hashCode, copy and toString over all the
 * fields.
 */
package com.obrador.lib_network.bean

import com.google.gson.annotations.SerializedName

data class InstalmentMyList(
    @SerializedName("billingDay")
    val billingDay: Int,
    @SerializedName("confirmTime")
    val confirmTime: String,
    @SerializedName("contractId")
    val contractId: Long,
    @SerializedName("createTime")
    val createTime: String,
    @SerializedName("delFlag")
    val delFlag: Int,
    @SerializedName("firstRepaymentDate")
    val firstRepaymentDate: String,
    @SerializedName("id")
    val id: Long,
    @SerializedName("instalmentCode")
    val instalmentCode: String,
    @SerializedName("money")
    val money: Double,     // 消费金额
    @SerializedName("name")
    val name: String,
    @SerializedName("payPeriods")
    val payPeriods: Int,   //  缴纳期数  已缴纳
    @SerializedName("periods")
    val periods: Int,     //  用户选择的期数
    @SerializedName("periodsMoney")
    val periodsMoney: Double,     //  期数金额   每期应缴纳
    @SerializedName("phone")
    val phone: String,   // 电话号码
    @SerializedName("rate")
    val rate: Double,     // 利率
    @SerializedName("remarks")
    val remarks: String,
    @SerializedName("repaymentDay")
    val repaymentDay: Int,     // 还款日期
    @SerializedName("rescindTime")
    val rescindTime: String,
    @SerializedName("serviceMoney")
    val serviceMoney: Double,
    @SerializedName("state")
    val state: Int,             // 分期状态
    @SerializedName("totalMoney")
    val totalMoney: Double,     //   分期总额
    @SerializedName("updateTime")
    val updateTime: String,
    @SerializedName("userId")
    val userId: Long
)
