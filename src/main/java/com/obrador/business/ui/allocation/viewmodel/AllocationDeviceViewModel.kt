/*
 * Fetches the current user's idle devices by sending the user ID as a JSON body, then publishes
 * the list through deviceList.
 */
package com.obrador.business.ui.allocation.viewmodel

import androidx.lifecycle.MutableLiveData

import com.obrador.business.manager.UserManager
import com.obrador.lib_base.baseviewmodel.BaseViewModel
import com.obrador.lib_network.apiService
import com.obrador.lib_network.bean.IdelDeviceBean
import com.obrador.lib_network.utils.MapToJsonUtils

class AllocationDeviceViewModel : BaseViewModel() {

    /**
     * Read once at construction. With no logged-in user, toString on null yields the text "null".
     */
    var userId: String? = UserManager.getInstance().user?.userId.toString()

    var deviceList = MutableLiveData<List<IdelDeviceBean>>()                    //设备分配列表

    var searchList = mutableListOf<IdelDeviceBean>()                            //设备分配列表搜索

    override fun getNewData() {
        super.getNewData()
        // Must run before getBaseMap below, which serialises this map for the request.
        setBaseMap(mapOf("userId" to userId)) // 用户ID
        launchUI {
            deviceList.value = dataConvert(apiService.selectMyDevIdleListAll(MapToJsonUtils.tobjoJson(getBaseMap())))
        }
    }

}
