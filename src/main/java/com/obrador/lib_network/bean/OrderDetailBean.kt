/*
 * Holds the detail of one order for Gson. The constructor properties are read from the JSON keys
 * named in their annotations, and the body adds flat nullable strings that callers can set after
 * construction.
 */
package com.obrador.lib_network.bean

import com.google.gson.annotations.SerializedName

/**
 * Of the five constructor values, only appReturnLeaseInfoVO is declared nullable. The refund list
 * is mutable, so holders can change it in place.
 */
data class OrderDetailBean(
    @SerializedName("appLeaseInfoVo")
    val appLeaseInfoVo: AppLeaseInfoVo,
    @SerializedName("appOrderUserLeaseInfoReturnVO")
    val appOrderUserLeaseInfoReturnVO: AppOrderUserLeaseInfoReturnVO,
    @SerializedName("appOrderUserPriceInfoVO")
    val appOrderUserPriceInfoVO: AppOrderUserPriceInfoVO,
    @SerializedName("appReturnLeaseInfoVO")
    val appReturnLeaseInfoVO: AppReturnLeaseInfoVO?,
    @SerializedName("orderRefundWaterVo")
    val orderRefundWaterVo: MutableList<OrderRefundWaterVo>
) {
    /** Read by the older Java screens. */
    var orderid: String? = null
    var tradeNo: String? = null
    var orderPlace: String? = null
    var rentaddress: String? = null
    var rentTime: String? = null
    var storeName: String? = null
    var rentDeviceId: String? = null
    var realMoney: String? = null
    var refundMoney: String? = null
    var myEarnings: String? = null
    var overTimeStr: String? = null
    var userId: String? = null
    var priceType: String? = null
    var packageName: String? = null
    var orderstate: String? = null
    var depositType: String? = null
    var returnaddress: String? = null
    var returnStoreName: String? = null
    var returnDeviceId: String? = null
    var rentSlot: String? = null
    var returnSlot: String? = null
    var termianid: String? = null
    var rentHour: String? = null
    var discountMoney: String? = null
    var storePrice: String? = null
    var storePriceType: String? = null
    var payTime: String? = null
}
