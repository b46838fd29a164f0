/*
 * Builds a request map from the filter fields plus pageBean, turns it into JSON and posts the
 * converted list response to activeData.
 */
package com.obrador.business.ui.active.viewmodel

import androidx.lifecycle.MutableLiveData

import com.obrador.lib_base.baseviewmodel.BaseViewModel
import com.obrador.lib_network.bean.ActiveMyBean
import com.obrador.lib_network.bean.ActivityDevice
import com.obrador.lib_network.http.BaseListResponse
import com.obrador.lib_network.apiService
import com.obrador.lib_network.utils.MapToJsonUtils

/**
 * 描述　: 我的活跃相关的接口
 */
class ActiveMyViewModel:BaseViewModel(){
    var activityId = ""
    var deviceId = ""
    /**
     * Sent under the key deviceSortRule; it starts at "2", and hasOrder starts at "1".
     */
    var deviceSortRol = "2"
    var hasOrder = "1"
    var hasMeetConditions = ""
    var activeData = MutableLiveData<BaseListResponse<ActiveMyBean>>()
    var activeListData = MutableLiveData<List<ActivityDevice>>()
    override fun getNewData() {
        // The map is rebuilt on every call, so changes to the filter fields take effect on the
        // next getNewData; the page entry is the pageBean object itself.
        baseMap  =  mapOf("activityId" to activityId,
                        "deviceId" to deviceId,
                        "deviceSortRule" to deviceSortRol,
                        "hasOrder" to  hasOrder,
                        "hasMeetConditions" to hasMeetConditions,
                        "page" to pageBean)
        launchUI {
            activeData.value = dataConvert(apiService.getMyActivityInfo(MapToJsonUtils.tobjoJson(baseMap)))
        }
    }
}
