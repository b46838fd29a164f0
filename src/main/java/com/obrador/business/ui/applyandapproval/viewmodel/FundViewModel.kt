/*
 * Submits a new fund-transfer application built from the three string fields, which the caller
 * fills in before calling subFundApply. The amount is sent as text with no checks in this class. A
 * response code other than "000000" becomes an exception carrying the server message, so subCode
 * is only set on success.
 */
package com.obrador.business.ui.applyandapproval.viewmodel

import androidx.lifecycle.MutableLiveData
import com.obrador.lib_base.baseviewmodel.BaseViewModel
import com.obrador.lib_network.getApiService
import com.obrador.lib_network.utils.MapToJsonUtils

/**
 * 资金申请的viewModel
 */
class FundViewModel: BaseViewModel() {

    var auditUserPhone= ""
    var amount=""
    var remarks=""

    var subCode = MutableLiveData<String>()

    /**
     * 新增资金划拨申请
     */
    fun subFundApply() {
        baseMap = mapOf(
            "auditUserPhone" to auditUserPhone,
            "amount" to amount,
            "remarks" to remarks
        )
        launchSub {
            var response = getApiService().addApplyByCustom(
                MapToJsonUtils.tobjoJson(baseMap)
            )
            if (response.code != "000000") {
                throw Exception(response.msg)
            }
            subCode.value = response.code

        }
    }



}
