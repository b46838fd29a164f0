/*
 * Carries postage pricing parsed by Gson: the postage and discount amounts, a needPay flag held as
 * an Int, a freeConditions value and remarks, with integral kept as a var String the caller may
 * overwrite.
 */
package com.obrador.lib_network.bean

import com.google.gson.annotations.SerializedName

data class FractionPostageBean(

    /**
     * 减免
     */
    @SerializedName("discounts")
    val discounts: Double,

    @SerializedName("integral")
    var integral: String,

    /**
     * 是否需要付款
     */
    @SerializedName("needPay")
    val needPay: Int,

    /**
     * 邮费
     */
    @SerializedName("postageMoney")
    val postageMoney: Double,

    @SerializedName("freeConditions")
    val freeConditions: Long,

    @SerializedName("remarks")
    val remarks: String
)
