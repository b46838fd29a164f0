/*
 * Holds one record from a JSON response, which Gson maps field by field through SerializedName
 * keys: an amount, who applied and when, the audit details (option, result, time, auditor id, name
 * and phone), balances, flags and ids. It has no logic of its own, and every field is read-only
 * once Gson builds it.
 */
package com.obrador.lib_network.bean

import com.google.gson.annotations.SerializedName

/**
 * Each key matches its property name, so renaming a property leaves its JSON key unchanged. There
 * are no defaults, so there is no no-arg constructor, and Gson allocates the object without
 * running the Kotlin constructor. A key missing from the JSON therefore leaves a String null and a
 * number at 0, even though the types are non-null. As a data class, equals, hashCode and copy use
 * all fields.
 */
data class FundListBean(@SerializedName("amount")
                        val amount: Double,
                        @SerializedName("applyTime")
                        val applyTime: String,
                        @SerializedName("applyUser")
                        val applyUser: Long,
                        @SerializedName("applyUserName")
                        val applyUserName: String,
                        @SerializedName("applyUserPhone")
                        val applyUserPhone: String,
                        @SerializedName("auditOption")
                        val auditOption: String,
                        @SerializedName("auditResult")
                        val auditResult: String,
                        @SerializedName("auditTime")
                        val auditTime: String,
                        @SerializedName("auditUser")
                        val auditUser: Long,
                        @SerializedName("auditUserName")
                        val auditUserName: String,
                        @SerializedName("auditUserPhone")
                        val auditUserPhone: String,
                        @SerializedName("availableBalance")
                        val availableBalance: Double,
                        @SerializedName("delFlag")
                        val delFlag: Int,
                        @SerializedName("isService")
                        val isService: Int,
                        @SerializedName("newBalance")
                        val newBalance: Double,
                        @SerializedName("reasonType")
                        val reasonType: String,
                        @SerializedName("recordId")
                        val recordId: Long,
                        @SerializedName("remarks")
                        val remarks: String,
                        @SerializedName("state")
                        val state: Int,
                        @SerializedName("type")
                        val type: Int,
                        @SerializedName("userId")
                        val userId: Long,
                        @SerializedName("userType")
                        val userType: Int)
