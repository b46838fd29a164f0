/*
 * Fetches business records from getAgentAllBusiness on a coroutine and exposes them through
 * agentList. searchList and inList start empty, and this class never writes to them.
 */
package com.obrador.business.ui.screen.viewmodel

import androidx.lifecycle.MutableLiveData
import com.obrador.lib_base.baseviewmodel.BaseViewModel
import com.obrador.lib_base.utils.AZItemEntity
import com.obrador.lib_network.bean.BusinessDetailBean
import com.obrador.lib_network.getApiService

class BusinessScreenViewModel : BaseViewModel() {
    var agentList: MutableLiveData<List<BusinessDetailBean>> = MutableLiveData()

    var searchList: MutableList<BusinessDetailBean> = mutableListOf()

    val inList: MutableList<AZItemEntity<BusinessDetailBean>> = mutableListOf()

    override fun getNewData() {
        // The base setup runs before the request. The LiveData value is set only after the
        // converted response arrives.
        super.getNewData()
        launchUI {
            agentList.value = getApiService().getAgentAllBusiness().dataConvert()
        }
    }
}
