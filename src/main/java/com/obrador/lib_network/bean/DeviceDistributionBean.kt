/*
 * Carries one device distribution entry read from JSON, including the sub-device count and id list
 * and a mutable isChecked flag. Serializable lets Android pass it inside a Bundle or Intent.
 */
package com.obrador.lib_network.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * @description 设备分布
 */
data class DeviceDistributionBean(
    @SerializedName("deviceId")
    val deviceId: String,
    @SerializedName("deviceType")
    val deviceType: String,
    @SerializedName("deviceTypeName")
    val deviceTypeName: String,
    @SerializedName("relationId")
    val relationId: Int,
    @SerializedName("retentionTime")
    val retentionTime: String,
    @SerializedName("subDeviceNum")
    val subDeviceNum: Int,
    @SerializedName("status")
    val status: Int,
    @SerializedName("subDeviceIds")
    val subDeviceIds: List<String>,
    @SerializedName("isChecked")
    var isChecked: Boolean
) : Serializable {
    companion object {
        /**
         * Java serialization reads this exact field name, and a fixed value keeps stored instances
         * readable while the fields stay compatible.
         */
        private const val serialVersionUID: Long = 5990939387657237767
    }
}
