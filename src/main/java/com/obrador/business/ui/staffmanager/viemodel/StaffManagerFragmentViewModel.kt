/*
 * Loads a staff member's devices or stores from the network API and binds or unbinds them. Callers
 * first set id, type, position and userType, since every request map is built from these fields
 * when the call runs. getNewData chooses an endpoint from type and position and posts the
 * converted list to staffDeviceBean or storeHomeBean. The four bind methods send bindList or
 * bindStoreList. When the response code is "000000" they post "000000" to bindCode or unbindCode,
 * and any other code throws with the server message inside launchSub.
 */
package com.obrador.business.ui.staffmanager.viemodel

import androidx.lifecycle.MutableLiveData

import com.obrador.lib_base.baseviewmodel.BaseViewModel
import com.obrador.lib_network.getApiService
import com.obrador.lib_network.bean.StaffDeviceManagerBean
import com.obrador.lib_network.bean.StoreHomeBean
import com.obrador.lib_network.utils.MapToJsonUtils

class StaffManagerFragmentViewModel : BaseViewModel() {
    /**
     * Sent as staffUserId in device requests, and as the employee id for the store lookup when
     * position is "1".
     */
    var id: String? = ""
    var type: String? = ""
    var position: String? = ""
    var userType: String? = ""
    var staffDeviceBean = MutableLiveData<List<StaffDeviceManagerBean>>()
    var storeHomeBean = MutableLiveData<List<StoreHomeBean>>()
    var deviceList: MutableList<StaffDeviceManagerBean> = ArrayList()

    var storeList: MutableList<StoreHomeBean> = ArrayList()

    var bindList: MutableList<String> = ArrayList()

    var bindStoreList: MutableList<storeBindBean> = ArrayList()

    var unbindCode = MutableLiveData<String>()

    var bindCode = MutableLiveData<String>()


    override fun getNewData() {
        super.getNewData()

        // A type other than "device" or "store", including null, makes no request after the super
        // call.
        when (type) {
            "device" -> {
                setBaseMap(
                    mapOf(
                        "staffUserId" to id,
                        "userType" to userType
                    )
                )
                launchUI {
                    staffDeviceBean.value = dataConvert(
                        getApiService()
                            .getAgentOrStaffDevList(MapToJsonUtils.tobjoJson(baseMap))
                    )
                }
            }
            "store" -> {
                // Position "1" looks up stores by employee id, with a null id sent as an empty
                // string. Every other value, null included, loads the agent's stores.
                when (position) {
                    "1" -> launchUI {
                        storeHomeBean.value = dataConvert(
                            getApiService()
                                .findStoreFromEmployee(id ?: "")
                        )
                    }
                    else -> launchUI {
                        storeHomeBean.value = dataConvert(
                            getApiService()
                                .findStoreFromAgent()
                        )
                    }
                }
            }
        }
    }

    /**
     * Sends the whole bindList as deviceIdList, even when it is empty.
     */
    fun deviceUnBind() {
        setBaseMap(
            mapOf(
                "deviceIdList" to bindList,
                "staffUserId" to id,
                "userType" to userType
            )
        )
        launchSub {
            val response = getApiService()
                .staffRecoveryDev(MapToJsonUtils.tobjoJson(baseMap))
            // A non-success code is surfaced as an exception to the launcher
            if (response.code != "000000") {
                throw Exception(response.msg)
            }
            // deviceUnBind and storeUnBind post the same value here, so an observer cannot tell
            // which one succeeded.
            unbindCode.value = "000000"
        }
    }

    fun deviceBind() {
        setBaseMap(
            mapOf(
                "deviceIdList" to bindList,
                "staffUserId" to id,
                "userType" to userType
            )
        )
        launchSub {
            val response = getApiService()
                .staffAllotDev(MapToJsonUtils.tobjoJson(baseMap))
            if (response.code != "000000") {
                throw Exception(response.msg)
            }
            bindCode.value = "000000"
        }
    }

    /**
     * The store methods serialize with toListJson, while the device methods use tobjoJson.
     */
    fun storeUnBind() {
        setBaseMap(
            mapOf(
                "list" to bindStoreList
            )
        )
        launchSub {
            val response = getApiService()
                .unbindEmployee(MapToJsonUtils.toListJson(baseMap))
            if (response.code != "000000") {
                throw Exception(response.msg)
            }
            unbindCode.value = "000000"
        }
    }

    fun storeBind() {
        setBaseMap(
            mapOf(
                "list" to bindStoreList
            )
        )
        launchSub {
            val response = getApiService()
                .bindEmployee(MapToJsonUtils.toListJson(baseMap))
            if (response.code != "000000") {
                throw Exception(response.msg)
            }
            bindCode.value = "000000"
        }
    }

    /**
     * Each entry pairs one employee with one store for bindEmployee or unbindEmployee.
     */
    data class storeBindBean(
        var employeeId: String?,
        var storeId: Long
    )
}
