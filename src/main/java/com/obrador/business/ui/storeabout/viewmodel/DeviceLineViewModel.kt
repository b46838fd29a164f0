/*
 * Loads one page of a store's devices of type "1" into storeLineBean and sends device remark
 * edits, reporting the result through remarkCode.
 */
package com.obrador.business.ui.storeabout.viewmodel

import android.util.ArrayMap
import androidx.lifecycle.MutableLiveData
import com.obrador.lib_base.baseviewmodel.BaseViewModel
import com.obrador.lib_network.bean.StoreDeviceBean
import com.obrador.lib_network.getApiService
import com.obrador.lib_network.http.BaseListResponse
import com.obrador.lib_network.http.BaseResponse
import com.obrador.lib_network.utils.MapToJsonUtils

class DeviceLineViewModel : BaseViewModel() {

    /**
     * Must be set by the caller before getNewData, which reads it when building the request.
     */
    var storeId: String = ""
    var storeLineBean: MutableLiveData<BaseResponse<BaseListResponse<StoreDeviceBean>>> =
        MutableLiveData()

    var map: Map<String, Any> = ArrayMap()

    var remarkCode: MutableLiveData<String> = MutableLiveData()

    override fun getNewData() {
        map = mapOf("deviceType" to "1", "storeId" to storeId, "page" to getPageBean())
        launchUI {
            storeLineBean.value =
                getApiService().getAgentStoreInfo(MapToJsonUtils.tobjoJson(map))
        }
    }

    /**
     * 设备备注修改
     * @param remark 备注
     * @param deviceId 设备Id
     */
    fun setRemark(remark: String, deviceId: String) {
        // The parameters go through setBaseMap and are read back with getBaseMap to build the
        // request body.
        setBaseMap(mapOf("remarks" to remark, "deviceId" to deviceId))
        launchSub {
            var response = getApiService().editDeviceRemarks(MapToJsonUtils.tobjoJson(getBaseMap()))
            // Only the "000000" code updates remarkCode; any other code throws with the server
            // message and leaves remarkCode unchanged.
            if (response.code == "000000") {
                remarkCode.value = response.code
            } else {
                throw Exception(response.msg)
            }
        }
    }
}
