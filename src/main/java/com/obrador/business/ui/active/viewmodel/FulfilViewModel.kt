/*
 * Fetches the list for one activity. getNewData runs the base step, puts activityId into baseMap,
 * sends it as JSON and posts the converted list to fulfilBean.
 */
package com.obrador.business.ui.active.viewmodel

import androidx.lifecycle.MutableLiveData

import com.obrador.lib_base.baseviewmodel.BaseViewModel
import com.obrador.lib_network.getApiService
import com.obrador.lib_network.bean.FulfilBean
import com.obrador.lib_network.utils.MapToJsonUtils

class FulfilViewModel : BaseViewModel() {

    var activityId: String? = ""

    override fun getNewData() {
        super.getNewData()

        baseMap = mapOf(
            "activityId" to activityId
        )

        launchUI {
            fulfilBean.value = dataConvert(getApiService().getAllMyFulfilActivity(MapToJsonUtils.tobjoJson(baseMap)))
        }
    }

    /**
     * Holds the list after dataConvert, without the response wrapper.
     */
    var fulfilBean:MutableLiveData<List<FulfilBean>> = MutableLiveData()
}
