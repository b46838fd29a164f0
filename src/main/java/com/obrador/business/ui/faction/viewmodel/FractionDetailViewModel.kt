/*
 * Loads a page of score details filtered by source and a creation-time range, and publishes the
 * response through fractionDetailList for the screen to observe. Set the filter fields before
 * calling getNewData, because it copies them into the request map at call time.
 */
package com.obrador.business.ui.faction.viewmodel

import androidx.lifecycle.MutableLiveData
import com.obrador.lib_base.baseviewmodel.BaseViewModel
import com.obrador.lib_network.bean.FractionDetailBean
import com.obrador.lib_network.getApiService
import com.obrador.lib_network.http.BaseListResponse
import com.obrador.lib_network.http.BaseResponse
import com.obrador.lib_network.utils.MapToJsonUtils

class FractionDetailViewModel : BaseViewModel() {
    var source = ""
    var createTimeStart = ""
    var createTimeEnd = ""

    var fractionDetailList =
        MutableLiveData<BaseResponse<BaseListResponse<FractionDetailBean>>>()


    override fun getNewData() {
        super.getNewData()

        setBaseMap(
            mapOf(
                "page" to getPageBean(),
                "source" to source,
                "createTimeStart" to createTimeStart,
                "createTimeEnd" to createTimeEnd
            )
        )

        // The value is assigned inside the launched block, so observers see it only after the
        // request returns.
        launchUI {
            fractionDetailList.value = getApiService().myIntegralDetails(MapToJsonUtils.tobjoJson(getBaseMap()))
        }
    }
}
