/*
 * Fetches income chart data for the current reportType and deviceType. getNewData writes both
 * fields into the base map, converts the map to JSON and sends it to profitTrend inside launchUI.
 * It passes the response through dataConvert and publishes the resulting list in incomeChartBean.
 * Set both fields before calling getNewData.
 */
package com.obrador.business.ui.income.viewmodel

import androidx.lifecycle.MutableLiveData

import com.obrador.lib_base.baseviewmodel.BaseViewModel
import com.obrador.lib_network.getApiService
import com.obrador.lib_network.bean.IncomeChartBean
import com.obrador.lib_network.utils.MapToJsonUtils

class IncomeChartViewModel : BaseViewModel() {

    var reportType: String = ""
    var deviceType: String = ""
    var incomeChartBean = MutableLiveData<List<IncomeChartBean>>()

    override fun getNewData() {
        super.getNewData()
        setBaseMap(
            mapOf(
                "reportType" to reportType,
                "deviceType" to deviceType
            )
        )
        launchUI {
            incomeChartBean.value =
                dataConvert(getApiService().profitTrend(MapToJsonUtils.tobjoJson(getBaseMap())))
        }
    }
}
