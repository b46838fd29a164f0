/*
 * Gson model for one apply entry: numeric id, apply time text and refusal reason.
 */
package com.obrador.lib_network.bean

import com.google.gson.annotations.SerializedName

data class ApplyListBean(
	@SerializedName("applyId")
	val applyId: Int,
	@SerializedName("applyTime")
	val applyTime: String,
	@SerializedName("refuseReason")
	val refuseReason: String,
)
