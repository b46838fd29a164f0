/*
 * Describes one authentication record as Gson parses it from JSON. Each property is bound through
 * @SerializedName to a key with the same spelling, so renaming a Kotlin property leaves the JSON
 * key it reads unchanged. The class adds no logic of its own.
 */
package com.obrador.lib_network.bean

import com.google.gson.annotations.SerializedName

/**
 * Every status and type field is a plain Int code and every time is a String. No value is
 * converted or checked here, so callers interpret them. Only id and userId use Long.
 */
data class AuthenticationBean(
    @SerializedName("accountId")
    val accountId: String,
    @SerializedName("auditTime")
    val auditTime: String,
    @SerializedName("eqbSignKey")
    val eqbSignKey: Int,
    @SerializedName("faceRecognition")
    val faceRecognition: Int,
    @SerializedName("manuallyReview")
    val manuallyReview: Int,
    @SerializedName("auditType")
    val auditType: Int,
    @SerializedName("auditUser")
    val auditUser: Int,
    @SerializedName("certified")
    val certified: Int,
    @SerializedName("companyName")
    val companyName: String,
    @SerializedName("contractPdfUrl")
    val contractPdfUrl: String,
    @SerializedName("contractUrl")
    val contractUrl: String,
    @SerializedName("createTime")
    val createTime: String,
    @SerializedName("delFlag")
    val delFlag: Int,
    @SerializedName("electronicSeal")
    val electronicSeal: String,
    @SerializedName("id")
    val id: Long,
    @SerializedName("idNo")
    val idNo: String,
    @SerializedName("orgCode")
    val orgCode: String,
    @SerializedName("orgCodeType")
    val orgCodeType: Int,
    @SerializedName("phone")
    val phone: String,
    @SerializedName("remarks")
    val remarks: String,
    @SerializedName("type")
    val type: Int,
    @SerializedName("updateTime")
    val updateTime: String,
    @SerializedName("userId")
    val userId: Long,
    @SerializedName("userName")
    val userName: String
)
