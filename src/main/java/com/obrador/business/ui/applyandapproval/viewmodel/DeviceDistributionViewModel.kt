/*
 * Loads the allocation details of one device and submits an agent's allocation of a list of
 * devices, publishing each result through LiveData. Both requests first overwrite the inherited
 * baseMap, then convert it to JSON and call the API inside a coroutine launcher. Because of this,
 * applyId and applyWay must be set before allocate is called.
 */
package com.obrador.business.ui.applyandapproval.viewmodel

import androidx.lifecycle.MutableLiveData
import com.obrador.lib_base.baseviewmodel.BaseViewModel
import com.obrador.lib_network.bean.DeviceDistributionBean
import com.obrador.lib_network.getApiService
import com.obrador.lib_network.utils.MapToJsonUtils

//代理商设备调拨的viewmodel
class DeviceDistributionViewModel : BaseViewModel() {

    val permissionsGroup = arrayOf("android.permission.CAMERA")
    val QRCODE = 0x01

    var applyId= ""
    var applyWay = "1"

    var deviceDetail = MutableLiveData<DeviceDistributionBean>()
    var alloteCode = MutableLiveData<String>()      //申请状态

    /**
     * 获取设备详情
     */
    fun getDeviceDetail(deviceId: String?) {
        baseMap = mapOf("deviceId" to deviceId)

        launchUI {
            deviceDetail.value = dataConvert(
                getApiService().getAllotDevice(
                    MapToJsonUtils.tobjoJson(baseMap)
                )
            )
        }
    }

    /**
     * 调拨
     */
    fun allocate(deviceIds: List<DeviceDistributionBean>) {
        // applyType is fixed to "2" here, and deviceIds carries the full bean list rather than
        // bare IDs.
        baseMap = mapOf(
            "applyId" to applyId,
            "applyType" to "2",
            "applyWay" to applyWay,
            "deviceIds" to deviceIds
        )
        launchSub {
            var response = getApiService().allocate(
                MapToJsonUtils.tobjoJson(baseMap)
            )
            // Any code other than "000000" becomes an exception carrying the server message. As a
            // result, alloteCode is only set on success and then always holds "000000".
            if (response.code != "000000") {
                throw Exception(response.msg)
            }
            alloteCode.value = response.code
        }
    }


}
