/*
 * Fetches one store's details and binds that store to an agent, both keyed by storeId, which must
 * be set before either call; results reach observers through LiveData.
 */
package com.obrador.business.ui.createstore.viewmodel

import androidx.lifecycle.MutableLiveData

import com.obrador.lib_base.baseviewmodel.BaseViewModel
import com.obrador.lib_network.getApiService
import com.obrador.lib_network.bean.StoreDetailBean

class StoreDetailViewModel : BaseViewModel() {
    var storeId = ""
    var binding: MutableLiveData<String> = MutableLiveData()
    var storeDetailBean = MutableLiveData<StoreDetailBean>()
    fun getDetail() {
        launchUI {
            storeDetailBean.value = getApiService().getStoreDetail(storeId).dataConvert()
        }
    }

    fun bindingAgent() {
        launchSub {
            val res = getApiService().bindingAgent(storeId)
            // Only the success code "000000" updates binding; any other code throws with the
            // server message inside launchSub.
            if (res.code == "000000") {
                binding.value = res.code
            } else
                throw Exception(res.msg)
        }
    }
}
