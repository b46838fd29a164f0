/*
 * Submits a staff edit built from the base map and reports success through editStaffCode.
 */
package com.obrador.business.ui.staffmanager.viemodel

import androidx.lifecycle.MutableLiveData
import com.obrador.lib_base.baseviewmodel.BaseViewModel
import com.obrador.lib_network.getApiService
import com.obrador.lib_network.utils.MapToJsonUtils

class StaffEditViewModel : BaseViewModel() {

    //编辑员工成功
    var editStaffCode = MutableLiveData<String>()
    var userId:String? = ""
    var shareUpper:Int? = 0 //是否与上级分享0：不是1：是（0默认）

    var isThrown:Int? = 0


    fun editStaff() {
        launchSub {
            val response = getApiService().editStaff(MapToJsonUtils.tobjoJson(getBaseMap()))
            // Only "000000" is success; any other code throws with the server message, so
            // editStaffCode is set only on success.
            if (response.code == "000000") {
                editStaffCode.value = response.code
            } else {
                throw Exception(response.msg)
            }

        }
    }

}
