/*
 * Loads one page of order records from the server. getNewData builds the request map from the
 * paging state, the state, days and orderType fields and the optional filters in orderMap. It then
 * sends the map as JSON and puts the raw response into orderBean for observers. Callers set the
 * fields and orderMap first, then call getNewData.
 */
package com.obrador.business.ui.order.viewmodel

import android.util.ArrayMap

import androidx.lifecycle.MutableLiveData

import com.obrador.lib_base.baseviewmodel.BaseViewModel
import com.obrador.lib_network.bean.OrderBean
import com.obrador.lib_network.http.BaseListResponse
import com.obrador.lib_network.http.BaseResponse
import com.obrador.lib_network.utils.MapToJsonUtils
import com.obrador.lib_network.getApiService

/**
 * 进行订单
 */
class OrderingViewModel:BaseViewModel() {
    var state = "1"//状态
    var days = ""
    var orderType = "0"//订单类型
    var orderBean:MutableLiveData<BaseResponse<BaseListResponse<OrderBean>>> = MutableLiveData()
    /**
     * Filter keys missing from this map are still sent, with null values; it is a read-only Map,
     * so callers replace it whole.
     */
    var orderMap:Map<String,Any?>  = ArrayMap()

    override fun getNewData() {
        super.getNewData()
        // baseMap is rebuilt on each call, so changes to the fields or orderMap apply from the
        // next load.
        baseMap = mapOf(
            "page" to pageBean.page,
            "per_page" to pageBean.per_page,
            "state" to state,
            "days" to days,
            "orderType" to orderType,
            "isHaveActivity" to orderMap["isHaveActivity"],//是否参与活动
            "shopName" to orderMap["shopName"],//店铺名
            "storeId" to orderMap["storeId"],//店铺id
            "customerId" to orderMap["customerId"],//用户id
            "orderId" to orderMap["orderId"],//订单id
            "startTime" to orderMap["startTime"],//开始时间
            "tradeNo" to orderMap["tradeNo"],//流水号
            "endTime" to orderMap["endTime"],//结束时间
            "rentDeviceId" to orderMap["rentDeviceId"]//租借设备id
        )
        launchUI {
            // The raw response is stored without dataConvert, so observers unwrap BaseResponse
            // themselves.
            orderBean.value = getApiService().getAppOrderUserLineList(MapToJsonUtils.tobjoJson(baseMap))
        }
    }
}
