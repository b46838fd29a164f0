/*
 * Runs an agent search. searchData stores the query in the shared base map, turns that map into
 * JSON and publishes the converted result through agentBean.
 */
package com.obrador.business.ui.screen.viewmodel

import androidx.lifecycle.MutableLiveData
import com.obrador.lib_base.baseviewmodel.BaseViewModel
import com.obrador.lib_network.bean.AgentSearchBean
import com.obrador.lib_network.getApiService
import com.obrador.lib_network.utils.MapToJsonUtils

class AgentSearchViewModel : BaseViewModel(){
    var agentBean : MutableLiveData<List<AgentSearchBean>> = MutableLiveData()



    fun searchData(phone : String){
        // This must come before the launch, because the request reads baseMap inside the
        // coroutine.
        setBaseMap(mapOf("agentNameOrPhone" to phone))
        launchUI {
            agentBean.value = getApiService().selectConvertAgentList(MapToJsonUtils.tobjoJson(baseMap)).dataConvert()
        }
    }
}
