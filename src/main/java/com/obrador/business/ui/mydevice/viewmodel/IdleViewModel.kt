/*
 * Fetches the idle-device list for the current filter fields. getNewData rebuilds the request map
 * from the fields on every call, so callers set the filters first and then trigger a load. The
 * response is published through deviceList.
 */
package com.obrador.business.ui.mydevice.viewmodel

import android.util.ArrayMap

import androidx.lifecycle.MutableLiveData

import com.obrador.lib_base.baseviewmodel.BaseViewModel
import com.obrador.lib_network.getApiService
import com.obrador.lib_network.bean.IdelDeviceBean
import com.obrador.lib_network.http.BaseListResponse
import com.obrador.lib_network.http.BaseResponse
import com.obrador.lib_network.utils.MapToJsonUtils

class IdleViewModel : BaseViewModel() {

    var bindFlagQueryType: Int? = null//1单机2排机
    var bindFlag: String? = ""
    var staffUserIdList: MutableList<String?> = mutableListOf<String?>()
    var deviceType: String? = null
    var devQueryType: Int? = null
    var deviceId: String? = null
    /**
     * Holds the whole response wrapper, not just the items.
     */
    var deviceList = MutableLiveData<BaseResponse<BaseListResponse<IdelDeviceBean>>>()
    var map: Map<String, Any?> = ArrayMap<String, Any>()
    var userId:String ? = null
    override fun getNewData() {
        super.getNewData()
        // Built fresh on each call, so staffUserIdList and the other fields are read at request
        // time. pageBean comes from BaseViewModel.
        map = mapOf(
            "bindFlagQueryType" to bindFlagQueryType,
            "bindFlag" to bindFlag,
            "page" to pageBean,
            "deviceType" to deviceType,
            "staffUserIdList" to staffUserIdList,
            "devQueryType" to devQueryType,
            "deviceId" to deviceId
        )
        launchUI {
            // Runs inside launchUI and assigns with value, not postValue, so observers see the
            // result once the call returns.
            deviceList.value = getApiService().selectMyDevIdleList(MapToJsonUtils.tobjoJson(map))
        }
    }
}
