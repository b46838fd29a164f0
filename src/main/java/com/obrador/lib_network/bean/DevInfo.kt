package com.obrador.lib_network.bean

import com.google.gson.annotations.SerializedName

/**
 * 设备统计信息
 */
data class DevInfo(
  @SerializedName("count")
  val count: Int,
  @SerializedName("deployDevCount")
  val deployDevCount: Int,
  @SerializedName("deviceId")
  val deviceId: String,
  @SerializedName("deviceName")
  val deviceName: String,
  @SerializedName("deviceType")
  val deviceType: String,
  @SerializedName("freeDevCount")
  val freeDevCount: Int,
  @SerializedName("id")
  val id: Long,
  @SerializedName("offDevCount")
  val offDevCount: String,
  @SerializedName("onDevCount")
  val onDevCount: String,
  @SerializedName("staffUserId")
  val staffUserId: Long,
  @SerializedName("status")
  val status: String,
  @SerializedName("userId")
  val userId: Long
)
