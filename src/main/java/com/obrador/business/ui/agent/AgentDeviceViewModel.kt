/*
 * Fetches an agent's device list and a summary header with the same request body. The body carries
 * the page, the agent-name filter, a type of 1 and the userId. Both calls run one after the other
 * in a single launchUI block. The list call's full response goes to agentDevice unchanged, while
 * the header is passed through dataConvert before it reaches agentDeviceHead.
 */
package com.obrador.business.ui.agent

import androidx.lifecycle.MutableLiveData
import com.obrador.lib_base.baseviewmodel.BaseViewModel
import com.obrador.lib_network.bean.AgentDeviceBean
import com.obrador.lib_network.bean.AgentDeviceHeadBean
import com.obrador.lib_network.getApiService
import com.obrador.lib_network.http.BaseListResponse
import com.obrador.lib_network.http.BaseResponse
import com.obrador.lib_network.utils.MapToJsonUtils

class AgentDeviceViewModel : BaseViewModel() {
    var agentName: String? = ""
    var userId: String? = ""
    var agentDevice: MutableLiveData<BaseResponse<BaseListResponse<AgentDeviceBean>>> =
        MutableLiveData()
    var agentDeviceHead: MutableLiveData<AgentDeviceHeadBean> = MutableLiveData()
    var levelDevice: MutableList<AgentDeviceBean> = mutableListOf()
    var levelList: MutableList<LevelBean> = mutableListOf()

    /**
     * LevelBean pairs an Int level with the AgentDeviceBean entries that belong to it.
     */
    data class LevelBean(
        var levelName: Int, var agentDeviceBean: MutableList<AgentDeviceBean>
    )

    override fun getNewData() {
        super.getNewData()
        // The map is rebuilt on each call, so changes to pageBean, agentName or userId made before
        // calling are all sent.
        baseMap = mapOf(
            "page" to pageBean,
            "agentName" to agentName,
            "type" to 1,
            "userId" to userId
        )
        launchUI {
            getApiService().getAgentDeviceMsg(
                MapToJsonUtils.tobjoJson(baseMap)
            ).apply {
                // The whole BaseResponse is kept, so observers read the paging wrapper themselves.
                agentDevice.value = this
            }

            // The header request starts only after the list call returns, so an exception from the
            // first call ends the block before this one runs.
            getApiService().getAgentDeviceHead(
                MapToJsonUtils.tobjoJson(baseMap)
            ).apply {
                agentDeviceHead.value = dataConvert(this)
            }
        }
    }


}
