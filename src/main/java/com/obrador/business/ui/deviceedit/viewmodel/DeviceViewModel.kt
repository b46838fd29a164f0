/*
 * Backs a device detail screen. Each method fills a request map, turns it into JSON, calls one
 * apiService endpoint in a coroutine started by BaseViewModel, and posts the outcome to a
 * LiveData. A code of "000000" means success: the detail data or that code is posted. On any other
 * code, the message goes to deviceMsg or errorData, or is thrown inside launchSub. remark and
 * recover read ids from deviceDetailBean, so without a loaded detail they send null.
 */
package com.obrador.business.ui.deviceedit.viewmodel

import android.util.ArrayMap
import androidx.lifecycle.MutableLiveData
import com.obrador.lib_base.baseviewmodel.BaseViewModel
import com.obrador.lib_network.apiService
import com.obrador.lib_network.bean.Dev
import com.obrador.lib_network.bean.DeviceDetailBean
import com.obrador.lib_network.utils.MapToJsonUtils

class DeviceViewModel : BaseViewModel() {
    /**
     * The caller fills this map. getNewData and restart both send it unchanged, so they share
     * whatever keys it holds.
     */
    var map: MutableMap<String, String?> = ArrayMap()
    var popMap: MutableMap<String, String?> = ArrayMap()
    /**
     * map and popMap hold only strings and go through toJson. recyMap and lockMap carry a list and
     * Ints and go through tobjoJson.
     */
    var recyMap: Map<String, Any?> = ArrayMap()
    var lockMap: Map<String, Any> = ArrayMap()

    var deviceDetailBean = MutableLiveData<DeviceDetailBean>()
    var restartCode = MutableLiveData<String>()
    var popCode = MutableLiveData<String>()
    var recycleCode = MutableLiveData<String>()
    var lockCode = MutableLiveData<String>()
    var remarkCode = MutableLiveData<String>()
    var deviceMsg = MutableLiveData<String>()
    override fun getNewData() {
        super.getNewData()
        launchUI {
            val json = MapToJsonUtils.toJson(map)
            val response = apiService.getDevRealTimeInfo(json)
            if (response.code == "000000") {
                deviceDetailBean.value = response.data
            } else {
                deviceMsg.value = response.msg
            }
        }
    }

    fun remark(remark: String) {
        // Before getNewData succeeds, deviceDetailBean is empty and deviceId is sent as null.
        setBaseMap(mapOf("remarks" to remark, "deviceId" to deviceDetailBean.value?.deviceId))
        launchSub {
            val json = MapToJsonUtils.tobjoJson(getBaseMap())
            val response = apiService.editDeviceRemarks(json)
            if (response.code == "000000") {
                remarkCode.value = response.code
            } else {
                // Here the failure is thrown, so whatever launchSub does with exceptions decides
                // the outcome. popPower and the later methods set errorData instead.
                throw Exception(response.msg)
            }
        }
    }

    fun restart() {
        launchSub {
            val json = MapToJsonUtils.toJson(map)
            val response = apiService.getDevRestart(json)
            if (response.code == "000000") {
                restartCode.value = response.code
            } else {
                throw Exception(response.msg)
            }
        }
    }

    /**
     * popPower and getDevPopUp overwrite the same three keys of popMap, so each call replaces the
     * previous values. The two methods differ only in the endpoint they call.
     */
    fun popPower(deviceId: String?, slot: String?) {
        popMap["deviceId"] = deviceId
        popMap["slot"] = slot
        popMap["source"] = "1"
        launchSub {
            val json = MapToJsonUtils.toJson(popMap)
            val response = apiService.getDevRentPopUp(json)
            if (response.code == "000000") {
                popCode.value = response.code
            } else {
                errorData.value = Exception(response.msg)
            }
        }
    }

    fun getDevPopUp(deviceId: String?, slot: String?) {
        popMap["deviceId"] = deviceId
        popMap["slot"] = slot
        popMap["source"] = "1"
        launchSub {
            val json = MapToJsonUtils.toJson(popMap)
            val response = apiService.getDevPopUp(json)
            if (response.code == "000000") {
                popCode.value = response.code
            } else {
                errorData.value = Exception(response.msg)
            }
        }
    }

    fun recover(deviceId: String) {
        val ndev = ArrayList<Dev>()
        // The list holds one Dev built from deviceId, with fixed values for its other fields.
        ndev.add(Dev(deviceId, "", "", "null", 0, ""))
        // storeId is read from the loaded detail and is null if none has loaded.
        recyMap =
            mapOf("devList" to ndev, "storeId" to deviceDetailBean.value?.storeId)
        launchSub {
            val json = MapToJsonUtils.tobjoJson(recyMap)
            val response = apiService.saveDevRecycle(json)
            if (response.code == "000000") {
                recycleCode.value = response.code
            } else {
                errorData.value = Exception(response.msg)
            }
        }
    }

    /**
     * A new lockMap is built on each call, so nothing is kept from an earlier lock request.
     */
    fun devSlotLock(deviceId: String, slot: Int, realSlot: Int, lockStatus: String) {
        lockMap = mapOf(
            "deviceId" to deviceId,
            "slot" to slot,
            "realSlot" to realSlot,
            "lockStatus" to lockStatus
        )

        launchSub {
            val json = MapToJsonUtils.tobjoJson(lockMap)
            val response = apiService.devSlotLock(json)
            if (response.code == "000000") {
                lockCode.value = response.code
            } else {
                errorData.value = Exception(response.msg)
            }
        }
    }
}
