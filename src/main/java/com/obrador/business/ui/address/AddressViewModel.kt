/*
 * Loads a page of agent addresses and deletes single addresses through the API service, publishing
 * the list response and the delete result code as LiveData for a screen to observe.
 */
package com.obrador.business.ui.address

import android.util.ArrayMap
import androidx.lifecycle.MutableLiveData
import com.obrador.lib_base.baseviewmodel.BaseViewModel
import com.obrador.lib_network.bean.AddressBean
import com.obrador.lib_network.getApiService
import com.obrador.lib_network.http.BaseListResponse
import com.obrador.lib_network.http.BaseResponse
import com.obrador.lib_network.utils.MapToJsonUtils

class AddressViewModel : BaseViewModel() {

    var addressBean = MutableLiveData<BaseResponse<BaseListResponse<AddressBean>>>()

    var isFace = ""


    var map: Map<String, Any> = ArrayMap<String, Any>()


    override fun getNewData() {
        super.getNewData()
        // The request map is rebuilt on each load so it carries the current page value, and it is
        // serialized to JSON before the call.
        map = mapOf("page" to getPageBean())
        launchUI {
            addressBean.value =
                getApiService().selectAgentAddress(MapToJsonUtils.tobjoJson(map))
        }
    }


    var deleteCode = MutableLiveData<String>()
    fun deleteAddress(id: String) {
        launchSub {
            deleteCode.value = getApiService().delAgentAddress(id).code
        }
    }
}
