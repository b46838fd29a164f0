/*
 * getNewData publishes the converted result of getDevBindStateCount into numBean. isMyDevice looks
 * up one device id and publishes the converted result into assembleBean.
 */
package com.obrador.business.ui.deviceassemble.viewmodel

import androidx.lifecycle.MutableLiveData

import com.obrador.lib_base.baseviewmodel.BaseViewModel
import com.obrador.lib_network.bean.AssembleListBean
import com.obrador.lib_network.bean.CombineDeviceNumBean
import com.obrador.lib_network.getApiService

class AssembleIndexViewModel : BaseViewModel() {

    var numBean: MutableLiveData<CombineDeviceNumBean> = MutableLiveData()

    var deviceIdSearch: MutableLiveData<String> = MutableLiveData()

    var assembleBean: MutableLiveData<AssembleListBean> = MutableLiveData()

    override fun getNewData() {
        super.getNewData()
        launchUI {
            numBean.value = dataConvert(getApiService().getDevBindStateCount())
        }
    }

    fun isMyDevice(deviceId: String){
        launchSub {
            // Each lookup replaces the earlier value, so observers see only the result of the
            // latest request to finish.
            assembleBean.value = dataConvert(getApiService().judgeDeviceAgentAndGetSubDeviceList(deviceId))
        }
    }
}
