/*
 * Holds the summary figures from one JSON response, mapped by Gson. These are direct and sub
 * earnings for today, month and total, free, on and off device counts with separate staff counts,
 * an order count, a speed value and a list of Banner items.
 */
package com.obrador.lib_network.bean

import com.google.gson.annotations.SerializedName

/**
 * For the MutableList field Gson builds its own list, an ArrayList, which callers can change in
 * place. If a key is absent from the JSON, that field stays null or 0 despite its non-null type.
 */
data class HomeBean(@SerializedName("directEarnMonth")
                    val directEarnMonth: Double,
                    @SerializedName("directEarnToday")
                    val directEarnToday: Double,
                    @SerializedName("directEarnTotal")
                    val directEarnTotal: Double,
                    @SerializedName("freeDevCount")
                    val freeDevCount: Int,
                    @SerializedName("speed")
                    val speed: Int,
                    @SerializedName("list")
                    val list: MutableList<Banner>,
                    @SerializedName("offDevCount")
                    val offDevCount: Int,
                    @SerializedName("onDevCount")
                    val onDevCount: Int,
                    @SerializedName("orderCount")
                    val orderCount: Int,
                    @SerializedName("staffFreeDevCount")
                    val staffFreeDevCount: Int,
                    @SerializedName("staffOnDevCount")
                    val staffOnDevCount: Int,
                    @SerializedName("staffOffDevCount")
                    val staffOffDevCount: Int,
                    @SerializedName("subEarnMonth")
                    val subEarnMonth: Double,
                    @SerializedName("subEarnToday")
                    val subEarnToday: Double,
                    @SerializedName("subEarnTotal")
                    val subEarnTotal: Double)
