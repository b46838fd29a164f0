/*
 * Lists an agent's devices one page at a time, filtered by bindState and deviceId, and unbinds
 * single devices. getNewData puts both filters and the current page into the base map, turns that
 * map into JSON for the request, and stores the whole response wrapper.
 */
package com.obrador.business.ui.deviceassemble.viewmodel

import androidx.lifecycle.MutableLiveData

import com.obrador.lib_base.baseviewmodel.BaseViewModel
import com.obrador.lib_network.bean.AssembleListBean
import com.obrador.lib_network.getApiService
import com.obrador.lib_network.http.BaseListResponse
import com.obrador.lib_network.http.BaseResponse
import com.obrador.lib_network.utils.MapToJsonUtils

class AssembleDeviceViewModel : BaseViewModel() {

    var deviceId: String? = ""
    var bindState: Int? = 2

    var deviceUnbindCode: MutableLiveData<String> = MutableLiveData()

    var assembleListBean: MutableLiveData<BaseResponse<BaseListResponse<AssembleListBean>>> = MutableLiveData()

    override fun getNewData() {
        super.getNewData()
        setBaseMap(mapOf("bindState" to bindState,"deviceId" to deviceId,"page" to getPageBean()))
        launchUI {
            assembleListBean.value = getApiService().getDeviceListByAgent(MapToJsonUtils.tobjoJson(getBaseMap()))
        }
    }

    fun unBindDevice(deviceId:String){
        launchSub {
            val unBindResp = getApiService().deviceUnbind(deviceId)
            // Any code other than "000000" is thrown as an exception carrying the server message,
            // so deviceUnbindCode only ever receives "000000".
            if (unBindResp.code != "000000") {
                throw Exception(unBindResp.msg)
            }
            deviceUnbindCode.value = unBindResp.code
        }
    }

}
