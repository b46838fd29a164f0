package com.obrador.lib_network.bean

import com.google.gson.annotations.SerializedName

/**
 * @description 资讯 响应数据
 */
data class CollegeListBean(
    @SerializedName("collageList")
    val collageList: CollageList,
    @SerializedName("hotList")
    val hotList: List<Hot?>?
)
