/*
 * Loads the daily deposit report for one activity. getNewData sends activityId and the current
 * page as JSON and stores the whole response in depositBean.
 */
package com.obrador.business.ui.active.viewmodel

import androidx.lifecycle.MutableLiveData
import com.obrador.lib_base.baseviewmodel.BaseViewModel
import com.obrador.lib_network.bean.DepositReportBean
import com.obrador.lib_network.getApiService
import com.obrador.lib_network.http.BaseListResponse
import com.obrador.lib_network.http.BaseResponse
import com.obrador.lib_network.utils.MapToJsonUtils

class DepositReportViewModel : BaseViewModel() {

    var activityId: String? = ""

    var depositBean = MutableLiveData<BaseResponse<BaseListResponse<DepositReportBean>>>()
    override fun getNewData() {
        // Rebuilt on every call, so activityId and the page are read when the request is made.
        baseMap = mapOf(
            "activityId" to activityId,
            "page" to pageBean
        )
        launchUI {
            depositBean.value = getApiService().getAppPrincipalOfDay(MapToJsonUtils.tobjoJson(baseMap))
        }
    }

}
