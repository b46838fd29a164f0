/*
 * Loads the bind and unbind records for a device. getNewData packs deviceId, operationType,
 * startTime, endTime and pageBean into baseMap, sends the map as JSON and posts the raw response
 * to assembleListBean. The filter fields must be set before getNewData is called.
 */
package com.obrador.business.ui.deviceassemble.viewmodel

import androidx.lifecycle.MutableLiveData
import com.obrador.lib_base.baseviewmodel.BaseViewModel
import com.obrador.lib_network.bean.AssembleRecordBean
import com.obrador.lib_network.getApiService
import com.obrador.lib_network.http.BaseListResponse
import com.obrador.lib_network.http.BaseResponse
import com.obrador.lib_network.utils.MapToJsonUtils

class AssembleRecordViewModel : BaseViewModel() {
    var deviceId: String? = ""
    var operationType: String? = ""
    var startTime: String? = ""
    var endTime:String? = ""

    var assembleListBean: MutableLiveData<BaseResponse<BaseListResponse<AssembleRecordBean>>> = MutableLiveData()

    /**
     * 获取绑定/解绑列表数据
     */
    override fun getNewData() {
        super.getNewData()
        // baseMap is rebuilt on every call, so filter changes take effect on the next request, and
        // null filters go into the map as null.
        baseMap = mapOf(
            "deviceId" to deviceId,
            "operationType" to operationType,
            "startTime" to startTime,
            "endTime" to endTime,
            "page" to pageBean
        )

        launchUI {
            // The response is stored whole, without dataConvert, so observers get the code and
            // message as well as the list.
            assembleListBean.value =
                getApiService().deviceBindRecord(MapToJsonUtils.tobjoJson(baseMap))

        }
    }
}
