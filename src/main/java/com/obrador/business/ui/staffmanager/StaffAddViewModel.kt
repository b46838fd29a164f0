/*
 * Sends the add-staff and send-code requests and reports success through two LiveData fields that
 * the activity observes. Each call throws with the server message on a failure code, so its field
 * is set only after success. addStaff serializes baseMap, which must be filled first.
 */
package com.obrador.business.ui.staffmanager

import androidx.lifecycle.MutableLiveData

import com.obrador.lib_base.baseviewmodel.BaseViewModel
import com.obrador.lib_network.apiService
import com.obrador.lib_network.utils.MapToJsonUtils

class StaffAddViewModel : BaseViewModel(){
    var addStaffCode = MutableLiveData<String>()
    var sendStaffCode = MutableLiveData<String>()

    fun addStaff(){
        launchSub {
            val response = apiService.addAgentStaff(MapToJsonUtils.tobjoJson(baseMap))
            // any code other than "000000" is a server-side failure
            if (response.code != "000000") {
                throw Exception(response.msg)
            }
            addStaffCode.value = response.code
        }
    }

    fun postSms(phone: String){
        launchSub {
            val response = apiService.staffSendCode(phone)
            if (response.code != "000000") {
                throw Exception(response.msg)
            }
            sendStaffCode.value = response.code
        }
    }
}
