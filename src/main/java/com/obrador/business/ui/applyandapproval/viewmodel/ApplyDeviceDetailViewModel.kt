/*
 * Fetches one application's detail through applyDetails and posts an approve or reject decision
 * for it, publishing the results as LiveData. Callers set applyId and then call getNewData to fill
 * applyDeviceDetailBean, or set isPass and call deviceAudit.
 */
package com.obrador.business.ui.applyandapproval.viewmodel

import androidx.lifecycle.MutableLiveData
import com.obrador.lib_base.baseviewmodel.BaseViewModel
import com.obrador.lib_network.bean.ApplyDeviceDetailBean
import com.obrador.lib_network.getApiService
import com.obrador.lib_network.utils.MapToJsonUtils

class ApplyDeviceDetailViewModel : BaseViewModel() {
    var type = ""
    var applyId = ""
    var allotStatus = ""
    var isPass = ""
    var reason = ""
    var applyDeviceDetailBean: MutableLiveData<ApplyDeviceDetailBean> = MutableLiveData()
    var deviceAuditCode: MutableLiveData<String> = MutableLiveData()

    override fun getNewData() {
        super.getNewData()
        launchUI {
            applyDeviceDetailBean.value =
                dataConvert(
                        getApiService().applyDetails(applyId)
                )
        }
    }

    fun deviceAudit(msg: String) {
        reason = msg
        // The request body is rebuilt from the current fields on every call, so isPass must be set
        // before this runs; applyWay is fixed at "1" here.
        baseMap = mapOf(
            "applyId" to applyId,
            "applyWay" to "1",
            "isPass" to isPass,
            "reason" to reason
        )
        launchUI {
            val bean =

                getApiService().deviceAudit(
                        MapToJsonUtils.tobjoJson(baseMap)
                )
            // Only the code "000000" counts as success and reaches deviceAuditCode; any other code
            // throws with the server's msg.
            if (bean.code == "000000") {
                deviceAuditCode.value = bean.code
            } else {
                throw Exception(bean.msg)
            }
        }
    }


}
