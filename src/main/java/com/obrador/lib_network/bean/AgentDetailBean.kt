/*
 * Holds one agent's details as decoded by Gson from a JSON object. Each property is bound to the
 * exact key in its SerializedName annotation, so renaming a property, including the lowercase
 * parentid, leaves the JSON mapping unchanged.
 */
package com.obrador.lib_network.bean

import com.google.gson.annotations.SerializedName

/**
 * Gson fills these fields without calling this constructor, so a key missing from the JSON leaves
 * a String field null despite its non-null type and a numeric field zero.
 */
data class AgentDetailBean(
        @SerializedName("agentCode")
        val agentCode: String,
        @SerializedName("agentId")
        val agentId: Long,
        @SerializedName("agentReward")
        val agentReward: Int,
        @SerializedName("companyName")
        val companyName: String,
        @SerializedName("parentCode")
        val parentCode: String,
        @SerializedName("parentCompanyName")
        val parentCompanyName: String,
        @SerializedName("parentName")
        val parentName: String,
        @SerializedName("parentPhone")
        val parentPhone: String,
        @SerializedName("parentReward")
        val parentReward: Int,
        @SerializedName("parentid")
        val parentid: Long,
        @SerializedName("phone")
        val phone: String,
        @SerializedName("userId")
        val userId: Long,
        @SerializedName("userName")
        val userName: String,
        @SerializedName("remarks")
        val remarks: String,
        @SerializedName("agentType")
        val agentType:Int
)
