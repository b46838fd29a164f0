/*
 * Loads one page of a store's devices of type "0" into storeDeviceBean; it mirrors
 * DeviceLineViewModel's list request except for the deviceType value.
 */
package com.obrador.business.ui.storeabout.viewmodel

import android.util.ArrayMap
import androidx.lifecycle.MutableLiveData
import com.obrador.lib_base.baseviewmodel.BaseViewModel
import com.obrador.lib_network.bean.StoreDeviceBean
import com.obrador.lib_network.getApiService
import com.obrador.lib_network.http.BaseListResponse
import com.obrador.lib_network.http.BaseResponse
import com.obrador.lib_network.utils.MapToJsonUtils

class DevicePowerViewModel : BaseViewModel() {

  var storeId: String = ""
  var storeDeviceBean: MutableLiveData<BaseResponse<BaseListResponse<StoreDeviceBean>>> =
      MutableLiveData()

  var map: Map<String, Any> = ArrayMap()

  override fun getNewData() {
    // storeId must be set before this call because it is read here, and getPageBean supplies the
    // paging value.
    map = mapOf("deviceType" to "0", "storeId" to storeId, "page" to getPageBean())
    launchUI {
      storeDeviceBean.value =
          getApiService().getAgentStoreInfo(MapToJsonUtils.tobjoJson(map))
    }
  }

}
