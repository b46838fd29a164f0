/*
 * Holds one signed-contract record as Gson deserialises it from a network response. Each property
 * is bound to its JSON key by @SerializedName, so a Kotlin property can be renamed without
 * touching the JSON, but changing a key string stops that field from being filled.
 */
package com.obrador.lib_network.bean

import com.google.gson.annotations.SerializedName

/**
 * Times stay as raw strings, and flag or status fields such as certified, installment, reward,
 * state and contractType stay as raw ints, so any parsing or meaning is left to callers. Every
 * property is non-null with no default. Gson sets fields by reflection without Kotlin's null
 * checks, so a key missing from the JSON leaves that property null at runtime.
 */
data class SignListBean (
    /*
    * 运营商名称
    * */
    @SerializedName("agentName")
    val agentName: String,
    /*
    * 是否认证
    * */
    @SerializedName("certified")
    val certified : Int,
    /*
    * 合同名字
    * */
    @SerializedName("contractName")
    val contractName: String,
    /*
    * 柜机合同pdf地址
    * */
    @SerializedName("contractPdfUrl")
    val contractPdfUrl :String,
    /*
    * 柜机合同图片的地址
    * */
    @SerializedName("contractPictureUrl")
    val contractPictureUrl: String,
    /*
    * 合同类型
    * */
    @SerializedName("contractType")
    val contractType :Int,
    /*
    * 柜机合同url
    * */
    @SerializedName("contractUrl")
    val contractUrl: String,
    /*
    * 合同结束的时间
    * */
    @SerializedName("endTime")
    val endTime : String,
    /*
    * 合同开始时间
    * */
    @SerializedName("fromTime")
    val fromTime: String,
    /*
    * id
    * */
    @SerializedName("id")
    val id :Long,
    /*
    * 是否分期
    * */
    @SerializedName("installment")
    val installment :Int,
    /*
    * 合同模板类型
    * */
    @SerializedName("contractTemplateType")
    val contractTemplateType : Int,
    /*
    * 合同等级
    * */
    @SerializedName("level")
    val level :String,
    /*
    * 运营商id
    * */
    @SerializedName("operator")
    val operator : Int,
    /*
    * 支付方式
    * */
    @SerializedName("payType")
    val payType :String,
    /*
    * 手机号码
    * */
    @SerializedName("phone")
    val phone  : String,
    /*
    * 是否有提成
    * */
    @SerializedName("reward")
    val reward :Int,
    /*
    * 签订的时间
    * */
    @SerializedName("signTime")
    val signTime : String,
    /*
    * 审核状态
    * */
    @SerializedName("state")
    val state :Int,
    /*
    * 合同截止时间
    * */
    @SerializedName("toTime")
    val toTime: String,
    /**
     * 用户id
     */
    @SerializedName("userId")
    val userId: Long,
    /**
     * 账户id
     */
    @SerializedName("accountId")
    val accountId: String
)
