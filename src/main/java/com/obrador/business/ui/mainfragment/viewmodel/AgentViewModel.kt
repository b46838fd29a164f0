/*
 * Loads agent sub-totals one page at a time: getNewData builds the request map from the date
 * range, the sourceType value, the selected sub-user ids and the paging object, sends it as JSON
 * to selectAgentSubTotals, and posts the response to listResponse for observers.
 */
package com.obrador.business.ui.mainfragment.viewmodel

import androidx.lifecycle.MutableLiveData
import com.obrador.lib_base.baseviewmodel.BaseViewModel
import com.obrador.lib_network.bean.AgentStaticBean
import com.obrador.lib_network.getApiService
import com.obrador.lib_network.http.BaseListResponse
import com.obrador.lib_network.http.BaseResponse
import com.obrador.lib_network.utils.MapToJsonUtils

class AgentViewModel : BaseViewModel() {
    var sourceType: MutableLiveData<String> = MutableLiveData("1")
    var subUserIds: MutableList<String> = mutableListOf()
    var startDate: String? = null
    var endDate: String? = null
    var agentName: String? = null
    var deviceType: String = "0"
    var listResponse: MutableLiveData<BaseResponse<BaseListResponse<AgentStaticBean>>> = MutableLiveData()
    override fun getNewData() {
        // Every request asks for 20 rows per page.
        pageBean.per_page = 20;
        setBaseMap(mapOf("startDate" to startDate, "endDate" to endDate, "sourceType" to sourceType.value.toString(), "subUserId" to subUserIds, "page" to pageBean));
        launchUI {
            listResponse.value = getApiService().selectAgentSubTotals(MapToJsonUtils.tobjoJson(baseMap))
        }
    }
}
