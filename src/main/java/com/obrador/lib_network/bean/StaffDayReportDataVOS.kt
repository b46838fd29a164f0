package com.obrador.lib_network.bean

import com.google.gson.annotations.SerializedName

/**
 * 员工列表
 */
data class StaffDayReportDataVOS(
    @SerializedName("createStoreCount")
    val createStoreCount: Int,
    @SerializedName("deleteStoreCount")
    val deleteStoreCount: Int,
    @SerializedName("deployNumCompareRes")
    val deployNumCompareRes: Int,
    @SerializedName("deviceDeploy")
    val deviceDeploy: Int,
    @SerializedName("deviceDeployCount")
    val deviceDeployCount: Int,
    @SerializedName("deviceRecovery")
    val deviceRecovery: Int,
    @SerializedName("monthTime")
    val monthTime: String,
    @SerializedName("name")
    val name: String? = "",
    @SerializedName("orderNum")
    val orderNum: Int,
    @SerializedName("phone")
    val phone: String? = "",
    @SerializedName("profit")
    val profit: Double,
    @SerializedName("profitCompareRes")
    val profitCompareRes: Double,
    @SerializedName("storeNum")
    val storeNum: Int,
    @SerializedName("storeNumCompareRes")
    val storeNumCompareRes: Int,
    @SerializedName("turnover")
    val turnover: Double,
    @SerializedName("turnoverCompareRes")
    val turnoverCompareRes: Double,
    @SerializedName("userId")
    val userId: Long,
    //自己定义的选中标识
    @SerializedName("isChecked")
    var isChecked: Boolean,
)
