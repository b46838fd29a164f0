/*
 * Gson maps the JSON keys staffList and staffInfo onto this holder; staffInfo is nullable.
 */
package com.obrador.lib_network.bean

import com.google.gson.annotations.SerializedName

data class StaffList(
        @SerializedName("staffList")
        val staffList: List<StaffListBean>,
        @SerializedName("staffInfo")
        val staffInfo:StaffListBean?
)
