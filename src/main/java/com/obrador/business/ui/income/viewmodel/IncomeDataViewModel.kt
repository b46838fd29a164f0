/*
 * Loads earnings detail for a date range. getNewData puts startDate, endDate and isToday into the
 * base map, sends the map as JSON to selectMyEarnDetailsInfo inside launchUI, and stores the
 * dataConvert result in incomeDetailBean for observers.
 */
package com.obrador.business.ui.income.viewmodel

import androidx.lifecycle.MutableLiveData

import com.obrador.lib_base.baseviewmodel.BaseViewModel
import com.obrador.lib_network.getApiService
import com.obrador.lib_network.bean.IncomeDetailBean
import com.obrador.lib_network.utils.MapToJsonUtils

class IncomeDataViewModel : BaseViewModel() {

    var startDate: String? = ""
    var endDate: String? = ""
    var isToday: Int? = 1
    var incomeDetailBean = MutableLiveData<IncomeDetailBean>()


    override fun getNewData() {
        super.getNewData()
        // All three keys go into the map even when their values are null or empty.
        setBaseMap(mapOf(
            "startDate" to startDate,
            "endDate" to endDate,
            "isToday" to isToday
        ))
        launchUI {
            incomeDetailBean.value =
                dataConvert(getApiService().selectMyEarnDetailsInfo(MapToJsonUtils.tobjoJson(getBaseMap())))
        }
    }


}
