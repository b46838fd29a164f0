package com.obrador.lib_network.bean

import com.google.gson.annotations.SerializedName

/**
 * @Description :子设备
 */
data class DeviceSubInfo(
    /**
     *  排序值
     */
    @SerializedName("sort")
    var sort: Int,
    /**
     * 子设备id
     */
    @SerializedName("subDeviceId")
    val subDeviceId: String,
    /**
     * 子设备类型
     */
    @SerializedName("type")
    val type: Int,
    @SerializedName("isChecked")
    var isChecked: Boolean,
) {
}
