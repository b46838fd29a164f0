/*
 * Fetches one order's detail for orderId and orderType and posts the converted result to
 * orderDetailBean; set both ids before getNewData.
 */
package com.obrador.business.ui.order.viewmodel

import androidx.lifecycle.MutableLiveData

import com.obrador.lib_base.baseviewmodel.BaseViewModel
import com.obrador.lib_network.bean.OrderDetailBean
import com.obrador.lib_network.getApiService

class OrederDetailViewModel: BaseViewModel() {
    var orderId = ""
    var orderType=""
    var bill=""
    var orderDetailBean = MutableLiveData<OrderDetailBean>()
    override fun getNewData() {
        super.getNewData()
        launchUI {
           orderDetailBean.value= dataConvert(getApiService().getAppOrderUserLineInfo(orderId,orderType));
        }
    }

}
