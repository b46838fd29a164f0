/*
 * Holds one version record as Gson reads it from JSON; nothing here validates or compares
 * versions.
 */
package com.obrador.lib_network.bean

import com.google.gson.annotations.SerializedName

/**
 * The time fields stay as raw strings. No property has a default value, so a key missing from the
 * JSON leaves its field null or zero despite the non-null types.
 */
data class VersionBean(
    @SerializedName("apkFileUrl")
    val apkFileUrl: String,
    @SerializedName("appVersionName")
    val appVersionName: String,
    @SerializedName("cons")
    val cons: Int,
    @SerializedName("createTime")
    val createTime: String,
    @SerializedName("createUser")
    val createUser: Int,
    @SerializedName("id")
    val id: Int,
    @SerializedName("sysType")
    val sysType: String,
    @SerializedName("updateLog")
    val updateLog: String,
    @SerializedName("updateTime")
    val updateTime: String,
    @SerializedName("updateUser")
    val updateUser: Int,
    @SerializedName("versionName")
    val versionName: String,
    @SerializedName("versionType")
    val versionType: String
)
