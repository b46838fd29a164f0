/*
 * Loads one agent's device breakdown and publishes it through agentDevice for
 * AgentDeviceConditionActivity to observe. deviceList is the backing list that the activity's
 * adapter displays.
 */
package com.obrador.business.ui.agent

import androidx.lifecycle.MutableLiveData
import com.obrador.lib_base.baseviewmodel.BaseViewModel
import com.obrador.lib_network.bean.AgentDeviceConditionBean
import com.obrador.lib_network.bean.AgentSubDeviceDetail
import com.obrador.lib_network.getApiService
import com.obrador.lib_network.utils.MapToJsonUtils

class AgentDeviceConditionViewModel : BaseViewModel() {
    var agentName: String? = ""
    /**
     * userId is set by the activity from its intent before getNewData runs.
     */
    var userId: String? = ""
    var agentDevice: MutableLiveData<AgentDeviceConditionBean> = MutableLiveData()
    var deviceList: MutableList<AgentSubDeviceDetail> = mutableListOf()

    override fun getNewData() {
        super.getNewData()
        // baseMap is rebuilt on every call, so the request always carries the current userId.
        baseMap = mapOf(
            "userId" to userId
        )
        launchUI {
            // The response is passed through dataConvert before it is set on agentDevice, so
            // observers receive the converted bean.
            this@AgentDeviceConditionViewModel.agentDevice.value =
                this@AgentDeviceConditionViewModel.dataConvert(
                    getApiService().getAgentDeviceCondition(
                        MapToJsonUtils.tobjoJson(
                            baseMap
                        )
                    )
                )
        }
    }

}
