/*
 * Loads one store's details and sends an agent unbinding request for it. Both calls are keyed by
 * storeId, which must be set before getNewData or unBind runs.
 */
package com.obrador.business.ui.storeabout.viewmodel

import androidx.lifecycle.MutableLiveData
import com.obrador.lib_base.baseviewmodel.BaseViewModel
import com.obrador.lib_network.getApiService
import com.obrador.lib_network.bean.LinePackage
import com.obrador.lib_network.bean.StoreDetailBean

class StoreDetailViewModel : BaseViewModel() {
    var storeId = ""
    var isEdit = "1"
    var storeDetailBean = MutableLiveData<StoreDetailBean>()
    var storeLineBean: MutableList<LinePackage> = mutableListOf()
    var unbindCode = MutableLiveData<String>()
    var unbindMsg = MutableLiveData<String>()
     var businessWay  = MutableLiveData<String>()

    override fun getNewData() {
        launchUI {
            storeDetailBean.value = getApiService().getStoreDetail(storeId).dataConvert()
            // If no details arrived, the safe call yields null, and toString turns that into the
            // text "null".
            businessWay.value =  storeDetailBean.value?.state.toString()
        }
    }

    fun unBind() {
        launchSub {
            val result = getApiService().unbindingAgent(storeId)
            // The message is set before the code, so anything observing unbindCode already sees
            // the matching message.
            unbindMsg.value = result.msg
            unbindCode.value = result.code
        }
    }
}
