/*
 * Lists purchase orders page by page. type is sent as "status" and orderId as "orderNo", so
 * callers set both before getNewData. That call rebuilds the base map every time, sends it as JSON
 * and posts the raw response to purchaseList.
 */
package com.obrador.business.ui.purchase.viewmodel

import androidx.lifecycle.MutableLiveData
import com.obrador.lib_base.baseviewmodel.BaseViewModel
import com.obrador.lib_network.bean.PurchaseOrderBean
import com.obrador.lib_network.getApiService
import com.obrador.lib_network.http.BaseListResponse
import com.obrador.lib_network.http.BaseResponse
import com.obrador.lib_network.utils.MapToJsonUtils

class PurchaseOrderViewModel : BaseViewModel() {
    var purchaseList: MutableLiveData<BaseResponse<BaseListResponse<PurchaseOrderBean>>> =
        MutableLiveData()
    var type = ""
    var orderId = ""
    override fun getNewData() {
        super.getNewData()
        setBaseMap(mapOf("page" to getPageBean(), "status" to type, "orderNo" to orderId))
        launchUI {
            purchaseList.value = getApiService().getPurchaseOrder(MapToJsonUtils.tobjoJson(getBaseMap()))
        }
    }


}
