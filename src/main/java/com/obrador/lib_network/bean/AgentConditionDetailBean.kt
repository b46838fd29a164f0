/*
 * Gson-mapped pair of an order count and a turnover amount held as a Double.
 */
package com.obrador.lib_network.bean

import com.google.gson.annotations.SerializedName

data class AgentConditionDetailBean(
    @SerializedName("orderNum")
    val orderNum: Int,
    @SerializedName("turnover")
    val turnover: Double
)
