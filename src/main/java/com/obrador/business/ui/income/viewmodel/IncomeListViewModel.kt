/*
 * Requests paged per-store earnings. getNewData rebuilds storeIds from storeId and picks a request
 * map based on isToday. It then sends the map as JSON to selectMyEarnDetailsStore inside launchUI
 * and publishes the raw response, without dataConvert, in incomeMy. getDate sets the date range,
 * which only reaches the request when isToday is not 1.
 */
package com.obrador.business.ui.income.viewmodel

import androidx.lifecycle.MutableLiveData

import com.obrador.lib_base.baseviewmodel.BaseViewModel
import com.obrador.lib_network.getApiService
import com.obrador.lib_network.bean.IncomeMyBean
import com.obrador.lib_network.http.BaseListResponse
import com.obrador.lib_network.http.BaseResponse
import com.obrador.lib_network.utils.MapToJsonUtils

class IncomeListViewModel : BaseViewModel() {
    var incomeMy = MutableLiveData<BaseResponse<BaseListResponse<IncomeMyBean>>>()

    var startDate: String? = ""
    var endDate: String? = ""
    var directMaxPayCount: String? = ""

    var hasRefund: String? = ""

    var sort: String? = ""

    var isToday: Int = 1
    var storeId: String? = null
    var storeIds: MutableList<String> = mutableListOf()
    override fun getNewData() {
        super.getNewData()

        // storeIds is cleared on every call, so it holds at most the one storeId; a null or empty
        // storeId leaves the list empty in the map.
        storeIds.clear()
        if (!storeId.isNullOrEmpty()) {
            storeIds.add(storeId!!)
        } else {
            storeIds.clear()
        }
        // When isToday is 1 the dates are left out of the map; any other value, for example 0,
        // adds startDate and endDate. The page key comes from getPageBean in both cases.
        setBaseMap( if (isToday == 1) {
            mapOf(
                "page" to getPageBean(),
                "hasRefund" to hasRefund,
                "isToday" to isToday,
                "maxPayCount" to directMaxPayCount,
                "sort" to sort,
                "storeIds" to storeIds
            )
        } else {
            mapOf(
                "page" to getPageBean(),
                "startDate" to startDate,
                "endDate" to endDate,
                "hasRefund" to hasRefund,
                "isToday" to isToday,
                "maxPayCount" to directMaxPayCount,
                "sort" to sort,
                "storeIds" to storeIds
            )
        })
        launchUI {
            incomeMy.value =
                getApiService().selectMyEarnDetailsStore(
                    MapToJsonUtils.tobjoJson(
                        getBaseMap()
                    )
                )
        }
    }

    /**
     * Both parameters default to empty strings, so getDate() with no arguments resets the range.
     */
    fun getDate(startDates: String? = "", endDates: String? = "") {
        startDate = startDates
        endDate = endDates
    }
}
