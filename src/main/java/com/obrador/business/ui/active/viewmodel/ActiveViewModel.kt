/*
 * Fetches all activities: getNewData converts map to JSON, calls getAllActivity, and stores the
 * response in activeData for observers.
 */
package com.obrador.business.ui.active.viewmodel

import android.util.ArrayMap
import androidx.lifecycle.MutableLiveData
import com.obrador.lib_base.baseviewmodel.BaseViewModel
import com.obrador.lib_network.bean.ActiveBean
import com.obrador.lib_network.http.BaseListResponse
import com.obrador.lib_network.http.BaseResponse
import com.obrador.lib_network.getApiService
import com.obrador.lib_network.utils.MapToJsonUtils

class ActiveViewModel : BaseViewModel() {
    var activityStatus = ""
    var activeData = MutableLiveData<BaseResponse<BaseListResponse<ActiveBean>>>()
    /**
     * Starts empty; whatever it holds when getNewData runs is the whole request.
     */
    var map:Map<String,Any> = ArrayMap()
    override fun getNewData() {
        launchUI {
            activeData.value = getApiService().getAllActivity(MapToJsonUtils.tobjoJson(map))
        }
    }
}
