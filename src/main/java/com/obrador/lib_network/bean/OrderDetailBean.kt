package com.obrador.lib_network.bean

import com.google.gson.annotations.SerializedName

/**
 * Only appReturnLeaseInfoVO is declared nullable, but Gson leaves any absent key null, so the
 * non-null types here do not guarantee a value.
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
)
