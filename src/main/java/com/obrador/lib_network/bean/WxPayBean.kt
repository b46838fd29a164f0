package com.obrador.lib_network.bean

import com.google.gson.annotations.SerializedName

/**
 * Gson may leave these non-null fields null when keys are absent.
 */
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
    /** Read by the older Java screens. */

    class WxObjectBean : java.io.Serializable {
    }
}
