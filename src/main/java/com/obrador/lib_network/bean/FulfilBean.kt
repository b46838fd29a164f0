package com.obrador.lib_network.bean

import com.google.gson.annotations.SerializedName

/**
 * 达标记录
 */
data class FulfilBean (

  @SerializedName("activeNum") val activeNum : Int,
  @SerializedName("activityId") val activityId : Long,
  @SerializedName("agentName") val agentName : String,
  @SerializedName("agentPhone") val agentPhone : String,
  @SerializedName("deviceNum") val deviceNum : Int,
  @SerializedName("id") val id : Long,
  @SerializedName("remarks") val remarks : String,
  @SerializedName("subsidizedNum") val subsidizedNum : Int,
  @SerializedName("orderReward") val orderReward : Int,
  @SerializedName("unfinishedNum") val unfinishedNum : Int,
  @SerializedName("unsubsidizedNum") val unsubsidizedNum : Int,
  @SerializedName("updateTime") val updateTime : String,
  @SerializedName("updateUser") val updateUser : Long,
  @SerializedName("updateUserName") val updateUserName : String,
  @SerializedName("userId") val userId : Long
)
