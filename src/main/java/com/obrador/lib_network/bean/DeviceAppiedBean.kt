/*
 * Gson-mapped device record holding a row id, a device id, and its type code and name.
 */
package com.obrador.lib_network.bean

import com.google.gson.annotations.SerializedName

data class DeviceAppiedBean(
  @SerializedName("deviceId")
  val deviceId: String,
  @SerializedName("deviceType")
  val deviceType: String,
  @SerializedName("deviceTypeName")
  val deviceTypeName: String,
  @SerializedName("id")
  val id: Int
)
