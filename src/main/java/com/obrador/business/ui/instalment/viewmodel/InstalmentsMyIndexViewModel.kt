/*
 * Backs the instalment index screen with two server calls. A refresh asks whether an unpaid order
 * exists and posts the converted answer to isUnPay. cancelPay sends a waive-payment request built
 * from a map, and reports success through cancelCode for observers.
 */
package com.obrador.business.ui.instalment.viewmodel

import androidx.lifecycle.MutableLiveData
import com.obrador.lib_base.baseviewmodel.BaseViewModel
import com.obrador.lib_network.bean.InstalmentIsPayBean
import com.obrador.lib_network.bean.InstalmentMyBean
import com.obrador.lib_network.getApiService
import com.obrador.lib_network.http.BaseResponse
import com.obrador.lib_network.utils.MapToJsonUtils

class InstalmentsMyIndexViewModel : BaseViewModel() {

    var instalmentsMyBean = MutableLiveData<BaseResponse<InstalmentMyBean?>>()
    var isUnPay = MutableLiveData<InstalmentIsPayBean>()
    var cancelCode = MutableLiveData<String?>()

    override fun getNewData() {
        super.getNewData()
        launchUI {
            isUnPay.value = dataConvert(getApiService().isNoPaymentOrder())
        }
    }

    fun cancelPay(remindType: Int? = null, instalmentId: Long? = null) {
        launchSub {
            // Null arguments are still kept as entries in the map handed to MapToJsonUtils.
            baseMap = mapOf(
                "remindType" to remindType,
                "instalmentId" to instalmentId
            )
            getApiService().waivePaymentInstalmentOrder(MapToJsonUtils.tobjoJson(baseMap)).apply {
                // Any code other than 000000 throws with the server message, so the line below
                // runs only after a successful waive.
                if (code != "000000") throw Exception(msg)
            }
            cancelCode.value = "000000"
        }
    }
}
