package com.obrador.lib_network.bean

import com.google.gson.annotations.SerializedName

/**
 * @description 资讯 筛选数据
 */
data class CollegeScreenBean(
    @SerializedName("name")
    val name: String,
    @SerializedName("releaseTimeStart")
    val releaseTimeStart: String,
    @SerializedName("releaseTimeEnd")
    val releaseTimeEnd: String
)
