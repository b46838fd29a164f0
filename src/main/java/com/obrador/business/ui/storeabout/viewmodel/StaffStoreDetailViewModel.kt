/*
 * Loads store detail for one device. getNewData fetches by the current deviceId and publishes the
 * converted StoreDetailBean through storeDetailBean, so deviceId is set before the call.
 */
package com.obrador.business.ui.storeabout.viewmodel

import androidx.lifecycle.MutableLiveData
import com.obrador.lib_base.baseviewmodel.BaseViewModel
import com.obrador.lib_network.getApiService
import com.obrador.lib_network.bean.StoreDetailBean

class StaffStoreDetailViewModel : BaseViewModel() {
    var deviceId : String = ""
    var storeDetailBean = MutableLiveData<StoreDetailBean>()

    override fun getNewData() {
        launchUI {
            storeDetailBean.value = dataConvert<StoreDetailBean>(getApiService().getDevMsgByDeviceId(deviceId))
        }
    }
}
