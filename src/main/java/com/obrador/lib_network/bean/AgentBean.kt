/*
 * Maps one agent record to and from JSON through Gson; each @SerializedName fixes the JSON key, so
 * renaming a Kotlin property keeps the wire format, but editing an annotation string changes which
 * key is matched.
 */
package com.obrador.lib_network.bean

import com.google.gson.annotations.SerializedName

/**
 * Data-class equality, hashCode and copy cover all nineteen properties, so two records are equal
 * only when every field matches.
 */
data class AgentBean(
    @SerializedName("account")
    val account: String,
    @SerializedName("appVersion")
    val appVersion: String,
    @SerializedName("area")
    val area: String,
    @SerializedName("cardNo")
    val cardNo: String,
    @SerializedName("createTime")
    val createTime: String,
    @SerializedName("createUser")
    val createUser: Long,
    @SerializedName("delFlag")
    val delFlag: Int,
    @SerializedName("email")
    val email: String,
    @SerializedName("id")
    val id: Long,
    @SerializedName("msgAreaCode")
    val msgAreaCode: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("nickName")
    val nickName: String,
    @SerializedName("password")
    val password: String,
    @SerializedName("phone")
    val phone: String,
    @SerializedName("remarks")
    val remarks: String,
    @SerializedName("sex")
    val sex: String,
    @SerializedName("updateTime")
    val updateTime: String,
    @SerializedName("updateUser")
    val updateUser: Long,
    @SerializedName("userId")
    val userId: Long
)
