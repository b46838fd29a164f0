/*
 * Fetches one page of application records for the list screen and picks the request from type.
 * Callers set type and the filter fields, then call getNewData. It builds a parameter map,
 * converts it with MapToJsonUtils.tobjoJson, calls the matching apiService method inside launchUI
 * and stores the response in that type's LiveData. Types 0 and 1 send the page object whole, while
 * types 2 to 4 split it into page and per_page and shift allotStatus by a fixed offset.
 */
package com.obrador.business.ui.applyandapproval.viewmodel

import android.util.ArrayMap
import androidx.lifecycle.MutableLiveData
import com.obrador.lib_base.baseviewmodel.BaseViewModel
import com.obrador.lib_network.apiService
import com.obrador.lib_network.bean.ApprovalListBean
import com.obrador.lib_network.bean.FundListBean
import com.obrador.lib_network.bean.OrderEndBean
import com.obrador.lib_network.bean.OrderRefundBean
import com.obrador.lib_network.http.BaseListResponse
import com.obrador.lib_network.http.BaseResponse
import com.obrador.lib_network.utils.MapToJsonUtils

/**
 *申请单列表
 */
class ApplyListViewModel : BaseViewModel() {
    /**
     * Picks the branch in getNewData; any value other than "0" to "4" sends no request.
     */
    var type = "" //0:设备申请 1:加盟分成金申请 2:保证金退款 3:订单强制结束 4:自定义审批
    var storeId: String? = null
    var orderId: String? = null
    var name: String? = null
    var applyUserMobile: String? = null
    var refundStartTime: String? = null
    var refundEndTime: String? = null
    var applyTimeEnd:String? = null
    var shopName: String? = null
    var applyTimeStart:String? = null
    var applyType: String? = null //0：市代理、1：区代理
    /**
     * getNewData overwrites this for types 0 and 1, so a value a caller sets is never sent; the
     * other types do not send it.
     */
    var applyWay = "" //申请来源 1:商户端 2:运营端
    /**
     * Types 2 to 4 call toInt on this, so it must hold an integer string there; an empty or
     * non-numeric value throws NumberFormatException.
     */
    var allotStatus = "" //1：已调拨、2：待发货、3：已发货、4：已拒绝

    /**
     * Holds the parameters of the latest request; each getNewData call replaces it with a new
     * read-only map.
     */
    var map: Map<String, Any?> = ArrayMap<String, Any>()

    //设备申请
    var deviceApplyBean = MutableLiveData<BaseResponse<BaseListResponse<ApprovalListBean>>>()

    //加盟分成金申请
    var fractionApplyBean = MutableLiveData<BaseResponse<BaseListResponse<ApprovalListBean>>>()

    //保证金退款
    var orderRefundBean = MutableLiveData<BaseResponse<BaseListResponse<OrderRefundBean>>>()

    //订单强制结束
    var orderEndBean = MutableLiveData<BaseResponse<BaseListResponse<OrderEndBean>>>()

    //自定义审批
    var fundListBean = MutableLiveData<BaseResponse<BaseListResponse<FundListBean>>>()


    /**
     * Rebuilds the parameters from the current fields on every call. The response is written to
     * the LiveData for type inside launchUI rather than returned.
     */
    override fun getNewData() {
        super.getNewData()
        when (type) {
            "0" -> {
                applyWay = "1"//商户端

                // Unset filters, such as a null start or end time, still go into the map as keys
                // with null values.
                map = mapOf(
                        "page" to getPageBean(),
                        "allotStatus" to allotStatus,
                        "applyWay" to applyWay,
                        "startTime" to applyTimeStart,
                        "endTime" to applyTimeEnd
                )
                launchUI {
                    deviceApplyBean.value = apiService.applyRecord(MapToJsonUtils.tobjoJson(map))
                }
            }
            "1" -> {
                applyWay = "2"//运营端

                // Uses the same endpoint as type 0 with applyWay "2" and the agent, name and phone
                // filters, but writes to fractionApplyBean.
                map = mapOf(
                        "page" to getPageBean(),
                        "allotStatus" to allotStatus,
                        "applyWay" to applyWay,
                        "applyType" to applyType,//成为代理类型：0市代理，1区代理
                        "name" to name,
                        "phone" to applyUserMobile,
                        "startTime" to applyTimeStart,
                        "endTime" to applyTimeEnd
                )
                launchUI {
                    fractionApplyBean.value = apiService.applyRecord(MapToJsonUtils.tobjoJson(map))
                }
            }
            "2" -> {

                // applyStatus is allotStatus plus one, so "0" is sent as 1 and "2" as 3.
                map = mapOf(
                    "page" to getPageBean().page,
                    "per_page" to getPageBean().per_page,
                    "applyStatus" to allotStatus.toInt()+1,
                    "orderId" to orderId,
                    "shopName" to shopName,
                    "refundStartTimeNew" to refundStartTime,
                    "refundEndTimeNew" to refundEndTime,
                    "startTimeNew" to applyTimeStart,
                    "endTimeNew" to applyTimeEnd
                )
                launchUI {
                    orderRefundBean.value = apiService.getAppFinanceRefundApply(MapToJsonUtils.tobjoJson(map))
                }
            }
            "3"->{

                // Uses the same paging and status shift as type 2, but filters by storeId instead
                // of shopName.
                map = mapOf(
                    "page" to getPageBean().page,
                    "per_page" to getPageBean().per_page,
                    "orderId" to orderId,
                    "storeId" to storeId,
                    "applyStatus" to allotStatus.toInt()+1,
                    "refundStartTimeNew" to refundStartTime,
                    "refundEndTimeNew" to refundEndTime,
                    "startTimeNew" to applyTimeStart,
                    "endTimeNew" to applyTimeEnd
                )
                launchUI {
                    orderEndBean.value = apiService.getFinanceForceEndApply(MapToJsonUtils.tobjoJson(map))
                }
            }

            "4"->{

                // state is allotStatus plus two, so "0" becomes 2, pending per the inline note,
                // and "2" becomes 4. queryType is always 1.
                map = mapOf(
                    "page" to getPageBean().page,
                    "per_page" to getPageBean().per_page,
                    "queryType" to 1,//1普通执行人 2执行人
                    "state" to allotStatus.toInt()+2,//2.待审核  3.通过  4.拒绝
                    "auditUserName" to name,
                    "auditUserPhone" to applyUserMobile,
                    "applyStartTime" to applyTimeStart,
                    "applyEndTime" to applyTimeEnd
                )
                launchUI {
                    fundListBean.value = apiService.findCustomApplyListPage(MapToJsonUtils.tobjoJson(map))
                }
            }
            else -> {}
        }
    }
}
