/*
 * Holds one package option parsed from JSON by Gson: a price type and its name, a unit price and a
 * valid value, plus an isChecked flag.
 */
package com.obrador.lib_network.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 *@description: 套餐实体类
 */
data class LinePackage(
    @SerializedName("priceType")
    var priceType: String,
    @SerializedName("priceTypeName")
    var priceTypeName: String,
    @SerializedName("unitPrice")
    var unitPrice: Double,
    @SerializedName("valid")
    var valid: Int,
    var isChecked: Boolean
): Serializable{
    companion object {
        /**
         * A fixed serialVersionUID keeps Java deserialization of stored or passed instances
         * working across compatible class changes.
         */
        private const val serialVersionUID = 5990939387657233320L
    }
}
