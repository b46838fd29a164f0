/*
 * Loads a paged list of devices lacking power plus their total count, exposing both as LiveData;
 * the list request is built from the inherited page state and the query text.
 */
package com.obrador.business.ui.devicemanager.viewModel

import androidx.lifecycle.MutableLiveData
import com.obrador.lib_base.baseviewmodel.BaseViewModel
import com.obrador.lib_network.apiService as ApiService
import com.obrador.lib_network.bean.DeviceNotPowerBean
import com.obrador.lib_network.http.BaseListResponse
import com.obrador.lib_network.http.BaseResponse
import com.obrador.lib_network.utils.MapToJsonUtils

class DeviceNotPowerViewModel : BaseViewModel() {
    var deviceNotPowerBean: MutableLiveData<BaseResponse<BaseListResponse<DeviceNotPowerBean>>> = MutableLiveData<BaseResponse<BaseListResponse<DeviceNotPowerBean>>>()
    var num: MutableLiveData<String> = MutableLiveData<String>()
    var query: String = ""

    override fun getNewData() {
        super.getNewData()
        // Here the query text is sent under the key storeName, so it filters by store name; the
        // map is rebuilt on each refresh.
        baseMap = mapOf("page" to pageBean, "storeName" to query)
        launchUI {
            deviceNotPowerBean.value = ApiService.getLackPowerDevices(MapToJsonUtils.tobjoJson(baseMap))
        }
    }

    fun getNumData() {
        launchUI {
            num.value = dataConvert(ApiService.getLackPowerDeviceNum())
        }
    }

}
