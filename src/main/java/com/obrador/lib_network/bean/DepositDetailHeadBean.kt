/*
 * Holds summary amounts and an order count that Gson parses from JSON, reading each field from the
 * key named in its @SerializedName annotation.
 */
package com.obrador.lib_network.bean

import com.google.gson.annotations.SerializedName

/**
 * Every amount is a Double and orderNum alone is an Int, so totals shown from these fields carry
 * binary floating-point rounding.
 */
data class DepositDetailHeadBean(
    @SerializedName("marginMoney")
    val marginMoney: Double,
    @SerializedName("oneTotal")
    val oneTotal: Double,
    @SerializedName("deductingMoney")
    val deductingMoney: Double,
    @SerializedName("money")
    val money: Double,
    @SerializedName("principal")
    val principal: Double,
    @SerializedName("orderNum")
    val orderNum: Int,
    @SerializedName("returnMoneyTotal")
    val returnMoneyTotal: Double,
    @SerializedName("returnTotal")
    val returnTotal: Double,
    @SerializedName("subTotal")
    val subTotal: Double
)
