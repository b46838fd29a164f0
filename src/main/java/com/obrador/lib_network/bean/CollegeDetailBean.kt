package com.obrador.lib_network.bean

import com.google.gson.annotations.SerializedName

/**
 * @description 资讯详情数据
 */
data class CollegeDetailBean(
    @SerializedName("content")
    val content: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("releaseTime")
    val releaseTime: String,
    @SerializedName("updateTime")
    val updateTime: String
)
