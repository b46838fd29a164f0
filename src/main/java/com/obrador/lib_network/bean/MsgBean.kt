package com.obrador.lib_network.bean

import com.google.gson.annotations.SerializedName

/**
 * @description 消息实体类
 */
data class MsgBean(
    @SerializedName("announceTime")
    val announceTime: String,
    @SerializedName("content")
    val content: String,
    @SerializedName("createTime")
    val createTime: String,
    @SerializedName("createUser")
    val createUser: Long,
    @SerializedName("creator")
    val creator: String,
    @SerializedName("endTime")
    val endTime: String,
    @SerializedName("frequency")
    val frequency: Int,
    @SerializedName("id")
    val id: Long,
    @SerializedName("name")
    val name: String,
    @SerializedName("introduction")
    val introduction: String,
    @SerializedName("pushType")
    val pushType: Int,
    @SerializedName("scope")
    val scope: String,
    @SerializedName("startTime")
    val startTime: String,
    @SerializedName("state")
    val state: Int,
    @SerializedName("type")
    val type: Int
)
