/*
 * Requests one page of instalment records filtered by state. It posts the raw BaseResponse into
 * instalmentsMyBean without passing it through dataConvert.
 */
package com.obrador.business.ui.instalment.viewmodel

import androidx.lifecycle.MutableLiveData
import com.obrador.lib_base.baseviewmodel.BaseViewModel
import com.obrador.lib_network.bean.InstalmentMyBean
import com.obrador.lib_network.getApiService
import com.obrador.lib_network.http.BaseResponse
import com.obrador.lib_network.utils.MapToJsonUtils

class InstalmentsMyViewModel : BaseViewModel() {

    var instalmentsMyBean = MutableLiveData<BaseResponse<InstalmentMyBean>>()
    var state = ""

    override fun getNewData() {
        super.getNewData()
        // The map is rebuilt on every refresh, so it uses the state and pageBean values that are
        // current at call time.
        baseMap = mapOf(
            "state" to state,
            "page" to pageBean.page,
            "per_page" to pageBean.per_page
        )
        launchUI {
            instalmentsMyBean.value = getApiService().getFinanceInstalmentList(MapToJsonUtils.tobjoJson(baseMap))
        }
    }

}
