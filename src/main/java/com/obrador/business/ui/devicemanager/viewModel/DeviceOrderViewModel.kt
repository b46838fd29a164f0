/*
 * Fetches a paged list of devices with no order, filtered by store name, and separately the count
 * of such devices. Each result is posted to its own LiveData for the screen to observe.
 */
package com.obrador.business.ui.devicemanager.viewModel

import androidx.lifecycle.MutableLiveData
import com.obrador.lib_base.baseviewmodel.BaseViewModel
import com.obrador.lib_network.apiService
import com.obrador.lib_network.bean.DeviceLockBean
import com.obrador.lib_network.http.BaseListResponse
import com.obrador.lib_network.http.BaseResponse
import com.obrador.lib_network.utils.MapToJsonUtils

class DeviceOrderViewModel : BaseViewModel() {
    var deviceLockBean= MutableLiveData<BaseResponse<BaseListResponse<DeviceLockBean>>>()
    var num= MutableLiveData<String>()
    var query = ""

    override fun getNewData() {
        super.getNewData()
        // The query text is sent under the key storeName, together with the current page object,
        // and the map is turned into JSON before the call.
        baseMap = mapOf("page" to pageBean, "storeName" to query)
        launchUI {
            deviceLockBean.value = apiService.storeNoOrderDevices(MapToJsonUtils.tobjoJson(baseMap))
        }
    }

    fun getNumData(){
        launchUI {
            num.value=dataConvert(apiService.getNoOrderDeviceNum())
        }
    }
}
