/*
 * Wraps one staff report payload, with its lists and a time string, as read from JSON.
 */
package com.obrador.lib_network.bean

import com.google.gson.annotations.SerializedName

/**
 * The day list and the month list share StaffDayReportDataVOS as their element type.
 */
data class StaffDayReportBean (
    @SerializedName("staffDayReportDataVOS")
    val staffDayReportDataVOS: List<StaffDayReportDataVOS>,
    @SerializedName("staffMonthReportDataVOS")
    val staffMonthReportDataVOS: List<StaffDayReportDataVOS>,
    @SerializedName("time")
    val time: String,
)
