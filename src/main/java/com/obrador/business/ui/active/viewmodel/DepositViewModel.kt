/*
 * Loads a paged list for one activity. getNewData builds baseMap from activityId and the current
 * page info, sends it as JSON, and posts the reply to depositBean for observers.
 */
package com.obrador.business.ui.active.viewmodel

import androidx.lifecycle.MutableLiveData

import com.obrador.lib_base.baseviewmodel.BaseViewModel
import com.obrador.lib_network.getApiService
import com.obrador.lib_network.bean.DepositBean
import com.obrador.lib_network.http.BaseListResponse
import com.obrador.lib_network.http.BaseResponse
import com.obrador.lib_network.utils.MapToJsonUtils

class DepositViewModel : BaseViewModel() {

    var activityId: String? = ""

    override fun getNewData() {
        baseMap = mapOf(
            "activityId" to activityId,
            "page" to getPageBean()
        )

        launchUI {
            // The whole response wrapper is stored unconverted, so observers read its status and
            // list themselves.
            depositBean.value = getApiService().getAPPActivityUser(MapToJsonUtils.tobjoJson(baseMap))
        }

    }

    var depositBean : MutableLiveData<BaseResponse<BaseListResponse<DepositBean>>> = MutableLiveData()
}
