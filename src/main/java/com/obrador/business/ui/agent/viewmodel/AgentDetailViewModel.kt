/*
 * Loads an agent's details and then its basic statistics for userId, and can release the agent,
 * with each result going to its own LiveData. Statistics load only after details succeed, and
 * relieveAgent takes agentId from the loaded details.
 */
package com.obrador.business.ui.agent.viewmodel

import androidx.lifecycle.MutableLiveData
import com.obrador.lib_base.baseviewmodel.BaseViewModel
import com.obrador.lib_network.bean.AgentBasicBean
import com.obrador.lib_network.bean.AgentDetailBean
import com.obrador.lib_network.getApiService

class AgentDetailViewModel : BaseViewModel() {
    var agentDetailBean = MutableLiveData<AgentDetailBean?>()
    var agentBasicBean = MutableLiveData<AgentBasicBean?>()
    var userId: String? = null
    var relieveAgentCode= MutableLiveData<String>()
    fun getAgentData() {

        launchUI {
           val agentData=  userId?.let {
                getApiService().getAgentInfoDetails(userId = it)
            }
            // A null userId leaves agentData null, which takes the else branch and throws an
            // Exception with a null message.
            if (agentData?.code=="000000"){
                agentDetailBean.value=agentData.data
                getBasisData()
            }else{
                throw Exception(agentData?.msg)
            }
        }
    }

    private fun getBasisData(){
        launchUI {
            agentBasicBean.value=userId?.let { getApiService().getAgentBasisStatistics(it).dataConvert() }

        }
    }
    fun relieveAgent() {
        launchSub{
            val result = getApiService().relieveAgent("${agentDetailBean.value?.agentId}")
            // On success the returned data string goes to relieveAgentCode, and otherwise the
            // server message is thrown.
            if (result.code=="000000"){
                relieveAgentCode.value=result.data
            }else{
                throw Exception(result.msg)
            }
        }
    }
}
