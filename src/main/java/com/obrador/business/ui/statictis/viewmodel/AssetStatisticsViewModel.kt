/*
 * Holds the request filter and the loaded asset statistics. getNewData turns the filter map into
 * JSON, sends it to agentDeviceCount inside launchUI, passes the response through dataConvert and
 * assigns the result to list, which the activity observes.
 */
package com.obrador.business.ui.statictis.viewmodel

import android.util.ArrayMap

import androidx.lifecycle.MutableLiveData

import com.obrador.lib_base.baseviewmodel.BaseViewModel
import com.obrador.lib_network.getApiService
import com.obrador.lib_network.bean.AssetStatictisBean
import com.obrador.lib_network.utils.MapToJsonUtils

class AssetStatisticsViewModel : BaseViewModel() {
    var AGENT_CODE = 1                                                    //请求码

    /**
     * Starts empty, so the first request carries no childId filter.
     */
    var map: Map<String, String> = ArrayMap<String, String>()

    var list: MutableLiveData<MutableList<AssetStatictisBean>> = MutableLiveData()
    override fun getNewData() {
        super.getNewData()
        launchUI {
            list.value = dataConvert(
                getApiService().agentDeviceCount(
                    MapToJsonUtils.toJson(
                        map
                    )
                )
            ).toMutableList()
        }
    }
}
