/*
 * Handles fund-transfer approval. getVerify requests an audit code, and approveFund passes the
 * application identified by recordId together with the code the user entered. Each request turns a
 * non-"000000" response into an exception and otherwise posts the success code to its LiveData.
 * recordId must be set before approveFund is called.
 */
package com.obrador.business.ui.applyandapproval.viewmodel

import androidx.lifecycle.MutableLiveData
import com.obrador.lib_base.baseviewmodel.BaseViewModel
import com.obrador.lib_network.getApiService
import com.obrador.lib_network.utils.MapToJsonUtils

class FundApprovalSureModel: BaseViewModel() {

    var recordId = 0L
    var approveCode = MutableLiveData<String>()
    var verifyCode = MutableLiveData<String>()

    /**
     * 获取资金划拨核实号
     */
    fun getVerify(){
        launchSub {
            var response = getApiService().getAvailChangeAuditCode()
            if (response.code != "000000"){
                throw Exception(response.msg)
            }
            // verifyCode receives the response status code, not a value read from the response
            // body.
            verifyCode.value = response.code
        }
    }


    /**
     * 通过
     */
    fun approveFund(phoneCode: String){
        baseMap = mapOf(
            "recordId" to recordId,
            "passFlag" to "3",
            "phoneCode" to phoneCode
        )
        launchSub {
            var response = getApiService().auditApplyByCustom(MapToJsonUtils.tobjoJson(baseMap))
            if (response.code != "000000"){
                throw Exception(response.msg)
            }
            approveCode.value = response.code
        }
    }

}
