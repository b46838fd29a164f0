/*
 * Carries one payment income entry that Gson reads from JSON.
 */
package com.obrador.lib_network.bean

import com.google.gson.annotations.SerializedName

/**
 * Every field is a String, so money and updateTime must be parsed before arithmetic or date use.
 */
data class IncomePayBean(
   @SerializedName("money")
   val money: String,
   @SerializedName("orderType")
   val orderType: String,
   @SerializedName("orderId")
   val orderId: String,
   @SerializedName("type")
   val type: String,
   @SerializedName("updateTime")
   val updateTime: String
)
