/*
 * Fetches the repayment status for one trade number and publishes it through LiveData. The screen
 * must set outTradeNo before calling getNewData. getNewData copies it into baseMap, converts that
 * map to JSON for getIsRepaymentTrue, and posts the converted response to instalmentsMyBean.
 */
package com.obrador.business.ui.instalment.viewmodel

import androidx.lifecycle.MutableLiveData

import com.obrador.lib_base.baseviewmodel.BaseViewModel
import com.obrador.lib_network.getApiService
import com.obrador.lib_network.bean.InstalmentMyBean
import com.obrador.lib_network.bean.InstalmentPaySucceedBean
import com.obrador.lib_network.utils.MapToJsonUtils

class InstalmentsSucceedViewModel : BaseViewModel() {
     var instalmentsIndexBean: InstalmentMyBean? = null
     var periods: Int = 0
     var instalmentsMyBean = MutableLiveData<InstalmentPaySucceedBean>()
     var payType: String? = ""
     var payTime: String? = ""
     var totalAmount: String? = ""
     var state = ""
     var outTradeNo:String?=""

    override fun getNewData() {
        super.getNewData()
        // baseMap is rebuilt on every call, so a changed outTradeNo takes effect on the next
        // refresh.
        baseMap = mapOf(
            "outTradeNo" to outTradeNo
        )
        launchUI {
            instalmentsMyBean.value = dataConvert(
                getApiService().getIsRepaymentTrue(
                    MapToJsonUtils.tobjoJson((baseMap)))
            )
        }
    }
}
