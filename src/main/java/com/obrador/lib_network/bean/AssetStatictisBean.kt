package com.obrador.lib_network.bean

import com.google.gson.annotations.SerializedName

//统计资产的详细类
data class AssetStatictisBean(
    @SerializedName("allocatedNum")
    val allocatedNum: Int,
    @SerializedName("deployedNum")
    val deployedNum: Int,
    @SerializedName("deviceType")
    val deviceType: String,
    @SerializedName("deviceTypeName")
    val deviceTypeName: String,
    @SerializedName("noDeployNum")
    val noDeployNum: Int,
    @SerializedName("totalNum")
    val totalNum: Int
)
