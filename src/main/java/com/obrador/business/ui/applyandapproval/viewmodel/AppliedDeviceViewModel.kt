/*
 * Loads the device details for one application, identified by apply, and publishes the result
 * through deviceBean.
 */
package com.obrador.business.ui.applyandapproval.viewmodel

import androidx.lifecycle.MutableLiveData
import com.obrador.lib_base.baseviewmodel.BaseViewModel
import com.obrador.lib_network.bean.DeviceAppiedBean
import com.obrador.lib_network.getApiService

class AppliedDeviceViewModel : BaseViewModel() {

    /**
     * getNewData sends this as the request argument, so set it before calling getNewData;
     * otherwise the empty default is sent as is.
     */
    var apply=""

    var deviceBean=MutableLiveData<List<DeviceAppiedBean>>()

    var deviceList: MutableList<DeviceAppiedBean> = ArrayList()

    var searchList: MutableList<DeviceAppiedBean> = ArrayList()


    override fun getNewData() {
        super.getNewData()
        launchUI {
            deviceBean.value=dataConvert(getApiService().applyDeviceDetail(apply))
        }
    }

}
