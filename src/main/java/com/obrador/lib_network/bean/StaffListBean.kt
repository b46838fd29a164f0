package com.obrador.lib_network.bean

import com.google.gson.annotations.SerializedName

/**
 * A family member / staff member of the agent; userId is the id the staff calls take.
 */
data class StaffListBean(
    @SerializedName("userId")
    val userId: Long,
    @SerializedName("name")
    val name: String,
    @SerializedName("phone")
    val phone: String,
    @SerializedName("updateTime")
    val updateTime: String? //最后登录时间
) {
    /** Read by the older Java screens. */
    var employeeId: String? = null
}
