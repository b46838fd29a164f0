package com.obrador.lib_network.bean

import com.google.gson.annotations.SerializedName

/**
 * 积分明细实体类
 */
data class FractionDetailBean(

    /**
     * 创建时间
     */

    @SerializedName("createTime")
    val createTime: String,

    /**
     * 积分ID
     */
    @SerializedName("id")
    val id: Int,

    /**
     * 积分
     */
    @SerializedName("integral")
    val integral: Int,

    @SerializedName("remarks")
    val remarks: String,
    /**
     * 积分类型
     */
    @SerializedName("source")
    val source: Int,

    @SerializedName("sourceName")
    val sourceName: String,

    /**
     * 状态
     */
    @SerializedName("status")
    val status: Int
)
