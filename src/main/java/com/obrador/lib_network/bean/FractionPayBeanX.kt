/*
 * Holds a Gson-mapped payment response made of an Alipay trade string and a WeChat payload parsed
 * as WxPayBean.
 */
package com.obrador.lib_network.bean

import com.google.gson.annotations.SerializedName

data class FractionPayBeanX(

    /**
     * 支付宝支付
     */
    @SerializedName("alipayTradeCreateResponse")
    val alipayTradeCreateResponse: String,

    /**
     * 微信支付
     */
    @SerializedName("wxResponse")
    val wxResponse: WxPayBean
)
