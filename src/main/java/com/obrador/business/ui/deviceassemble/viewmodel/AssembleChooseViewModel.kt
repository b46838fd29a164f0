/*
 * Fetches the sub-devices of one device and publishes them through deviceList for observers.
 */
package com.obrador.business.ui.deviceassemble.viewmodel

import androidx.lifecycle.MutableLiveData

import com.obrador.lib_base.baseviewmodel.BaseViewModel
import com.obrador.lib_network.bean.DeviceSubInfo
import com.obrador.lib_network.getApiService

class AssembleChooseViewModel : BaseViewModel() {

    var deviceId: String = ""
    var deviceList: MutableLiveData<List<DeviceSubInfo>> = MutableLiveData()

    var searchList: MutableList<DeviceSubInfo> = ArrayList()

    override fun getNewData() {
        super.getNewData()
        launchUI {
            // deviceId is read only when this block runs, so it must be set before getNewData is
            // called.
            deviceList.value = dataConvert(getApiService().getSubDeviceForAgentBag(deviceId))
        }
    }
}
