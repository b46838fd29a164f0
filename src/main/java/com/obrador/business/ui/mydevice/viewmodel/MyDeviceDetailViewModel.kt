/*
 * Loads a list of offline or online devices for one store. The caller sets type, storeId and the
 * query filters first, then calls getNewData. getNewData rebuilds the shared base map from paging
 * and filter values, converts it to JSON and sends it to the list endpoint chosen by type. The
 * response is published through LiveData.
 */
package com.obrador.business.ui.mydevice.viewmodel

import androidx.lifecycle.MutableLiveData
import com.obrador.lib_base.baseviewmodel.BaseViewModel
import com.obrador.lib_network.bean.OfflineDeviceBean
import com.obrador.lib_network.bean.OnlineDeviceBean
import com.obrador.lib_network.getApiService
import com.obrador.lib_network.http.BaseListResponse
import com.obrador.lib_network.http.BaseResponse
import com.obrador.lib_network.utils.MapToJsonUtils

class MyDeviceDetailViewModel : BaseViewModel() {

    var type = ""
    var storeId = ""
    var userId: String? = ""

    /**
     * These nullable filters go into the request map unchanged, so a null value is serialized as
     * null.
     */
    var devQueryType:Int? = 0
    var deviceKind:Int? = 1
    var bindFlagQueryType:Int? = 1

    /**
     * 离线设备
     */
    var deviceOffList = MutableLiveData<BaseResponse<BaseListResponse<OfflineDeviceBean?>>>()
    /**
     * 在线设备
     */
    var deviceOnList = MutableLiveData<BaseResponse<BaseListResponse<OnlineDeviceBean>>>()



    override fun getNewData() {
        super.getNewData()
        // The map is rebuilt on each call, so new storeId or filter values take effect on the next
        // load, along with the current page from getPageBean.
        setBaseMap(
            mapOf("page" to getPageBean(),
                "storeId" to storeId,
                "bindFlagQueryType" to bindFlagQueryType,
                "devQueryType" to devQueryType
            )
        )


        // Only "offline" and "online" start a request; any other value, including the empty
        // default, sends nothing.
        when (type) {
            "offline" -> {
                launchUI {
                    deviceOnList.value = getApiService().selectMyDevOfflineList(
                        MapToJsonUtils.tobjoJson(getBaseMap())
                    )

                }
            }
            "online" -> {
                launchUI {
                    deviceOnList.value = getApiService().selectMyDevOnlineList(
                        MapToJsonUtils.tobjoJson(getBaseMap())
                    )

                }
            }

        }

    }


}
