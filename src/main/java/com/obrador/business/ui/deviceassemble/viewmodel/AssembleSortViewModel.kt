/*
 * Sends the sub-device list held by the AssembleManager singleton, together with deviceId, as one
 * JSON body to the server, and reports success through subCode.
 */
package com.obrador.business.ui.deviceassemble.viewmodel

import androidx.lifecycle.MutableLiveData
import com.obrador.business.ui.deviceassemble.AssembleManager
import com.obrador.lib_base.baseviewmodel.BaseViewModel
import com.obrador.lib_network.getApiService
import com.obrador.lib_network.utils.MapToJsonUtils

class AssembleSortViewModel : BaseViewModel() {

    var subCode: MutableLiveData<String> = MutableLiveData()

    var deviceId: String? = ""

    /**
     * 提交子设备List
     */
    fun subList() {
        // The list is read when subList is called, and a null holder puts null under
        // subDeviceList.
        val subList = AssembleManager.instance.subDeviceList
        baseMap = mapOf(
            "subDeviceList" to subList?.value,
            "deviceId" to deviceId
        )

        launchSub {
            val response =
                getApiService().insertOrUpdateSubDeviceList(MapToJsonUtils.tobjoJson(baseMap))
            // Only code "000000" reaches subCode; any other code throws with the server's message
            // inside launchSub.
            if (response.code != "000000") {
                throw Exception(response.msg)
            }
            subCode.value = response.code
        }
    }

}
