package com.obrador.lib_network.bean

import com.google.gson.annotations.SerializedName

/**
 * One row of the withdrawal record list. type 1 is a withdrawal, 2 an account adjustment.
 * state: 0 未处理, 1 待放款, 2 已放款, 3 放款失败, 4 已拒绝, 5 放款中. payType: 1 WeChat, 2 Alipay,
 * 3 bank card.
 */
data class CashOutRecordBean(
    @SerializedName("type")
    val type: Int,
    @SerializedName("accountInfo")
    val accountInfo: String?, //提现账户
    @SerializedName("applyDate")
    val applyDate: String?,
    @SerializedName("money")
    val money: Double, //提现金额 / 调账金额
    @SerializedName("realMoney")
    val realMoney: Double, //实际到账
    @SerializedName("rateMoney")
    val rateMoney: Double, //提现手续费
    @SerializedName("serviceMoney")
    val serviceMoney: Double,
    @SerializedName("state")
    val state: String,
    @SerializedName("remarks")
    val remarks: String?,
    @SerializedName("payType")
    val payType: String?,
    @SerializedName("billType")
    val billType: String? //调账类型
)
