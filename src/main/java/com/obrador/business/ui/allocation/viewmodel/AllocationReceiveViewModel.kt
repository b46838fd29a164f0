/*
 * Loads the agents offered for a batch send and submits a batch stock transfer to one of them. The
 * receiver and the device list are read from the shared AllocationManager instance, so both must
 * be set there before submit is called. Observers of subCode hear only of success; a failure
 * surfaces from launchSub as a thrown exception.
 */
package com.obrador.business.ui.allocation.viewmodel

import androidx.lifecycle.MutableLiveData

import com.obrador.business.ui.allocation.AllocationManager
import com.obrador.lib_base.baseviewmodel.BaseViewModel
import com.obrador.lib_network.bean.AgentBean
import com.obrador.lib_network.utils.MapToJsonUtils
import com.obrador.lib_network.getApiService

class AllocationReceiveViewModel : BaseViewModel() {
    var agentList: MutableLiveData<MutableList<AgentBean>> = MutableLiveData()
    var subCode: MutableLiveData<String> = MutableLiveData()

    var searchList: MutableList<AgentBean> = mutableListOf()

    override fun getNewData() {
        super.getNewData()
        launchUI {
            agentList.value =
                getApiService().getAgentAllSubInfoForSendBatch().dataConvert().toMutableList()
        }
    }

    fun submit() {
        // subDeviceList is an observable holder whose current value is read once here; if the
        // holder is null, the device list is sent as null.
        val subDeviceList = AllocationManager.getInstance().subDeviceList
        baseMap = mapOf(
            "type" to 1,
            "id" to AllocationManager.getInstance().receiveUser,
            "deviceObjectList" to subDeviceList?.value
        )
        launchSub {
            val baseResponse = getApiService().sendBatchStock(MapToJsonUtils.tobjoJson(baseMap))
            // "000000" is the success code; anything else fails with the server message
            when (baseResponse.code) {
                "000000" -> {
                    subCode.value = baseResponse.code
                }
                else -> {
                    throw Exception(baseResponse.msg)
                }
            }
        }
    }
}
