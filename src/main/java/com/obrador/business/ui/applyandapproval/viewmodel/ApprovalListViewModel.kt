/*
 * Loads the paged, filtered list of applications awaiting approval and sends refusals for fund
 * applications. getNewData reads the filter fields, which must be set before it is called, and
 * uses applyWay to choose one of two request shapes and endpoints. Each endpoint publishes to its
 * own LiveData: fundListBean when applyWay is "3", approvalBean otherwise. Observers therefore
 * need to watch the field that matches the current applyWay. refuseFund is separate and reports
 * success only through refuseCode.
 */
package com.obrador.business.ui.applyandapproval.viewmodel

import android.util.ArrayMap
import androidx.lifecycle.MutableLiveData
import com.obrador.lib_base.baseviewmodel.BaseViewModel
import com.obrador.lib_network.bean.ApprovalListBean
import com.obrador.lib_network.bean.FundListBean
import com.obrador.lib_network.getApiService
import com.obrador.lib_network.http.BaseListResponse
import com.obrador.lib_network.http.BaseResponse
import com.obrador.lib_network.utils.MapToJsonUtils

class ApprovalListViewModel : BaseViewModel() {
    var applyWay = ""
    var allotStatus = ""
    var applyUserId: String? = ""
    var name: String? = ""
    var applyUserMobile: String? = ""
    var applyTimeStart: String? = ""
    var applyTimeEnd: String? = ""
    /**
     * Holds the request body from the most recent getNewData call and is replaced on each call.
     */
    var map: Map<String, Any?> = ArrayMap()


    var approvalBean = MutableLiveData<BaseResponse<BaseListResponse<ApprovalListBean>>>()

    var fundListBean = MutableLiveData<BaseResponse<BaseListResponse<FundListBean>>>()
    var refuseCode = MutableLiveData<String>()


    override fun getNewData() {
        super.getNewData()
        when (applyWay) {
            "3" -> {
                // allotStatus must be a decimal integer string here, because toInt throws on an
                // empty or non-numeric value. The status is shifted by two, so "1" is sent as
                // state 3. Paging is flattened into page and per_page.
                map = mapOf(
                    "page" to pageBean.page,
                    "per_page" to pageBean.per_page,
                    "queryType" to 2,
                    "state" to allotStatus.toInt() + 2,
                    "applyUserName" to name,
                    "applyUserPhone" to applyUserMobile,
                    "applyStartTime" to applyTimeStart,
                    "applyEndTime" to applyTimeEnd
                )
                launchUI {
                    fundListBean.value =
                        getApiService().findCustomApplyListPage(MapToJsonUtils.tobjoJson(map))
                }
            }
            else -> {
                // Unlike the "3" branch, this request sends the whole pageBean object under "page"
                // and passes allotStatus through as a string. It also filters on receiveUser.
                map = mapOf(
                    "page" to pageBean,
                    "allotStatus" to allotStatus,
                    "applyWay" to applyWay,
                    "applyType" to "2",
                    "receiveUser" to applyUserId,
                    "applyUserName" to name,
                    "applyTimeStart" to applyTimeStart,
                    "applyTimeEnd" to applyTimeEnd,
                    "applyUserMobile" to applyUserMobile
                )
                launchUI {
                    approvalBean.value =
                        getApiService().applyAuditRecord(MapToJsonUtils.tobjoJson(map))
                }
            }
        }

    }

    /**
     * 拒绝
     */
    fun refuseFund(id: Long, remarks: String) {
        // passFlag "4" marks the audit as a refusal, and recordId identifies the application being
        // refused.
        baseMap = mapOf(
            "recordId" to id,
            "passFlag" to "4",
            "auditOption" to remarks
        )
        launchSub {
            getApiService().auditApplyByCustom(MapToJsonUtils.tobjoJson(baseMap)).apply {
                // Any code other than "000000" is raised as an exception carrying the server's
                // msg, so refuseCode is set only on success.
                if (code != "000000") {
                    throw Exception(msg)
                }
                refuseCode.value = code
            }
        }

    }
}
