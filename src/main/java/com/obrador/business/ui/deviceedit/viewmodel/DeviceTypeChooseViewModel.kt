/*
 * Fetches a device type list for a store and business and posts the response to LiveData, choosing
 * the recycle or deploy endpoint from the type field.
 */
package com.obrador.business.ui.deviceedit.viewmodel

import androidx.lifecycle.MutableLiveData

import com.obrador.lib_base.baseviewmodel.BaseViewModel
import com.obrador.lib_network.getApiService
import com.obrador.lib_network.bean.DeviceDistributionBean
import com.obrador.lib_network.http.BaseResponse
import com.obrador.lib_network.utils.MapToJsonUtils

class DeviceTypeChooseViewModel : BaseViewModel() {
    var deviceType:String = ""
    var type = ""
    var storeId = ""
    var businessId = ""
    val deviceList: MutableList<DeviceDistributionBean> = ArrayList()
    /**
     * Each request replaces this value; observers get the whole BaseResponse, not just the list.
     */
    var result = MutableLiveData<BaseResponse<List<DeviceDistributionBean>>>()

    /**
     * Set storeId, businessId, deviceType and type before calling, since the request map is built
     * from their current values.
     */
    override fun getNewData() {
        super.getNewData()
        baseMap = mapOf("storeId" to storeId , "businessId" to businessId ,"deviceType" to deviceType)
        // Recycling uses its own device type list; everything else uses the deploy list
        if(type == "设备回收"){
            launchUI {
                result.value = getApiService().selectRecycleDevTypeList(MapToJsonUtils.tobjoJson(baseMap))
            }
        }else{
            launchUI {
                result.value = getApiService().selectDeployByDevTypeList(MapToJsonUtils.tobjoJson(baseMap))
            }
        }
    }
}
