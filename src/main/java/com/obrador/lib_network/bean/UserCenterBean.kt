/*
 * Holds five integer counters that Gson reads from one JSON object.
 */
package com.obrador.lib_network.bean

import com.google.gson.annotations.SerializedName

/**
 * Each annotation fixes its JSON key, so renaming a property does not change the mapping.
 */
data class UserCenterBean(
    @SerializedName("apply")
    val apply: Int,
    @SerializedName("audit")
    val audit: Int,
    @SerializedName("integral")
    val integral: Int,
    @SerializedName("agentReward")
    val agentReward: Int,
    @SerializedName("signature")
    val signature: Int
)
