/*
 * Carries a device entry with its points price and exchange count, mapped by Gson from the JSON
 * keys in SerializedName. Serializable lets instances pass through Java serialization, and the var
 * counts can change after parsing.
 */
package com.obrador.lib_network.bean

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 *
 * 积分设备实体类
 */
data class FractionDeviceBean(

    @SerializedName("deviceNum")
    var deviceNum: Int,

    @SerializedName("id")
    val id: Int,

    @SerializedName("deviceType")
    val deviceType: String,

    @SerializedName("name")
    val name: String,

    /**
     * 设备类型名称
     */
    @SerializedName("deviceTypeName")
    val deviceTypeName: String,

    @SerializedName("imgUrl")
    val imgUrl: String,

    /**
     * 积分
     */
    @SerializedName("integral")
    val integral: Int,

    /**
     * 兑换数量
     */
    @SerializedName("num")
    var num: Int
) : Serializable {

    /**
     * A fixed serialVersionUID keeps serialized instances readable across builds while the class
     * shape stays compatible.
     */
    companion object {
        /**
         * 序列化
         */
        private const val serialVersionUID = 5990939387657237755L
    }
}
