/*
 * Loads device counts for one store and business, picking the recycle or deploy endpoint by type
 * and posting the response to result. Callers set type, storeId and businessId before getNewData
 * runs.
 */
package com.obrador.business.ui.deviceedit.viewmodel

import androidx.lifecycle.MutableLiveData

import com.obrador.lib_base.baseviewmodel.BaseViewModel
import com.obrador.lib_network.bean.DeviceTypeBean
import com.obrador.lib_network.http.BaseResponse
import com.obrador.lib_network.utils.MapToJsonUtils
import com.obrador.lib_network.getApiService

class DeployEditListViewModel : BaseViewModel() {
    var type = ""
    var storeId = ""
    var businessId = ""
    var deviceTypeList = MutableLiveData<MutableList<DeviceTypeBean>>()
    var result = MutableLiveData<BaseResponse<List<DeviceTypeBean>>>()

    override fun getNewData() {
        super.getNewData()
        // The ids are read when getNewData is called, so values set after construction are the
        // ones sent.
        setBaseMap(
            mapOf(
                "storeId" to storeId,
                "businessId" to businessId
            )
        )
        // Any type other than "设备回收", including the empty default, loads the deploy counts.
        if (type == "设备回收") {
            launchUI {
                result.value = getApiService().selectRecycleDevCountList(MapToJsonUtils.tobjoJson(getBaseMap()))
            }
        } else {
            launchUI {
                result.value = getApiService().selectDeployDevCountList(MapToJsonUtils.tobjoJson(getBaseMap()))
            }
        }
    }
}
