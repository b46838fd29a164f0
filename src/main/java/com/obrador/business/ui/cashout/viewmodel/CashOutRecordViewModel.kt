/*
 * Fetches withdrawal records filtered by state, type and apply date range, and publishes each
 * response through LiveData; getNewData reads the filter fields when called, so set them first.
 */
package com.obrador.business.ui.cashout.viewmodel

import androidx.lifecycle.MutableLiveData

import com.obrador.lib_base.baseviewmodel.BaseViewModel
import com.obrador.lib_network.getApiService
import com.obrador.lib_network.bean.CashOutRecordBean
import com.obrador.lib_network.http.BaseListResponse
import com.obrador.lib_network.http.BaseResponse
import com.obrador.lib_network.utils.MapToJsonUtils

class CashOutRecordViewModel  : BaseViewModel() {

    var cashOutRecordBean = MutableLiveData<BaseResponse<BaseListResponse<CashOutRecordBean>>>()

    /**
     * Filters start empty, and a change takes effect only at the next getNewData call.
     */
    var state: String?=""
    var type: String?=""
    var applyStart: String?=""
    var applyEnd: String?=""

    override  fun getNewData() {
        super.getNewData()
        // Rebuilt on each call, so the current page and filters are sent together.
        baseMap = mapOf(
                "page" to pageBean,
                "state" to state,
                "type" to type,
                "applyStart" to applyStart,
                "applyEnd" to applyEnd
        )

        launchUI {
            cashOutRecordBean.value = getApiService().getWithdrawalRcordList(MapToJsonUtils.tobjoJson(baseMap))
        }
    }
}
