/*
 * Holds state for adding or editing an agent. getAgentData loads existing details for userId into
 * agentDetailBean, and submit sends map as JSON and reports the outcome through subCode and
 * subMsg, so callers set userId and map first.
 */
package com.obrador.business.ui.agent.viewmodel

import android.util.ArrayMap
import androidx.lifecycle.MutableLiveData
import com.obrador.lib_base.baseviewmodel.BaseViewModel
import com.obrador.lib_network.bean.AgentDetailBean
import com.obrador.lib_network.getApiService
import com.obrador.lib_network.utils.MapToJsonUtils

class AgentAddViewModel : BaseViewModel() {
    var agentDetailBean = MutableLiveData<AgentDetailBean?>()
    var userId: String? = null
    var subCode = MutableLiveData<String>()
    var subMsg = MutableLiveData<String>()
    fun getAgentData() {
        launchUI {
            // With a null userId no request is made and the LiveData is set to null.
            agentDetailBean.value = userId?.let {
                getApiService().getAgentInfoDetails(it).dataConvert()
            }
        }
    }

    var map: Map<String, String> = ArrayMap()

    fun submit() {
        launchSub {
            val mapData = getApiService().addOrEditAgent(MapToJsonUtils.toJson(map))
            // "888888" sets subMsg before subCode, so subCode observers can read the message. Any
            // other code puts the server message itself into subCode.
            when (mapData.code) {
                "000000" -> {
                    subCode.value = mapData.code
                }
                "888888" -> {
                    subMsg.value = mapData.msg
                    subCode.value = mapData.code
                }
                else -> subCode.value = mapData.msg
            }
        }

    }
}
