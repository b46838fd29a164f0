/*
 * Holds four counts of devices by combination status, each read from the JSON key named in its
 * annotation.
 */
package com.obrador.lib_network.bean

import com.google.gson.annotations.SerializedName

/**
 * Each count is a non-null Int, so Gson leaves a missing key as 0.
 */
data class CombineDeviceNumBean(
    @SerializedName("assembleFailNum")
    val assembleFailNum: Int,  //组合失败
    @SerializedName("assembleIngNum")
    val assembleIngNum: Int,  //组合中
    @SerializedName("assembleSuccessNum")
    val assembleSuccessNum: Int, // 组合成功
    @SerializedName("unAssembleNum")
    val unAssembleNum: Int // 未组合数量
)
