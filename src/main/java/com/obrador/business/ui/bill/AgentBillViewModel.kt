/*
 * Requests one page of the agent's bills for billDate and posts the response, unchanged, to
 * billList.
 */
package com.obrador.business.ui.bill

import androidx.lifecycle.MutableLiveData
import com.obrador.lib_base.baseviewmodel.BaseViewModel
import com.obrador.lib_network.bean.AgentActivityBillBean
import com.obrador.lib_network.getApiService
import com.obrador.lib_network.http.BaseListResponse
import com.obrador.lib_network.http.BaseResponse
import com.obrador.lib_network.utils.MapToJsonUtils

class AgentBillViewModel : BaseViewModel() {

    var billList: MutableLiveData<BaseResponse<BaseListResponse<AgentActivityBillBean>>> = MutableLiveData()
    var billDate = ""
    override fun getNewData() {

        super.getNewData()
        // baseMap is rebuilt on every call, so each request carries the current pageBean and
        // billDate.
        baseMap = mapOf(
            "page" to pageBean,
            "billDate" to billDate
        )
        launchUI {
            // The page number and billDate are sent as a JSON body built from baseMap.
            billList.value =
                getApiService().getMyEarnestActivityDetails(MapToJsonUtils.tobjoJson(baseMap))
        }

    }
}
