/*
 * Fetches one page of the breakdown shown by BillDeviceDetailActivity. getNewData packs the paging
 * object, billDate, storeName and activityId into a map and serialises it with MapToJsonUtils. It
 * then posts the result of selectMyEarnestBillDetails, run inside launchUI, to billList.
 */
package com.obrador.business.ui.bill

import android.util.ArrayMap

import androidx.lifecycle.MutableLiveData

import com.obrador.lib_base.baseviewmodel.BaseViewModel
import com.obrador.lib_network.bean.BillDeviceDetailBean
import com.obrador.lib_network.getApiService
import com.obrador.lib_network.http.BaseListResponse
import com.obrador.lib_network.http.BaseResponse
import com.obrador.lib_network.utils.MapToJsonUtils

/**
 * 回本流水
 */
class BillDeviceDetailViewModel : BaseViewModel() {

    /**
     * Stays 0 until the activity copies in its intent extra, which itself falls back to 0 when
     * absent.
     */
    var activityId = 0L

    var billDate: String = ""

    var storeName: String = ""

    var billList: MutableLiveData<BaseResponse<BaseListResponse<BillDeviceDetailBean>>> =
        MutableLiveData()

    var map: Map<String, Any> = ArrayMap()

    override fun getNewData() {
        map = mapOf(
            "page" to pageBean,
            "billDate" to billDate,
            "storeName" to storeName,
            "activityId" to activityId
        )
        launchUI {
            billList.value =
                getApiService().selectMyEarnestBillDetails(MapToJsonUtils.tobjoJson(map))
        }
    }

}
