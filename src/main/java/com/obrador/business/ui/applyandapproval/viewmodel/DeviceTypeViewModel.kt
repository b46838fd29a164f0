/*
 * Fetches the device list for one application when the base class's getNewData hook runs, and
 * publishes it as deviceApplyBean. applyId must be set before getNewData is called.
 */
package com.obrador.business.ui.applyandapproval.viewmodel

import androidx.lifecycle.MutableLiveData
import com.obrador.lib_base.baseviewmodel.BaseViewModel
import com.obrador.lib_network.bean.DeviceApplyBean
import com.obrador.lib_network.getApiService

class DeviceTypeViewModel: BaseViewModel() {

    var applyId = ""
    var deviceApplyBean= MutableLiveData<List<DeviceApplyBean>>()

    override fun getNewData() {
        super.getNewData()
        launchUI {
            deviceApplyBean.value = dataConvert(
                getApiService().agentDeviceDetail(applyId))
        }
    }




}
