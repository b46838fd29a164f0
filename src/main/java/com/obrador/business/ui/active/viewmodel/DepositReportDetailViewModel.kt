/*
 * Loads the per-user deposit report for one billing date and activity, optionally narrowed by the
 * name and phone of a user and a second user. getNewData rebuilds baseMap from these fields and
 * the current page, sends it as JSON and stores the whole response in depositBean.
 */
package com.obrador.business.ui.active.viewmodel

import androidx.lifecycle.MutableLiveData
import com.obrador.lib_base.baseviewmodel.BaseViewModel
import com.obrador.lib_network.bean.DepositReportBean
import com.obrador.lib_network.getApiService
import com.obrador.lib_network.http.BaseListResponse
import com.obrador.lib_network.http.BaseResponse
import com.obrador.lib_network.utils.MapToJsonUtils

class DepositReportDetailViewModel: BaseViewModel() {
    var name: String? = ""
    var phone: String? = ""
    var secondName: String? = ""
    var secondPhone: String? = ""
    var activityId: String? = ""

    var billDate: String? = ""
    var depositBean = MutableLiveData<BaseResponse<BaseListResponse<DepositReportBean>>>()
    override fun getNewData() {
        baseMap = mapOf(
            "billDate" to billDate,
            "activityId" to activityId,
            "name" to name,
            "phone" to phone,
            "secondName" to secondName,
            "secondPhone" to secondPhone,
            "page" to pageBean
        )
        launchUI {
            // Each call replaces depositBean's value with the response for the page just
            // requested.
            depositBean.value = getApiService().getAppPrincipalOfUser(MapToJsonUtils.tobjoJson(baseMap))
        }
    }
}
