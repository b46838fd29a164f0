/*
 * Queries a filtered, paged list for one activity user and fetches one extra record by id.
 * getNewData packs every filter field and the page into baseMap, then posts the raw list response
 * to fulfilBean. getClick swaps baseMap for a single-key request and posts the converted result to
 * fulfilClickBean. Both calls overwrite baseMap, so each one rebuilds it before sending.
 */
package com.obrador.business.ui.active.viewmodel

import androidx.lifecycle.MutableLiveData

import com.obrador.lib_base.baseviewmodel.BaseViewModel
import com.obrador.lib_network.getApiService
import com.obrador.lib_network.bean.FulfilClickBean
import com.obrador.lib_network.bean.FulfilDetailBean
import com.obrador.lib_network.http.BaseListResponse
import com.obrador.lib_network.http.BaseResponse
import com.obrador.lib_network.utils.MapToJsonUtils

class FulfilDetailViewModel : BaseViewModel() {

    /**
     * Sent as activityUserId, and defaults to 0 until a caller sets it.
     */
    var id = 0L
    var deviceId: String? = ""
    var deviceStatus: String? = ""
    var endOfTimeEnd: String? = ""
    var endOfTimeStart: String? = ""
    var finishedOrderEndNum: String? = ""
    var finishedOrderStartNum: String? = ""
    /**
     * Defaults to "1", while the other filters start as empty strings.
     */
    var orderType: String? = "1"
    var orderColumn: String? = ""

    var fulfilBean: MutableLiveData<BaseResponse<BaseListResponse<FulfilDetailBean>>> = MutableLiveData()

    var fulfilClickBean:MutableLiveData<FulfilClickBean> = MutableLiveData()

    override fun getNewData() {
        super.getNewData()
        baseMap = mapOf(
            "activityUserId" to id,
            "deviceId" to deviceId,
            "deviceStatus" to deviceStatus,
            "endOfTimeEnd" to endOfTimeEnd,
            "endOfTimeStart" to endOfTimeStart,
            "finishedOrderEndNum" to finishedOrderEndNum,
            "finishedOrderStartNum" to finishedOrderStartNum,
            "orderType" to orderType,
            "orderColumn" to orderColumn,
            "page" to pageBean,
        )

        launchUI {
            fulfilBean.value = getApiService().getAllMyFulfilDeviceDetail(MapToJsonUtils.tobjoJson(baseMap))
        }
    }

    /**
     * The id parameter shadows the id field, so this call leaves the field unchanged.
     */
    fun getClick(id:Long){
        baseMap = mapOf(
            "id" to id,
        )
        launchSub {
            fulfilClickBean.value = dataConvert(getApiService().getMyFulfilDeviceLocation(MapToJsonUtils.tobjoJson(baseMap)))
        }
    }
}
