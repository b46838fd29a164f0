/*
 * Builds a paged order-list query from its own fields plus the orderedMap entries, then posts the
 * server response to orderBean. Callers set days, orderType, state and orderedMap before calling
 * getNewData, and the page and per_page values come from pageBean.
 */
package com.obrador.business.ui.order.viewmodel

import android.util.ArrayMap
import androidx.lifecycle.MutableLiveData
import com.obrador.lib_base.baseviewmodel.BaseViewModel
import com.obrador.lib_network.bean.OrderBean
import com.obrador.lib_network.getApiService
import com.obrador.lib_network.http.BaseListResponse
import com.obrador.lib_network.http.BaseResponse
import com.obrador.lib_network.utils.MapToJsonUtils

class OrderedViewModel : BaseViewModel() {
    var days: String = ""
    var orderType: String = "0"
    var state: String = "2"
    var stateOrder: String = ""

    var orderBean: MutableLiveData<BaseResponse<BaseListResponse<OrderBean>>> = MutableLiveData()
    /**
     * Starts empty, so every filter read from it is null until a caller assigns a new map, and
     * keys missing from a new map are sent as null too.
     */
    var orderedMap: Map<String, Any?> = ArrayMap()


    override fun getNewData() {
        // The super call runs before the map is built, so pageBean is read only after the base
        // class's getNewData has finished.
        super.getNewData()
        setBaseMap(
            mapOf(
                "page" to pageBean.page,
                "per_page" to pageBean.per_page,
                "state" to state,
                "stateOrder" to orderedMap["stateOrder"],
                "days" to days,
                "orderType" to orderType,
                "stateOrder" to orderedMap["stateOrder"],
                "isHaveActivity" to orderedMap["isHaveActivity"],
                "isRefund" to orderedMap["isRefund"],
                "shopName" to orderedMap["shopName"],
                "storeId" to orderedMap["storeId"],
                "orderId" to orderedMap["orderId"],
                "startTime" to orderedMap["startTime"],
                "endTime" to orderedMap["endTime"],
                "refundStartDate" to orderedMap["refundStartDate"],
                "refundEndDate" to orderedMap["refundEndDate"],
                "payStartTime" to orderedMap["payStartTime"],
                "payEndTime" to orderedMap["payEndTime"],
                "rentDeviceId" to orderedMap["rentDeviceId"],
                "customerId" to orderedMap["customerId"],
                "tradeNo" to orderedMap["tradeNo"],
            )
        )
        launchUI {
            // The whole BaseResponse wrapper is stored without a dataConvert step, so its response
            // code reaches observers unchecked.
            orderBean.value =
                getApiService().getAppOrderUserLineList(MapToJsonUtils.tobjoJson(getBaseMap()))
        }
    }

}
