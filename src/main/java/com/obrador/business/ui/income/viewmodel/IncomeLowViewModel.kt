/*
 * Loads a paged list of subordinate earnings. getNewData rebuilds the base map from the public
 * filter fields, posts it as JSON to selectMySubEarnDetails and publishes the response in
 * incomeLow. The filters, or getDate for the range, must be set before getNewData, because the map
 * is built from their values at that moment.
 */
package com.obrador.business.ui.income.viewmodel

import androidx.lifecycle.MutableLiveData

import com.obrador.lib_base.baseviewmodel.BaseViewModel
import com.obrador.lib_network.getApiService
import com.obrador.lib_network.bean.IncomeLowBean
import com.obrador.lib_network.http.BaseListResponse
import com.obrador.lib_network.http.BaseResponse
import com.obrador.lib_network.utils.MapToJsonUtils

class IncomeLowViewModel : BaseViewModel() {
    var incomeLow = MutableLiveData<BaseResponse<BaseListResponse<IncomeLowBean>>>()
    var startDate: String? = ""
    var endDate: String? = ""
    var directMaxPayCount: String? = ""
    var hasRefund: String? = ""
    var isToday: Int? = 1
    var sort: String? = ""
    var agentId: String? = ""
    var userIds: ArrayList<String> = ArrayList()
    override fun getNewData() {
        super.getNewData()
        // Only a value of exactly 1 selects the today request, which leaves out startDate and
        // endDate. A value of 0 or null falls through to the ranged request, which carries both
        // dates.
        if (isToday == 1) {
            // In both branches, directMaxPayCount is sent under the key maxPayCount.
            setBaseMap(
                mapOf(
                    "page" to pageBean,
                    "hasRefund" to hasRefund,
                    "isToday" to isToday,
                    "maxPayCount" to directMaxPayCount,
                    "sort" to sort,
                    "userIds" to userIds,
                )
            )

        } else {
            setBaseMap(
                mapOf(
                    "page" to pageBean,
                    "startDate" to startDate,
                    "endDate" to endDate,
                    "hasRefund" to hasRefund,
                    "isToday" to isToday,
                    "maxPayCount" to directMaxPayCount,
                    "sort" to sort,
                    "userIds" to userIds,
                )
            )
        }
        launchUI {
            incomeLow.value = getApiService().selectMySubEarnDetails(MapToJsonUtils.tobjoJson(getBaseMap()))
        }

    }

    /**
     *启动时间与结束时间
     */
    fun getDate(
        startDates: String? = "",
        endDates: String? = ""
    ) {
        // Both parameters default to empty strings, so calling getDate() with no arguments clears
        // both dates instead of leaving them as they were.
        startDate =
            startDates
        endDate =
            endDates
    }
}
