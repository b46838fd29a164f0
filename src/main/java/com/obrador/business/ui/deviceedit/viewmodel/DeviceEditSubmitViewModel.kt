/*
 * Backs the device deploy/recycle edit screen. getData loads deployment details into
 * deviceEditDetailBean. deploy and recover post businessId, storeId and deviceList to their save
 * endpoints and publish the success code into deployCode or recycleCode. Callers set type, the ids
 * and deviceList before calling these.
 */
package com.obrador.business.ui.deviceedit.viewmodel

import android.util.ArrayMap

import androidx.lifecycle.MutableLiveData

import com.obrador.lib_base.baseviewmodel.BaseViewModel
import com.obrador.lib_network.getApiService
import com.obrador.lib_network.bean.BusinessVO
import com.obrador.lib_network.bean.DeviceDistributionBean
import com.obrador.lib_network.bean.DeviceEditDetailBean
import com.obrador.lib_network.bean.StoreVO
import com.obrador.lib_network.utils.MapToJsonUtils

/**
 * 描述: 设备部署
 */
class DeviceEditSubmitViewModel : BaseViewModel() {
    //页面类型 设备部署/设备回收
    var type = ""
    var storeId = ""//门店id
    var deviceId: String? = ""
    var businessId = ""//商户id
    var businessVO = MutableLiveData<BusinessVO>()
    var storeVO = MutableLiveData<StoreVO>()
    var deviceEditDetailBean = MutableLiveData<DeviceEditDetailBean>()
    fun getData() {
        // Any type other than the deployment label, including the empty default, is sent as 2;
        // e.g. type "设备部署" gives 1.
        val aType: Int = if (type == "设备部署") {
            1
        } else {
            2
        }
        val map = mapOf(
            "storeId" to storeId,
            "type" to aType,
            "deviceId" to deviceId,
            "businessId" to businessId,
        )
        launchUI {
            val response = getApiService().getDeployInfo(MapToJsonUtils.tobjoJson(map))
            // Only "000000" counts as success; otherwise deviceEditDetailBean is left unchanged
            // and the server message goes to dataMsg.
            if (response.code == "000000") {
                deviceEditDetailBean.value = response.data
            } else {
                //状态码不对  没有请求到
                dataMsg.value = response.msg
            }
        }

    }

    /**
     * Overwritten by both deploy and recover, so it holds only the most recent submission's
     * parameters.
     */
    var map: Map<String, Any> = ArrayMap()//参数
    var deviceList: MutableList<DeviceDistributionBean> = mutableListOf()
    var recycleCode = MutableLiveData<String>() //回收返回结果
    var deployCode = MutableLiveData<String>() //部署返回结果
    /**
     * 提交部署信息/部署
     */
    fun deploy() {

        map = mapOf(
            "businessId" to businessId,
            "storeId" to storeId,
            "devList" to deviceList
        )
        launchSub {
            val response = getApiService().saveDeployInfo(MapToJsonUtils.tobjoJson(map))
            if (response.code == "000000") {
                // Publishes the success code itself, so observers learn only that the save
                // succeeded; on failure it throws with the server message instead.
                deployCode.value = response.code
            } else {
                //状态码不对
                throw Exception(response.msg)
            }
        }

    }

    /**
     * 提交回收信息/回收
     */
    fun recover() {

        map = mapOf(
            "businessId" to businessId,
            "storeId" to storeId,
            "devList" to deviceList
        )

        launchSub {
            val response = getApiService().saveDevRecycle(MapToJsonUtils.tobjoJson(map))
            if (response.code == "000000") {
                recycleCode.value = response.code
            } else {
                //状态码不对
                throw Exception(response.msg)
            }
        }

    }


    /**
     * Starts with placeholder text so observers see a message before any request fails.
     */
    var dataMsg = MutableLiveData<String>().apply { value = "暂无数据" }

}
