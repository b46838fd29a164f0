/*
 * Gson maps a search result's agentUserId, name and phone keys onto these fields.
 */
package com.obrador.lib_network.bean

import com.google.gson.annotations.SerializedName

data class AgentSearchBean(
    @SerializedName("agentUserId")
    val agentUserId: Long,
    @SerializedName("name")
    val name: String,
    @SerializedName("phone")
    val phone: String
)
