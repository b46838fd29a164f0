/*
 * Loads deposit device details for one activity. getNewData packs the caller's filter fields and
 * the current page into baseMap, sends it as JSON and posts the results to LiveData. A header
 * summary and a device list come from two separate API calls that share the same request map. Set
 * the filters before each getNewData call, because the map is rebuilt from them every time.
 */
package com.obrador.business.ui.active.viewmodel

import androidx.lifecycle.MutableLiveData
import com.obrador.business.binding.Convert
import com.obrador.lib_base.baseviewmodel.BaseViewModel
import com.obrador.lib_network.bean.DepositDetailHeadBean
import com.obrador.lib_network.bean.DepositDetailListBean
import com.obrador.lib_network.getApiService
import com.obrador.lib_network.http.BaseListResponse
import com.obrador.lib_network.http.BaseResponse
import com.obrador.lib_network.utils.MapToJsonUtils

class DepositDetailViewModel : BaseViewModel() {
    var dataTimeEnd: String? = ""
    var dataTimeStart: String? = ""
    var startTime: String? = ""
    var endTime: String? = ""
    var deviceId: String? = ""
    var state: String? = ""
    var activityId: String? = ""
    var storeId: String? = ""
    var storeName: String? = ""

    var activityUserId: String? = ""
    var subUserId: String? = ""
    var subUserName: String? = ""
    var depositHeadBean = MutableLiveData<DepositDetailHeadBean>()
    var depositListBean = MutableLiveData<BaseResponse<BaseListResponse<DepositDetailListBean>>>()
    override fun getNewData() {
        // Rebuilt on every call, so changed filters or a new page take effect on the next load.
        // state is sent only after Convert.isBackState converts it, not as stored.
        baseMap = mapOf(
            "startTime" to startTime,
            "endTime" to endTime,
            "deviceId" to deviceId,
            "state" to Convert.isBackState(state),
            "storeId" to storeId,
            "subUserId" to subUserId,
            "activityId" to activityId,
            "activityUserId" to activityUserId,
            "page" to pageBean
        )
        // The header summary is only loaded with the first page
        if(pageBean.page==1){
            launchUI {
                // The header response is unwrapped by dataConvert first, while the list response
                // below keeps its whole BaseResponse wrapper.
                depositHeadBean.value = dataConvert(getApiService().getDeviceHead(MapToJsonUtils.tobjoJson(baseMap)))
            }

        }

        launchUI {
            depositListBean.value = getApiService().getAPPActivityDevice(MapToJsonUtils.tobjoJson(baseMap))
        }
    }
}
