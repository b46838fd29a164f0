/*
 * Loads one page of online devices. getNewData snapshots the filter fields and pageBean into map,
 * turns that map into JSON and posts the API response to deviceList. Set the fields first, because
 * each call reads their current values.
 */
package com.obrador.business.ui.mydevice.viewmodel

import android.util.ArrayMap

import androidx.lifecycle.MutableLiveData

import com.obrador.lib_base.baseviewmodel.BaseViewModel
import com.obrador.lib_network.apiService
import com.obrador.lib_network.bean.OnlineDeviceBean
import com.obrador.lib_network.http.BaseListResponse
import com.obrador.lib_network.http.BaseResponse
import com.obrador.lib_network.utils.MapToJsonUtils

import kotlin.collections.mapOf

class OnlineDeviceViewModel : BaseViewModel() {

    var userId: String? = null

    var devQueryType: Int? = null

    var storeId: String? = null

    /**
     * Starts as an empty ArrayMap and is replaced by a new read-only map on each getNewData call,
     * so it holds the parameters of the last request.
     */
    var map: Map<String, Any?> = ArrayMap()

    var staffUserIdList: MutableList<String?> = ArrayList()

    var bindFlagQueryType: Int? = null

    var deviceList: MutableLiveData<BaseResponse<BaseListResponse<OnlineDeviceBean>>> = MutableLiveData()

    var sort: String? = null

    override fun getNewData() {
        super.getNewData()

        // Unlike the offline request, this map has no deviceId or moreThan key, and userId is
        // never sent.
        map = mapOf(
            "bindFlagQueryType" to bindFlagQueryType,
            "page" to pageBean,
            "storeId" to storeId,
            "staffUserIdList" to staffUserIdList,
            "devQueryType" to devQueryType,
            "sort" to sort
        )
        launchUI {
            deviceList.value = apiService.getMyDevOnlineHome(
                MapToJsonUtils.tobjoJson(map)
            )
        }
    }
}
