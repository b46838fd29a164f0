/*
 * Fetches one purchase order's details by orderId, which must be set before getNewData. A null id
 * is sent as an empty string. The response goes through dataConvert before being posted to
 * orderDetailBean.
 */
package com.obrador.business.ui.purchase.viewmodel

import androidx.lifecycle.MutableLiveData
import com.obrador.lib_base.baseviewmodel.BaseViewModel
import com.obrador.lib_network.bean.PurchaseOrderDetailBean
import com.obrador.lib_network.getApiService
import com.obrador.lib_network.http.BaseResponse

class PurchaseOrderDetailViewModel : BaseViewModel() {
    var orderId: String? = ""
    var orderDetailBean: MutableLiveData<PurchaseOrderDetailBean> = MutableLiveData()

    override fun getNewData() {
        super.getNewData()
        launchUI {
            orderDetailBean.value = dataConvert(getApiService().getPurchaseOrderDetail(orderId.orEmpty()))
        }
    }
}
