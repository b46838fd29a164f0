package com.obrador.lib_network.bean

import com.google.gson.annotations.SerializedName

/**
 *
 * 积分实体类
 */
data class FractionBean(

    @SerializedName("freezeIntegral")
    val freezeIntegral: Int,

    @SerializedName("integral")
    val integral: Int,

    @SerializedName("applyId")
    val applyId: Int
)
