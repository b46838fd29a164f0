/*
 * Fetches the contract list page by page into resultBean and, for a single contract, fetches its
 * authentication details into authBean and derives certified from them.
 */
package com.obrador.business.ui.signature.viewmodel

import androidx.lifecycle.MutableLiveData
import com.obrador.lib_base.baseviewmodel.BaseViewModel
import com.obrador.lib_network.getApiService
import com.obrador.lib_network.bean.AuthenticationBean
import com.obrador.lib_network.bean.SignListBean
import com.obrador.lib_network.http.BaseListResponse
import com.obrador.lib_network.http.BaseResponse

class SignListViewModel : BaseViewModel() {
    /**
     * Keeps the whole response wrapper, not just the list items.
     */
    var resultBean = MutableLiveData<BaseResponse<BaseListResponse<SignListBean>>>()
    var authBean = MutableLiveData<AuthenticationBean>()
    var certified = MutableLiveData<Int>()
    override fun getNewData() {
        launchUI {
            // The page number comes from pageBean and is sent as a string.
            resultBean.value = getApiService().getContractList(
                pageBean.page.toString()

            )

        }

    }

    fun getAuthStatus(contractId: String) {
        launchSub {
            authBean.value =
                dataConvert(getApiService().getAuthentication(contractId))
            // Read back from authBean right after it is set, so a null bean leaves certified null.
            certified.value=authBean.value?.certified
        }
    }


}
