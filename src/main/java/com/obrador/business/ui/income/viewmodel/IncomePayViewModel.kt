/*
 * Fetches a list of subordinate income and expense records. getNewData sends the current base map
 * as JSON to selectMySubInAndOut and publishes the response in incomePayBean.
 */
package com.obrador.business.ui.income.viewmodel

import androidx.lifecycle.MutableLiveData

import com.obrador.lib_base.baseviewmodel.BaseViewModel
import com.obrador.lib_network.getApiService
import com.obrador.lib_network.bean.IncomePayBean
import com.obrador.lib_network.http.BaseListResponse
import com.obrador.lib_network.http.BaseResponse
import com.obrador.lib_network.utils.MapToJsonUtils

class IncomePayViewModel : BaseViewModel() {
    var incomePayBean = MutableLiveData<BaseResponse<BaseListResponse<IncomePayBean>>>()
    var type: String? = ""
    var subUserId: String? = ""
    var storeId: String? = ""
    var startDate: String? = ""
    var endDate: String? = ""
    var isToday : Int? = 1
    override fun getNewData() {
        super.getNewData()
        // No map is built in this method, so the request carries whatever the base map holds when
        // getNewData runs.
        launchUI {
            val selectMySubInAndOut = getApiService().selectMySubInAndOut(MapToJsonUtils.tobjoJson(getBaseMap()))
            incomePayBean.value = selectMySubInAndOut
        }
    }
}
