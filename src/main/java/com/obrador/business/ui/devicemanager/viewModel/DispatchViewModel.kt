/*
 * Fetches a paged device dispatch log from getDevDispatchLogsByAgent, filtered by device,
 * receiver, sender, status and a send date range, and posts the raw response to dispatchBean.
 * Callers set the filter properties before calling getNewData, which reads them when it is called.
 */
package com.obrador.business.ui.devicemanager.viewModel

import androidx.lifecycle.MutableLiveData
import com.obrador.lib_base.baseviewmodel.BaseViewModel
import com.obrador.lib_network.apiService
import com.obrador.lib_network.bean.DispatchBean
import com.obrador.lib_network.http.BaseListResponse
import com.obrador.lib_network.http.BaseResponse
import com.obrador.lib_network.utils.MapToJsonUtils

class DispatchViewModel : BaseViewModel() {

    var dispatchBean = MutableLiveData<BaseResponse<BaseListResponse<DispatchBean>>>()

    var deviceId: String? = ""
    var recName: String? = ""
    var sendName: String? = ""
    var sendStartDate: String? = ""
    var sendEndDate: String? = ""
    var sendStatus: String? = ""

    override fun getNewData() {
        super.getNewData()
        // The start and end dates are sent under the keys sendStartDateByApp and sendEndDateByApp,
        // and a filter left null or empty is still put in the map.
        baseMap =
            mapOf(
                "page" to pageBean,
                "deviceId" to deviceId,
                "recName" to recName,
                "sendName" to sendName,
                "sendStatus" to sendStatus,
                "sendStartDateByApp" to sendStartDate,
                "sendEndDateByApp" to sendEndDate
            )
        launchUI {
            dispatchBean.value = apiService.getDevDispatchLogsByAgent(MapToJsonUtils.tobjoJson(baseMap))
        }
    }
}
