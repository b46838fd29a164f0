/*
 * Requests the devices that can be allotted for deviceType and publishes the converted list
 * through deviceDistributionBean. deviceType must be set before getNewData is called, because it
 * is the only key in the request body.
 */
package com.obrador.business.ui.applyandapproval.viewmodel

import androidx.lifecycle.MutableLiveData
import com.obrador.lib_base.baseviewmodel.BaseViewModel
import com.obrador.lib_network.bean.DeviceDistributionBean
import com.obrador.lib_network.getApiService
import com.obrador.lib_network.utils.MapToJsonUtils

class DeviceChooseViewModel : BaseViewModel() {

    var deviceDistributionBean = MutableLiveData<List<DeviceDistributionBean>>()
    var devicelist: MutableList<DeviceDistributionBean> = mutableListOf()
    var deviceType: String = ""

    override fun getNewData() {
        super.getNewData()
        // A new baseMap is built on every call, so a change to deviceType takes effect on the next
        // refresh.
        baseMap = mapOf("deviceType" to deviceType)
        launchUI {
            deviceDistributionBean.value = dataConvert(
                getApiService().getAllotableDevice(
                    MapToJsonUtils.tobjoJson(baseMap)
                )
            )

        }
    }
}
