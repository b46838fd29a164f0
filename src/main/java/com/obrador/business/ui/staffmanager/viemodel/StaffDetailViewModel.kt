/*
 * Fetches one staff member's details and deletes that staff member, both keyed by userId, which
 * must be set first; null is sent as an empty string.
 */
package com.obrador.business.ui.staffmanager.viemodel

import androidx.lifecycle.MutableLiveData
import com.obrador.lib_base.baseviewmodel.BaseViewModel
import com.obrador.lib_network.bean.StaffDetailBean
import com.obrador.lib_network.getApiService

class StaffDetailViewModel : BaseViewModel() {

    //员工详情
    var staffDetailBean = MutableLiveData<StaffDetailBean>()
    var delStaffCode = MutableLiveData<String>()
    var userId:String? = ""

    override fun getNewData() {
        super.getNewData()
        launchUI {
            staffDetailBean.value =
                dataConvert(getApiService().getAgentUserInfoByUserId(userId ?: ""))
        }
    }


    //删除员工
    fun deleteStaff(){
        launchSub {
            var response = getApiService().delStaff(userId ?: "")
            // Only code "000000" counts as success; otherwise the server message is thrown and
            // delStaffCode stays unchanged.
            if (response.code == "000000") {
                delStaffCode.value = response.code
            } else {
                throw Exception(response.msg)
            }
        }

    }

}
