/*
 * Holds the query range and user for the agent screen, and loads the agent's summary into
 * agentDevice, which the activity observes.
 */
package com.obrador.business.ui.agent

import androidx.lifecycle.MutableLiveData
import com.obrador.lib_base.baseviewmodel.BaseViewModel
import com.obrador.lib_network.bean.ConditionBean
import com.obrador.lib_network.getApiService
import com.obrador.lib_network.utils.MapToJsonUtils

class AgentConditionViewModel:BaseViewModel() {
    var agentId: String? = ""
    var startDate: String? = ""
    var endDate: String? = ""
    var userId: String? = ""
    var agentDevice = MutableLiveData<ConditionBean>()
    override fun getNewData() {
        super.getNewData()
        pageBean.per_page = 20
        // Rebuilt on each call, so dates changed by a search apply on the next load; agentId is
        // not sent.
        baseMap = mapOf("startDate" to startDate, "endDate" to endDate,"userId" to userId)
        launchUI {
            agentDevice.value = dataConvert(
                getApiService().getAgentOperateMsg(MapToJsonUtils.tobjoJson(baseMap))
            )
        }
    }
}
