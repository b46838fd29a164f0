/*
 * Gson-mapped agent entry whose isChecked is its only var, so its selection can be toggled in
 * place.
 */
package com.obrador.lib_network.bean

import com.google.gson.annotations.SerializedName

data class AgentConditionBean(
    @SerializedName("agentName")
    val agentName: String,
    @SerializedName("level")
    val level: Int,
    @SerializedName("isChecked")
    var isChecked: Boolean,
    @SerializedName("userId")
    val userId: Long
)
