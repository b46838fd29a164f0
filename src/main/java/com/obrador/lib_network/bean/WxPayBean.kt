/*
 * Holds a payment response that Gson maps key by key, with the wxObject key read into a WxObject.
 * WxObjectBean is a separate mutable Serializable class that holds the WeChat order fields as
 * nullable strings.
 */
package com.obrador.lib_network.bean

import com.google.gson.annotations.SerializedName

data class WxPayBean constructor(
    @SerializedName("ailtring")
    val ailtring: String,
    @SerializedName("discount")
    val discount: String,
    @SerializedName("postage")
    val postage: String,
    @SerializedName("wxObject")
    val wxObject: WxObject
) {
    /** The WeChat payment order, as the older Java screens read and fill it. */
    class WxObjectBean : java.io.Serializable {
        var appId: String? = null
        var partnerId: String? = null
        var prepayId: String? = null
        var nonceStr: String? = null
        var timeStamp: String? = null
        var sign: String? = null
        var packageValue: String? = null
    }
}
