/*
 * Loads agent records from getAgentAllSubInfoForSendBatch and publishes them through agentList for
 * observers.
 */
package com.obrador.business.ui.allocation.viewmodel

import androidx.lifecycle.MutableLiveData

import com.obrador.lib_base.baseviewmodel.BaseViewModel
import com.obrador.lib_base.utils.AZItemEntity
import com.obrador.lib_network.apiService
import com.obrador.lib_network.bean.AgentBean

class AgentAllocationViewModel :BaseViewModel(){

    var isShowMe: String? = ""
    var agentList = MutableLiveData<MutableList<AgentBean>>()
    val dateList = mutableListOf<AZItemEntity<AgentBean>>()
    var searchList: MutableList<AgentBean> = mutableListOf()
    val inList = mutableListOf<AZItemEntity<AgentBean>>()

    override fun getNewData() {
        super.getNewData()
        launchUI {
          // Runs after super.getNewData. The unwrapped response is copied into a mutable list and
          // replaces any earlier value.
          agentList.value = dataConvert(apiService.getAgentAllSubInfoForSendBatch()).toMutableList()
        }
    }

}
