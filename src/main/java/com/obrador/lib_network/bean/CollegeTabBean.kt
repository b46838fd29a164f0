/*
 * Holds one tab record; with no @SerializedName, Gson matches JSON keys to property names.
 */
package com.obrador.lib_network.bean

data class CollegeTabBean(
    val createTime: String,
    val createUser: Int,
    val delFlag: Int,
    val id: Int,
    val name: String,
    val sort: Int,
    val updateTime: String,
    val updateUser: Int
)
