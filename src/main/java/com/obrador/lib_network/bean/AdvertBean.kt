/*
 * Holds one advert record as Gson maps it from JSON, with its text, start and end times, scope,
 * push settings and create, update and delete audit fields, and no logic of its own.
 */
package com.obrador.lib_network.bean

import com.google.gson.annotations.SerializedName

/**
 * Each property binds to the JSON key in its SerializedName annotation, so renaming a property
 * keeps the wire format; times stay unparsed strings.
 */
data class AdvertBean(
        @SerializedName("announceTime") val announceTime: String,
        @SerializedName("announceUser") val announceUser: Int,
        @SerializedName("content") val content: String,
        @SerializedName("createTime") val createTime: String,
        @SerializedName("createUser") val createUser: Int,
        @SerializedName("delFlag") val delFlag: Int,
        @SerializedName("endTime") val endTime: String,
        @SerializedName("frequency") val frequency: Int,
        @SerializedName("id") val id: Long,
        @SerializedName("introduction") val introduction: String,
        @SerializedName("name") val name: String,
        @SerializedName("pushType") val pushType: Int,
        @SerializedName("remark") val remark: String,
        @SerializedName("scope") val scope: String,
        @SerializedName("startTime") val startTime: String,
        @SerializedName("state") val state: Int,
        @SerializedName("type") val type: Int,
        @SerializedName("updateTime") val updateTime: String,
        @SerializedName("updateUser") val updateUser: Int
)
