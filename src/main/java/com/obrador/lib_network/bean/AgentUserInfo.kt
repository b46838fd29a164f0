/*
 * Gson-mapped profile of an agent user account, holding identity, contact, login and audit fields
 * read straight from JSON keys of the same names.
 */
package com.obrador.lib_network.bean

import com.google.gson.annotations.SerializedName

/**
 * createTime, updateTime and lastLogin are kept as Strings without date parsing, and delFlag and
 * isThrown are raw Ints whose values this class does not interpret; createUser is a Long but
 * updateUser a String.
 */
data class AgentUserInfo(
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
    val id: Int,
    @SerializedName("shareUpper")
    val shareUpper: Int,
    @SerializedName("isThrown")
    val isThrown: Int,
    @SerializedName("lastLogin")
    val lastLogin: String,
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
    val updateUser: String,
    @SerializedName("userId")
    val userId: Long
)
