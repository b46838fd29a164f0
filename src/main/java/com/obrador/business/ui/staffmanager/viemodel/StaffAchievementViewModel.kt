/*
 * Fetches staff daily report pages for a name and date range and publishes the wrapped response
 * through staffDayReportBean. Callers set name, startDate and endDate before getNewData, which
 * captures them in baseMap with the page, sends it as JSON and posts the result.
 */
package com.obrador.business.ui.staffmanager.viemodel

import androidx.lifecycle.MutableLiveData
import com.obrador.lib_base.baseviewmodel.BaseViewModel
import com.obrador.lib_network.bean.StaffDayReportBean
import com.obrador.lib_network.http.BaseListResponse
import com.obrador.lib_network.http.BaseResponse
import com.obrador.lib_network.utils.MapToJsonUtils
import com.obrador.lib_network.getApiService

class StaffAchievementViewModel : BaseViewModel() {

    var name: String = ""
    var startDate: String = ""
    var endDate: String = ""
    var staffDayReportBean: MutableLiveData<BaseResponse<BaseListResponse<StaffDayReportBean>>> = MutableLiveData()
    override fun getNewData() {
        super.getNewData()
        // Filters are read at call time; any left unset are sent as empty strings.
        baseMap = mapOf(
            "page" to pageBean,
            "name" to name,
            "startDate" to startDate,
            "endDate" to endDate
        )

    launchUI {
        staffDayReportBean.value =
            getApiService().getStaffDayReportData(MapToJsonUtils.tobjoJson(baseMap))
    }
    }
}
