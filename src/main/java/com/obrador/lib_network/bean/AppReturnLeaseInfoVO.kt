/*
 * Holds one record of a returned lease that Gson fills from JSON, binding each property to its
 * @SerializedName key.
 */
package com.obrador.lib_network.bean

import com.google.gson.annotations.SerializedName

/**
 * Only subDeviceId is declared nullable.
 */
data class AppReturnLeaseInfoVO(
    @SerializedName("rentDeviceId") val rentDeviceId: String,//租借设备ID
    @SerializedName("rentTime") val rentTime: String,//租借时间
    @SerializedName("slot") val slot: Int,//已归还槽位
    @SerializedName("storeName") val storeName: String,//归还门店名称
    @SerializedName("subDeviceId") val subDeviceId: String?,//租借设备子码（单品）
    @SerializedName("terminalId") val terminalId: String//终端ID
)
