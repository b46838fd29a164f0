/*
 * Loads agent records for a screen. getNewData fetches them from getAgentAllSubInfo on a coroutine
 * and publishes the converted list through agentList. dateList, searchList and inList start empty,
 * and this class never writes to them.
 */
package com.obrador.business.ui.screen.viewmodel

import androidx.lifecycle.MutableLiveData
import com.obrador.lib_base.baseviewmodel.BaseViewModel
import com.obrador.lib_base.utils.AZItemEntity
import com.obrador.lib_network.bean.AgentBean
import com.obrador.lib_network.getApiService

class AgentScreenViewModel : BaseViewModel() {

    var isShowMe: String? = ""
    var agentList: MutableLiveData<List<AgentBean>> = MutableLiveData()

    val dateList: MutableList<AZItemEntity<AgentBean>> = mutableListOf()

    var searchList: MutableList<AgentBean> = mutableListOf()

    val inList: MutableList<AZItemEntity<AgentBean>> = mutableListOf()

    override fun getNewData() {
        // The base setup runs first, then launchUI starts the request. agentList changes only once
        // the converted response arrives.
        super.getNewData()
        launchUI {
            agentList.value = getApiService().getAgentAllSubInfo().dataConvert()
        }
    }
}
