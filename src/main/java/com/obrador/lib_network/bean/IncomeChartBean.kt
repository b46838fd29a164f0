/*
 * Gson decodes a chart title and its list of TrendVo entries into this value.
 */
package com.obrador.lib_network.bean

import com.google.gson.annotations.SerializedName

data class IncomeChartBean(
    @SerializedName("title") val title: String,
    @SerializedName("trendVos") val trendVos: List<TrendVo>
)
