/*
 * Holds the staff list response and the delete result as LiveData for StaffActivity. getNewData
 * serializes the current pageBean into a JSON body and stores the whole response in staffBean.
 * deleteStaff calls the delete endpoint and sets delStaffCode only when the code check passes, so
 * observers see only successful deletes.
 */
package com.obrador.business.ui.staffmanager

import androidx.lifecycle.MutableLiveData

import com.obrador.lib_base.baseviewmodel.BaseViewModel
import com.obrador.lib_network.bean.StaffListBean
import com.obrador.lib_network.getApiService
import com.obrador.lib_network.http.BaseListResponse
import com.obrador.lib_network.http.BaseResponse
import com.obrador.lib_network.utils.MapToJsonUtils

class StaffViewModel : BaseViewModel() {

    var staffBean: MutableLiveData<BaseResponse<BaseListResponse<StaffListBean>>> = MutableLiveData()
    var delStaffCode: MutableLiveData<String> = MutableLiveData()

    override fun getNewData() {
        super.getNewData()
        // Rebuilt on every call, so the request carries pageBean as it is at that moment.
        baseMap = mapOf("page" to pageBean)
        launchUI {
            staffBean.value = getApiService().getAgentStaff(MapToJsonUtils.tobjoJson(baseMap))
        }
    }

    fun deleteStaff(staffUserId: String) {
        launchSub {
            getApiService().delStaff(staffUserId).apply {
                // "000000" is the success code; anything else is reported as an error
                if (code != "000000") throw Exception(msg)
                delStaffCode.value = code
            }
        }
    }
}
