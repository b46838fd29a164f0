/*
 * Holds one instalment bill as Gson builds it from JSON. Each property is bound to the key named
 * in its SerializedName annotation, so renaming a Kotlin property does not change the JSON key it
 * reads.
 */
package com.obrador.lib_network.bean

import com.google.gson.annotations.SerializedName

data class FinanceInstalmentBillVO (

    @SerializedName("billingDay")
    val billingDay: String,

    @SerializedName("id")
    val id: Long,

    @SerializedName("money")
    val money: Double,

    @SerializedName("instalmentMoney")
    val instalmentMoney: Double,

    @SerializedName("orderId")
    val orderId: String,

    @SerializedName("periods")
    val periods: Int,

    @SerializedName("repaymentDay")
    val repaymentDay: String,

    @SerializedName("state")
    val state: Int,

    @SerializedName("userId")
    val userId: Long
)
