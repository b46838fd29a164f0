/*
 * Holds the filter values for staff store data and loads one page of it. getNewData sets the page
 * size, builds baseMap from the filter fields and pageBean, and calls netJob. netJob sends that
 * map as JSON to findStaffStoreDataFromAgent and posts the response to storeList. Callers set the
 * filter fields before calling getNewData.
 */
package com.obrador.business.ui.mainfragment.viewmodel

import androidx.lifecycle.MutableLiveData
import com.obrador.lib_base.baseviewmodel.BaseViewModel
import com.obrador.lib_network.bean.StoreHomeBean
import com.obrador.lib_network.getApiService
import com.obrador.lib_network.http.BaseListResponse
import com.obrador.lib_network.http.BaseResponse
import com.obrador.lib_network.utils.MapToJsonUtils
import kotlinx.coroutines.Job

class StaffViewModel : BaseViewModel() {

    var startDate: String? = null
    var endDate: String? = null
    var deviceId: String? = null
    var storeId: String? = null
    var storeName: String? = null
    var employeeId: String? = null
    var businessId: String? = null
    var businessName: String? = null
    var employeeName: String? = null
    /**
     * Defaults to "1" and is sent as a string.
     */
    var type: String = "1"
    var sourceTypeList = mutableListOf<String>()

    /**
     * Holds the whole response envelope, not only the list of stores.
     */
    var storeList = MutableLiveData<BaseResponse<BaseListResponse<StoreHomeBean>>>()
    override fun getNewData() {
        // The page size is set on pageBean before pageBean is placed into the request map.
        pageBean.per_page = 20
        baseMap = mapOf(
            "storeId" to storeId,
            "businessId" to businessId,
            "deviceId" to deviceId,
            "employeeId" to employeeId,
            "type" to type,
            "page" to pageBean
        )
        // Filter fields that are null stay in the map as null values, next to both dates and the
        // page.
        baseMap = mapOf(
            "startDate" to startDate,
            "endDate" to endDate,
            "storeId" to storeId,
            "employeeId" to employeeId,
            "businessId" to businessId,
            "deviceId" to deviceId,
            "type" to type,
            "page" to pageBean
        )
        netJob()
    }

    /**
     * Reads baseMap as it stands, so calling netJob directly resends the last map built. It
     * returns the Job so the caller can cancel it or wait for it.
     */
    fun netJob(): Job = launchUI {
        storeList.value =
            getApiService().findStaffStoreDataFromAgent(MapToJsonUtils.tobjoJson(baseMap))

    }


}
