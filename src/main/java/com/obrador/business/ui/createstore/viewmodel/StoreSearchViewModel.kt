/*
 * Fetches a store list filtered by the map, serialized to JSON, and publishes the full response,
 * including its wrapper, to listResponse.
 */
package com.obrador.business.ui.createstore.viewmodel

import android.util.ArrayMap

import androidx.lifecycle.MutableLiveData

import com.obrador.lib_base.baseviewmodel.BaseViewModel
import com.obrador.lib_network.getApiService
import com.obrador.lib_network.bean.StoreSearchBean
import com.obrador.lib_network.http.BaseListResponse
import com.obrador.lib_network.http.BaseResponse
import com.obrador.lib_network.utils.MapToJsonUtils

class StoreSearchViewModel : BaseViewModel() {
    /**
     * Typed as read-only Map, so callers change filters by assigning a new map before getNewData
     * runs.
     */
    var map: Map<String, Any> = ArrayMap()
    var listResponse = MutableLiveData<BaseResponse<BaseListResponse<StoreSearchBean>>>()
    override fun getNewData() {
        launchUI {
            listResponse.value = getApiService().getStoreList(MapToJsonUtils.tobjoJson(map))
        }
    }
}
