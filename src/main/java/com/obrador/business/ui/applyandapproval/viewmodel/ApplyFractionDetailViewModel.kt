/*
 * Loads one application's detail through getApplyDeviceDetail and posts an approve or reject
 * decision for it, publishing the results as LiveData. applyId must be set before getNewData fills
 * applyDeviceDetailBean, and isPass must be set before deviceAudit sends the decision inside
 * launchSub.
 */
package com.obrador.business.ui.applyandapproval.viewmodel

import androidx.lifecycle.MutableLiveData
import com.obrador.lib_base.baseviewmodel.BaseViewModel
import com.obrador.lib_network.bean.ApplyDetailList
import com.obrador.lib_network.bean.ApplyDeviceDetailBean
import com.obrador.lib_network.getApiService
import com.obrador.lib_network.utils.MapToJsonUtils

class ApplyFractionDetailViewModel : BaseViewModel() {
    var type = ""
    var applyId = ""
    var allotStatus = ""
    var isPass = ""
    var reason = ""
    var applyDeviceDetailBean: MutableLiveData<ApplyDeviceDetailBean> = MutableLiveData()
    var applyDetailList: MutableList<ApplyDetailList> = mutableListOf()
    var deviceAuditCode: MutableLiveData<String> = MutableLiveData()

    override fun getNewData() {
        super.getNewData()
        launchUI {
            applyDeviceDetailBean.value =
                dataConvert(
                        getApiService().getApplyDeviceDetail(applyId)
                )
        }
    }

    fun deviceAudit(msg: String) {
        reason = msg
        // The body is rebuilt from the current fields on every call; applyWay is "2" here, and
        // reason takes the message just passed in.
        baseMap = mapOf(
            "applyId" to applyId,
            "applyWay" to "2",
            "isPass" to isPass,
            "reason" to reason
        )
        launchSub {
            val bean =

                getApiService().deviceAudit(
                        MapToJsonUtils.tobjoJson(baseMap)
                )
            // Only "000000" counts as success and reaches deviceAuditCode; other codes throw with
            // the server's msg.
            if (bean.code == "000000") {
                deviceAuditCode.value = bean.code
            } else {
                throw Exception(bean.msg)
            }
        }
    }

}
