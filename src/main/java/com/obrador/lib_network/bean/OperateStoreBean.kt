package com.obrador.lib_network.bean

import com.google.gson.annotations.SerializedName

/**
 * 操作门店信息
 */
data class OperateStoreBean(
    @SerializedName("belongs")
    val belongs: Long,
    @SerializedName("belongsType")
    val belongsType: Int,
    @SerializedName("createTime")
    val createTime: String,
    @SerializedName("employeeName")
    val employeeName: String,
    @SerializedName("employeePhone")
    val employeePhone: String,
    @SerializedName("id")
    val id: Long,
    @SerializedName("operateType")
    val operateType: Int,
    @SerializedName("operateTypeStr")
    val operateTypeStr: String,
    @SerializedName("operator")
    val operator: Long,
    @SerializedName("operatorName")
    val operatorName: String,
    @SerializedName("operatorePhone")
    val operatorePhone: String,
    @SerializedName("operatoreType")
    val operatoreType: Int,
    @SerializedName("operatoreTypeStr")
    val operatoreTypeStr: String,
    @SerializedName("storeAgent")
    val storeAgent: Long,
    @SerializedName("storeId")
    val storeId: Long,
    @SerializedName("storeNameChanged")
    val storeNameChanged: String,
    @SerializedName("updateArray")
    val updateArray: List<UpdateObjectList>
)
