/*
 * Sends add-staff and SMS-code requests and signals success by posting the response code to
 * addStaffCode or sendStaffCode. Any other code is thrown as an exception carrying the server
 * message, and the LiveData stays unchanged.
 */
package com.obrador.business.ui.staffmanager.viemodel

import androidx.lifecycle.MutableLiveData
import com.obrador.lib_base.baseviewmodel.BaseViewModel
import com.obrador.lib_network.utils.MapToJsonUtils
import com.obrador.lib_network.getApiService

class StaffAddViewModel : BaseViewModel() {
    var addStaffCode: MutableLiveData<String> = MutableLiveData<String>()
    var sendStaffCode: MutableLiveData<String> = MutableLiveData<String>()


    fun addStaff() {
        launchSub {
            // Sends baseMap as it stands; nothing here fills it, so the caller must set it before
            // calling addStaff.
            val baseResponse = getApiService().addAgentStaff(MapToJsonUtils.tobjoJson(baseMap))
            if (baseResponse.code == "000000") {
                addStaffCode.value = baseResponse.code
            } else {
                throw Exception(baseResponse.msg)
            }
        }
    }

    fun postSms(phone: String) {
        launchSub {
            val baseResponse = getApiService().staffSendCode(phone)
            if (baseResponse.code == "000000") {
                sendStaffCode.value = baseResponse.code
            } else {
                throw Exception(baseResponse.msg)
            }
        }
    }
}
