/*
 * Gson-mapped device type entry with counts, name and url, which Java serialization can also
 * write.
 */
package com.obrador.lib_network.bean

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Only deviceNum and num are var, so callers can change these counts after parsing.
 */
data class DeviceApplyBean(
  @SerializedName("deviceNum")
  var deviceNum: Int,
  @SerializedName("deviceType")
  val deviceType: String,
  @SerializedName("deviceTypeName")
  val deviceTypeName: String,
  @SerializedName("name")
  val name: String,
  @SerializedName("url")
  val url: String,
  @SerializedName("id")
  val id: String,
  @SerializedName("num")
  var num: Int,
):Serializable {
  companion object {
    private const val serialVersionUID = 5990939387657237757L

  }
}
