/*
 * Holds one store's detail record as parsed by Gson, with each constructor field bound to its JSON
 * key through @SerializedName. The nullable fields declared in the class body carry extra display
 * text and are set after parsing or read from Java code. The class is Serializable, so the
 * constructor fields and the body fields all go into its serialized form.
 */
package com.obrador.lib_network.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * As a data class, only the constructor fields take part in equals, hashCode, toString, copy and
 * componentN, so two instances that differ only in body fields compare equal.
 */
data class StoreDetailBean(
    @SerializedName("businessId") val businessId: Long,
    @SerializedName("businessName") val businessName: String,
    @SerializedName("businessPhone") val businessPhone: String,
    @SerializedName("businessReward") val businessReward: Int,
    @SerializedName("createTime") val createTime: String,// 创建时间
    @SerializedName("freeTime") val freeTime: Int,
    @SerializedName("isRelieve") val isRelieve: Int,// 是否解约中
    @SerializedName("linePackages") val linePackages: List<LinePackage>,
    @SerializedName("shareStatus") val shareStatus: Int,// 是否分享
    @SerializedName("signingTime") val signingTime: String, // 签约时间
    @SerializedName("name") val name: String,    // 商户姓名
    @SerializedName("phone") val phone: String, //  商户电话
    @SerializedName("employeeName") val employeeName: String, //  员工名称
    @SerializedName("employeePhone") val employeePhone: String, //  员工电话
    @SerializedName("employeeId") val employeeId: Long?, //  员工id
    @SerializedName("state") val state: Int, //  状态
    @SerializedName("storeAddress") val storeAddress: String, //  门店地址
    @SerializedName("storeArea") val storeArea: String, //  门店区域
    @SerializedName("storeChain") val storeChain: Int, // 是否连锁门店
    @SerializedName("storeCode") val storeCode: String, //   门店编码
    @SerializedName("storeEndDate") val storeEndDate: String, //  门店到期时间
    @SerializedName("storeExpense") val storeExpense: Double, //  门店费用
    @SerializedName("storeId") val storeId: Long, //  门店id
    @SerializedName("storeImage") val storeImage: String, //  门店图片
    @SerializedName("storeLevel") val storeLevel: String, //  门店等级
    @SerializedName("storePriceType") val storePriceType: String, //   门店价格计算方式
    @SerializedName("storePriceTypeName") val storePriceTypeName: String,
    @SerializedName("storePrice") val storePrice: Double, //  门店价格
    @SerializedName("storeMaxPrice") val storeMaxPrice: Double, //  门店封顶价格
    @SerializedName("storeName") val storeName: String,
    @SerializedName("storePerson") val storePerson: String, //   门店联系人
    @SerializedName("storePersonCode") val storePersonCode: String,
    @SerializedName("storePersonName") val storePersonName: String?, //   门店联系人姓名
    @SerializedName("storePhone") val storePhone: String, //  门店联系电话
    @SerializedName("storeRegionCode") val storeRegionCode: String, //   门店地址编码
    @SerializedName("storeReward") val storeReward: String, //  门店奖励
    @SerializedName("storeStartDate") val storeStartDate: String,
    @SerializedName("storeType") val storeType: String, //  门店经营范围
    @SerializedName("storeTypeCode") val storeTypeCode: String, //    门店经营范围编码
    @SerializedName("storeLongitude") val storeLongitude: String,       // 经度
    @SerializedName("storeLatitude") val storeLatitude: String,         // 纬度
    @SerializedName("isMine") val isMine: Int,         // 是否我的门店
    @SerializedName("licenseType") val licenseType: Int  //   证件类型
) : Serializable {
    companion object {
        /**
         * A fixed serialVersionUID keeps serialized instances readable after the class changes;
         * altering it makes older streams fail with InvalidClassException.
         */
        private const val serialVersionUID = 5990939387657237756L
    }

    /** Read by the older Java screens. */
    var storeSate: String? = null
    // A Kotlin property starting with "is" would get a Java getter named isChain(), so this
    // renames it to getIsChain(); the Java setter is still setChain().
    @get:JvmName("getIsChain")
    var isChain: String? = null
    // These body fields have no @SerializedName, so Gson matches each one by its field name.
    // copy() does not carry them over, and a copied instance starts with them null.
    var storeRegionStr: String? = null
    var storeStreetScene: String? = null
    var storeStreetNumber: String? = null
    var storeStreetAddress: String? = null
    var storeTypeStr: String? = null
    var storePriceTypeStr: String? = null
    var deployTime: String? = null
    var storePersonType: String? = null
    var storePersonStr: String? = null
}
