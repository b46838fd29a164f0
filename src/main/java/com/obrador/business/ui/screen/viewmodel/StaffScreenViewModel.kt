/*
 * Loads a store's staff list and sends unbind, bind and exchange requests for it, publishing
 * results through LiveData. Set store, and bindStoreList for binding, before calling these
 * methods, since each builds its request from those fields. A response code other than "000000" is
 * thrown with the server's message, so the LiveData keeps its old value.
 */
package com.obrador.business.ui.screen.viewmodel

import androidx.lifecycle.MutableLiveData
import com.obrador.business.ui.staffmanager.viemodel.StaffManagerFragmentViewModel
import com.obrador.lib_base.baseviewmodel.BaseViewModel
import com.obrador.lib_base.utils.AZItemEntity
import com.obrador.lib_network.bean.StaffList
import com.obrador.lib_network.bean.StaffListBean
import com.obrador.lib_network.getApiService
import com.obrador.lib_network.utils.MapToJsonUtils

class StaffScreenViewModel : BaseViewModel() {

    var agentList: MutableLiveData<StaffList> = MutableLiveData()
    var recyclerCode: MutableLiveData<String> = MutableLiveData()
    var employeeName: String? = null
    var searchList: MutableList<StaffListBean> = arrayListOf()
    var bindCode: MutableLiveData<String> = MutableLiveData()
    var exchangeCode: MutableLiveData<String> = MutableLiveData()
    val inList: MutableList<AZItemEntity<StaffListBean>> = arrayListOf()
    var store: String = ""
    var bindStoreList: MutableList<StaffManagerFragmentViewModel.storeBindBean> = arrayListOf()

    override fun getNewData() {
        super.getNewData()
        // The request body holds only the storeId taken from store.
        val map = mapOf("storeId" to store)
        setBaseMap(map)
        launchUI {
            val response = getApiService().getAgentUserInfoList(MapToJsonUtils.tobjoJson(getBaseMap()))
            agentList.value = dataConvert(response)
        }
    }

    fun recyclerStore() {
        launchUI {
            // The store field is passed directly as the path argument, not wrapped in a map.
            val response = getApiService().unbindByEmployeeId(store)
            if (!response.code.equals("000000")) {
                throw Exception(response.msg)
            }
            recyclerCode.value = response.code
        }
    }

    fun storeBind() {
        // bindStoreList is nested under "list" and serialized with toListJson instead of
        // tobjoJson.
        val map = mapOf("list" to bindStoreList)
        setBaseMap(map)
        launchSub {
            val response = getApiService().bindEmployee(MapToJsonUtils.toListJson(getBaseMap()))
            if (!response.code.equals("000000")) {
                throw Exception(response.msg)
            }
            bindCode.value = response.code
        }

    }

    fun exchangeEmployee(employeeId: String) {
        val map = mapOf("storeId" to store, "employeeId" to employeeId)
        setBaseMap(map)
        launchSub {
            val response = getApiService().exchangeEmployee(MapToJsonUtils.tobjoJson(getBaseMap()))

            if (!response.code.equals("000000")) {
                throw Exception(response.msg)
            }
            // A successful exchange posts to bindCode, as storeBind does, so observers cannot tell
            // which of the two requests finished.
            bindCode.value = response.code

        }
    }

}
