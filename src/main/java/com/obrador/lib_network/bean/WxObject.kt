/*
 * Carries payment parameters from the server as strings; Gson fills each field from the JSON key
 * named in its @SerializedName, which equals the property name.
 */
package com.obrador.lib_network.bean

import com.google.gson.annotations.SerializedName

data class WxObject(
    @SerializedName("appId")
    val appId: String,
    @SerializedName("nonceStr")
    val nonceStr: String,// 随机字符串
    @SerializedName("packageValue")
    val packageValue: String,// 数据包
    @SerializedName("partnerId")
    val partnerId: String,// 商户号
    @SerializedName("prepayId")
    val prepayId: String,// 预付款 ID
    @SerializedName("sign")
    val sign: String,// 签名
    @SerializedName("timeStamp")
    val timeStamp: String, // 时间戳
)
