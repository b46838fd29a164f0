/*
 * Backs a screen that lists idle devices to recall, shows their labels and submits a chosen set.
 * Each request reads query and subUserId, so callers set those first. getNewData and subData also
 * build the shared base map before their coroutine reads it with getBaseMap. Results come out only
 * through LiveData: deviceRecycleBean for the page, recallIdleDeviceBean for labels and subCode
 * for the submit.
 */
package com.obrador.business.ui.devicemanager.viewModel

import androidx.lifecycle.MutableLiveData
import com.obrador.lib_base.baseviewmodel.BaseViewModel
import com.obrador.lib_network.bean.DeviceDetailRecyclerBean
import com.obrador.lib_network.bean.RecallIdleDeviceBean
import com.obrador.lib_network.http.BaseListResponse
import com.obrador.lib_network.http.BaseResponse
import com.obrador.lib_network.utils.MapToJsonUtils
import com.obrador.lib_network.getApiService

class DeviceDetailRecycleViewModel : BaseViewModel() {
    var deviceRecycleBean: MutableLiveData<BaseResponse<BaseListResponse<DeviceDetailRecyclerBean>>> =
        MutableLiveData()
    var deviceRecycleList: MutableList<DeviceDetailRecyclerBean> = mutableListOf()
    /**
     * These IDs are sent unchanged as deviceIds by subData.
     */
    var deviceChooseList: MutableList<String> = mutableListOf()
    var subCode: MutableLiveData<String> = MutableLiveData()
    var recallIdleDeviceBean: MutableLiveData<List<RecallIdleDeviceBean>> = MutableLiveData()
    data class DeviceRecyclerBean(var deviceType : String, var deviceNum : String)
    var num: MutableLiveData<String> = MutableLiveData()
    var subUserId: String? = ""
    var query = ""
    override fun getNewData() {
        super.getNewData()
        // The page comes from getPageBean, which super.getNewData runs just before.
        setBaseMap(mapOf("page" to getPageBean(), "query" to query, "subUserId" to subUserId))
        launchUI {
            // The whole response is posted. Nothing here adds it to deviceRecycleList.
            deviceRecycleBean.value =
                getApiService().recallIdleDeviceList(MapToJsonUtils.tobjoJson(getBaseMap()))
        }
    }

    fun getHeadData() {
        launchUI {
            recallIdleDeviceBean.value =
                dataConvert(getApiService().recallIdleDeviceLabels(subUserId.toString()))
        }
    }

    fun subData() {
        setBaseMap(
            mapOf(
                 "deviceIds" to deviceChooseList,
                "query" to query,
                "subUserId" to subUserId
            )
        )
        launchSub {
            val reqBean =
                getApiService().recallIdleDeviceOperate(MapToJsonUtils.tobjoJson(getBaseMap()))
            // Only a code equal to "000000" sets subCode. Any other code throws with the server's
            // msg, so observers of subCode see nothing.
            if (reqBean.code == "000000") {
                subCode.value = reqBean.code
            } else {
                throw Exception(reqBean.msg)
            }
        }
    }

}
