/*
 * Fetches a paged list of idle devices for recall, filtered by a free-text query, and posts the
 * raw response to deviceRecycleBean.
 */
package com.obrador.business.ui.devicemanager.viewModel

import androidx.lifecycle.MutableLiveData
import com.obrador.lib_base.baseviewmodel.BaseViewModel
import com.obrador.lib_network.apiService
import com.obrador.lib_network.bean.DeviceManagerRecyclerBean
import com.obrador.lib_network.http.BaseListResponse
import com.obrador.lib_network.http.BaseResponse
import com.obrador.lib_network.utils.MapToJsonUtils

class DeviceRecycleViewModel : BaseViewModel() {
    var deviceRecycleBean= MutableLiveData<BaseResponse<BaseListResponse<DeviceManagerRecyclerBean>>>()
    var num= MutableLiveData<String>()
    var query = ""
    override fun getNewData() {
        super.getNewData()
        // Here the search text is sent under the key query, whereas DeviceOrderViewModel sends it
        // as storeName.
        baseMap = mapOf("page" to pageBean, "query" to query)
        launchUI {
            deviceRecycleBean.value = apiService.recallIdleDevice(MapToJsonUtils.tobjoJson(baseMap))
        }
    }
}
