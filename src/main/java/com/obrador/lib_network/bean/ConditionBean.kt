/*
 * Carries one agent's order summary from JSON via Gson, pairing parent-order and sub-order counts
 * and amounts with their turnover figures.
 */
package com.obrador.lib_network.bean

import com.google.gson.annotations.SerializedName

/**
 * Counts are Int, userId is Long, and every money value is Double.
 */
data class ConditionBean(
	@SerializedName("agentName") val agentName: String,//区代名
	@SerializedName("orderAmount") val orderAmount: Double,//母单金额
	@SerializedName("orderNum") val orderNum: Int,//母单数量
	@SerializedName("subOrderAmount") val subOrderAmount: Double,//子单金额
	@SerializedName("subOrderNum") val subOrderNum: Int,//子单数量
	@SerializedName("subTurnover") val subTurnover: Double,
	@SerializedName("turnover") val turnover: Double,
	@SerializedName("userId") val userId: Long
)
