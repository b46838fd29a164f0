/*
 * A Serializable holder for deviceType and deviceNum, both nullable strings.
 */
package com.obrador.lib_network.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DeviceNumBean(
    @SerializedName("deviceType")
    var deviceType: String?=""   ,
    @SerializedName("deviceNum")
    val deviceNum: String?="",

    ) : Serializable{
    companion object{
        /**
         * A fixed serialVersionUID keeps Java serialization matching while fields stay compatible.
         */
        private const val serialVersionUID = 5990939387657237751L
    }
}
