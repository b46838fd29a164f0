/*
 * Requests a staff report filtered by name and start date, and publishes the paged result to
 * staffDayReportBean. getNewData builds the base map, serialises it to JSON and calls
 * getStaffMonthReportData.
 */
package com.obrador.business.ui.staffmanager.viemodel

import androidx.lifecycle.MutableLiveData
import com.obrador.lib_base.baseviewmodel.BaseViewModel
import com.obrador.lib_network.bean.StaffDayReportBean
import com.obrador.lib_network.http.BaseListResponse
import com.obrador.lib_network.http.BaseResponse
import com.obrador.lib_network.getApiService
import com.obrador.lib_network.utils.MapToJsonUtils

class StaffReprotlViewModel:BaseViewModel() {
    var name = ""
    var startDate =""
    var endDate = ""
    var staffDayReportBean: MutableLiveData<BaseResponse<BaseListResponse<StaffDayReportBean>>> = MutableLiveData()

    override fun getNewData() {
        super.getNewData()
        setBaseMap(mapOf(
            "page" to  getPageBean(),
            "name" to name,
            "startDate" to startDate
        ))
        launchUI {
            staffDayReportBean.value = getApiService().getStaffMonthReportData(MapToJsonUtils.tobjoJson(baseMap))
        }
    }
}
