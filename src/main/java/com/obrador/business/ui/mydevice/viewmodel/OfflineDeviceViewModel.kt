/*
 * Loads one page of offline devices. getNewData packs the filter fields and pageBean into baseMap,
 * turns that map into JSON and stores the API response in deviceList. Callers set the filter
 * fields before calling getNewData, because the map is rebuilt from their current values on every
 * call.
 */
package com.obrador.business.ui.mydevice.viewmodel

import androidx.lifecycle.MutableLiveData

import com.obrador.lib_base.baseviewmodel.BaseViewModel
import com.obrador.lib_network.apiService
import com.obrador.lib_network.bean.OfflineDeviceBean
import com.obrador.lib_network.http.BaseListResponse
import com.obrador.lib_network.http.BaseResponse
import com.obrador.lib_network.utils.MapToJsonUtils

import kotlin.collections.mapOf

class OfflineDeviceViewModel : BaseViewModel() {

    var userId: String? = null

    var devQueryType: Int? = null

    var storeId: String? = null

    var deviceId: String? = null

    var staffUserIdList: MutableList<String?> = ArrayList()

    var bindFlagQueryType: Int? = null

    var deviceList: MutableLiveData<BaseResponse<BaseListResponse<OfflineDeviceBean>>> = MutableLiveData()

    var moreThan: String? = null
    var sort: String? = null

    override fun getNewData() {
        super.getNewData()
        // baseMap is replaced, not merged, on each call. Null fields still get a key with a null
        // value, and MapToJsonUtils decides whether those keys reach the JSON.
        baseMap = mapOf(
            "bindFlagQueryType" to bindFlagQueryType,
            "storeId" to storeId,
            "deviceId" to deviceId,
            "staffUserIdList" to staffUserIdList,
            "devQueryType" to devQueryType,
            "moreThan" to moreThan,
            "sort" to sort,
            "page" to pageBean
        )
        launchUI {
            // The raw BaseResponse is stored without dataConvert, so observers receive the wrapper
            // along with its list page.
            deviceList.value = apiService.getMyDevOfflineHome(
                MapToJsonUtils.tobjoJson(baseMap)
            )
        }
    }
}
