/*
 * Loads a paged list of activity orders. getNewData builds the request map from orderType,
 * activityId, deviceId, the inherited pageBean and the search filters stored for the current
 * orderType, converts it to JSON, and puts the response in activeData. Set these fields and
 * orderMap before calling it.
 */
package com.obrador.business.ui.active.viewmodel

import android.util.ArrayMap
import androidx.lifecycle.MutableLiveData
import com.obrador.lib_base.baseviewmodel.BaseViewModel
import com.obrador.lib_network.bean.ActiveOrderBean
import com.obrador.lib_network.http.BaseListResponse
import com.obrador.lib_network.http.BaseResponse
import com.obrador.lib_network.getApiService
import com.obrador.lib_network.utils.MapToJsonUtils

class ActiveOrderViewModel : BaseViewModel() {
    //订单状态
    var orderType = ""

    //设备id
    var deviceId = ""

    //活动Id
    var activityId = ""
    var activeData = MutableLiveData<BaseResponse<BaseListResponse<ActiveOrderBean>>>()
    /**
     * Keyed by order status, the same keys used by ActivityOrderScreenManager; starts empty.
     */
    var orderMap: Map<String, ActivityOrderScreenManager.ActiveOrderScreenBean> = ArrayMap()

    override fun getNewData() {
        // For example, orderType "1" with an entry whose orderId is "A" sends orderId "A". If
        // there is no entry for orderType, all five filter keys map to null.
        baseMap = mapOf(
            "orderType" to orderType,
            "activityId" to activityId,
            "deviceId" to deviceId,
            "page" to pageBean,
            "orderId" to orderMap[orderType]?.orderId,
            "createTimeStart" to orderMap[orderType]?.createTimeStart,
            "createTimeEnd" to orderMap[orderType]?.createTimeEnd,
            "payTimeStart" to orderMap[orderType]?.payTimeStart,
            "payTimeEnd" to orderMap[orderType]?.payTimeEnd
        )
        launchUI {
            activeData.value = getApiService().getActivityOrders(
                MapToJsonUtils.tobjoJson(baseMap)
            )
        }
    }

}
