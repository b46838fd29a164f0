/*
 * Sends a forced-end request for one order and publishes the server's success code.
 */
package com.obrador.business.ui.order.viewmodel

import androidx.lifecycle.MutableLiveData

import com.obrador.lib_base.baseviewmodel.BaseViewModel
import com.obrador.lib_network.apiService
import com.obrador.lib_network.utils.MapToJsonUtils

class OrderEndViewModel : BaseViewModel() {

    var orderId: MutableLiveData<String> = MutableLiveData<String>()
    var orderType: MutableLiveData<String> = MutableLiveData<String>()
    var rentTime: String? = ""
    var orderEndCode= MutableLiveData<String>()
    /**
     * Puts the reason, the current orderId value and endTime into baseMap and sends it as JSON to
     * addFinanceForceEndApply. On code "000000" it stores that code in orderEndCode. Any other
     * code throws with the server's msg, so orderEndCode is left unchanged.
     */
    fun orderEnd( reason: String,endTime:String) {
        setBaseMap(mapOf("endReason" to reason,"orderId" to orderId.value,"endTime" to endTime))
        launchSub{
            val addFinanceForceEndApply =
                apiService.addFinanceForceEndApply(MapToJsonUtils.tobjoJson(baseMap))
            if(addFinanceForceEndApply.code!="000000"){
                throw java.lang.Exception(addFinanceForceEndApply.msg)
            }else{
                orderEndCode.value=addFinanceForceEndApply.code
            }
        }
    }
}
