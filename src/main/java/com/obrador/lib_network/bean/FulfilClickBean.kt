package com.obrador.lib_network.bean

import com.google.gson.annotations.SerializedName

/**
 * 达标记录详情内容
 */
data class FulfilClickBean (

  @SerializedName("agentName") val agentName : String,
  @SerializedName("deviceId") val deviceId : String,
  @SerializedName("id") val id : Long,
  @SerializedName("isDeployStr") val isDeployStr : String,
  @SerializedName("storeName") val storeName : String
)
