/*
 * Fetches one page of bill detail records. getNewData packs the paging object and the billDate,
 * orderId and type filters into a map, serialises it with MapToJsonUtils, and calls
 * selectMyBillDetails inside launchUI. The response is stored in billList for observers.
 */
package com.obrador.business.ui.bill

import android.util.ArrayMap

import androidx.lifecycle.MutableLiveData

import com.obrador.lib_base.baseviewmodel.BaseViewModel
import com.obrador.lib_network.bean.BillDetailBean
import com.obrador.lib_network.getApiService
import com.obrador.lib_network.http.BaseListResponse
import com.obrador.lib_network.http.BaseResponse
import com.obrador.lib_network.utils.MapToJsonUtils

/**
 *
 * 回本流水
 */
class BillDetailViewModel : BaseViewModel() {


    var billDate: String = ""

    var orderId: String = ""

    var type: String = ""

    var payDateStart: String = ""

    var payDateEnd: String = ""


    var billList: MutableLiveData<BaseResponse<BaseListResponse<BillDetailBean>>> =
        MutableLiveData()

    var map: Map<String, Any> = ArrayMap()

    /**
     * The map is rebuilt on every call, so filter fields changed beforehand are picked up by the
     * next request.
     */
    override fun getNewData() {
        map = mapOf(
            "page" to pageBean,
            "billDate" to billDate,
            "orderId" to orderId,
            "type" to type
        )
        launchUI {
            billList.value = getApiService().selectMyBillDetails(MapToJsonUtils.tobjoJson(map))
        }
    }


}
