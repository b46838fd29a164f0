/*
 * Fetches the current user's idle devices and one device's send-batch detail, each into its own
 * LiveData. getNewData and submit both overwrite the inherited baseMap just before serializing it,
 * so the map always holds the arguments of the latest call.
 */
package com.obrador.business.ui.allocation.viewmodel

import androidx.lifecycle.MutableLiveData

import com.obrador.business.manager.UserManager
import com.obrador.lib_base.baseviewmodel.BaseViewModel
import com.obrador.lib_network.bean.DeviceDetailBean
import com.obrador.lib_network.bean.IdelDeviceBean
import com.obrador.lib_network.http.BaseListResponse
import com.obrador.lib_network.http.BaseResponse
import com.obrador.lib_network.utils.MapToJsonUtils
import com.obrador.lib_network.getApiService

class AllocationIndexViewModel : BaseViewModel() {
    var deviceList: MutableLiveData<BaseResponse<BaseListResponse<IdelDeviceBean>>> =
        MutableLiveData()

    var sanDeviceBean: MutableLiveData<DeviceDetailBean> = MutableLiveData()

    override fun getNewData() {
        super.getNewData()
        val user = UserManager.getInstance().user
        // When no user is loaded, the userId entry is still sent, with a null value.
        baseMap = mapOf(
            "userId" to user?.userId,
        )

        launchUI {
            deviceList.value =
                getApiService().selectMyDevIdleList(MapToJsonUtils.tobjoJson(baseMap))
        }
    }

    fun submit(deviceId: String) {
        baseMap = mapOf(
            "deviceId" to deviceId
        )

        launchSub {
            // dataConvert unwraps the response, so observers get only the detail bean, while
            // deviceList keeps the whole wrapped response.
            sanDeviceBean.value =
                getApiService().getDevForSendBatch(MapToJsonUtils.tobjoJson(baseMap)).dataConvert()
        }
    }
}
