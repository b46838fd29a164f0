/*
 * Fetches every business for the agent through getAgentAllBusiness and, inside launchUI, publishes
 * the result to agentList after passing it through dataConvert.
 */
package com.obrador.business.ui.mainfragment.viewmodel

import androidx.lifecycle.MutableLiveData
import com.obrador.lib_base.baseviewmodel.BaseViewModel
import com.obrador.lib_base.utils.AZItemEntity
import com.obrador.lib_network.bean.BusinessDetailBean
import com.obrador.lib_network.getApiService

/**
 * 描述：	商家详情
 */
class BusinessViewModel : BaseViewModel() {

    var agentList: MutableLiveData<List<BusinessDetailBean>> = MutableLiveData()

    val inList: MutableList<AZItemEntity<BusinessDetailBean>> = mutableListOf()

    var searchList: MutableList<BusinessDetailBean> = mutableListOf()

    /**
     * 获取初始数据
     */
    override fun getNewData() {
        // Runs the base class's getNewData before this request starts.
        super.getNewData()
        launchUI {
            agentList.value = dataConvert(getApiService().getAgentAllBusiness())
        }
    }


}
