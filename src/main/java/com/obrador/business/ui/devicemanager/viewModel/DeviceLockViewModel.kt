/*
 * Loads a paged list of locked device slots and a separate locked-slot count, and publishes each
 * result to its own LiveData for observers.
 */
package com.obrador.business.ui.devicemanager.viewModel

import androidx.lifecycle.MutableLiveData
import com.obrador.lib_base.baseviewmodel.BaseViewModel
import com.obrador.lib_network.apiService as ApiService
import com.obrador.lib_network.bean.DeviceLockBean
import com.obrador.lib_network.http.BaseListResponse
import com.obrador.lib_network.http.BaseResponse
import com.obrador.lib_network.utils.MapToJsonUtils

class DeviceLockViewModel : BaseViewModel() {
    var deviceLockBean: MutableLiveData<BaseResponse<BaseListResponse<DeviceLockBean>>> = MutableLiveData<BaseResponse<BaseListResponse<DeviceLockBean>>>()
    var num: MutableLiveData<String> = MutableLiveData<String>()
    var query: String = ""

    override fun getNewData() {
        super.getNewData()
        // The map is rebuilt on every call after super.getNewData(), so a changed query takes
        // effect on the next refresh; the server receives the query under the key "query".
        baseMap = mapOf("page" to pageBean, "query" to query)
        launchUI {
            deviceLockBean.value = ApiService.getDevSlotLock(MapToJsonUtils.tobjoJson(baseMap))
        }
    }

    fun getNumData() {
        launchUI {
            num.value = dataConvert(ApiService.getDevSlotLockNum())
        }
    }

}
