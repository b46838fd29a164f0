/*
 * Describes one record from a JSON response. Gson fills it by matching each @SerializedName key to
 * a constructor property. Beside those read-only values, it carries a mutable list of ListBean
 * rows and a page count. Gson fills those two from the keys list and totalPages, because they have
 * no annotation and are matched by field name. Callers can also assign them after construction.
 */
package com.obrador.lib_network.bean

import com.google.gson.annotations.SerializedName

data class VipBean(
    @SerializedName("agent")
    val agent: String,
    @SerializedName("applyUserId")
    val applyUserId: Long,
    @SerializedName("auditUserId")
    val auditUserId: Long,
    @SerializedName("auditUserName")
    val auditUserName: String,
    @SerializedName("business")
    val business: String,
    @SerializedName("createTime")
    val createTime: String,
    @SerializedName("delFlag")
    val delFlag: Int,
    @SerializedName("deviceId")
    val deviceId: String,
    @SerializedName("id")
    val id: Long,
    @SerializedName("mobile")
    val mobile: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("remarks")
    val remarks: String? = "无",
    @SerializedName("state")
    val state: Int,
    @SerializedName("storeCode")
    val storeCode: String,
    @SerializedName("storeId")
    val storeId: Long,
    @SerializedName("storeName")
    val storeName: String,
    @SerializedName("updateTime")
    val updateTime: String,
    @SerializedName("updateUser")
    val updateUser: Int,
    @SerializedName("updateUserName")
    val updateUserName: String,
    @SerializedName("userType")
    val userType: Int
) {
    /** Read by the older Java screens. */
    var list: List<ListBean>? = null
    /**
     * Because they are declared in the class body, list and totalPages are left out of the
     * generated equals, hashCode, toString and copy.
     */
    var totalPages: String? = null

    /**
     * Every field is mutable with a default, so the class has a no-argument constructor. Being
     * Serializable, a row can be put into an Intent or a Bundle.
     */
    class ListBean : java.io.Serializable {
        var id: String? = null
        var state: String? = null
        var remarks: String? = null
        var deviceId: String? = null
        var userId: String? = null
        var name: String? = null
        var mobile: String? = null
        var createTime: String? = null
        var updateTime: String? = null
        var storeName: String? = null
        var userType: String? = null
        var isShow: Boolean = false
    }
}
