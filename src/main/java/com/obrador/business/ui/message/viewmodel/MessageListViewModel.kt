/*
 * Fetches a filtered, paged list of warning announcements: getNewData packs the filter fields and
 * pageBean's paging into baseMap, sends it as JSON and posts the whole response, list and wrapper,
 * to msgList.
 */
package com.obrador.business.ui.message.viewmodel

import androidx.lifecycle.MutableLiveData

import com.obrador.lib_base.baseviewmodel.BaseViewModel
import com.obrador.lib_network.getApiService
import com.obrador.lib_network.bean.MsgBean
import com.obrador.lib_network.http.BaseListResponse
import com.obrador.lib_network.http.BaseResponse
import com.obrador.lib_network.utils.MapToJsonUtils

class MessageListViewModel : BaseViewModel() {

    var name: String? = ""
    var type: String? = ""
    var afterStartTime: String? = ""
    var afterEndTime: String? = ""

    var msgList: MutableLiveData<BaseResponse<BaseListResponse<MsgBean>>> = MutableLiveData()

    override fun getNewData() {
        super.getNewData()
        // Rebuilt on every call so the current page and filters are used; name goes under the
        // "title" key, and null filters stay in the map as nulls.
        baseMap = mapOf(
            "title" to name,
            "type" to type,
            "startTime" to afterStartTime,
            "endTime" to afterEndTime,
            "page" to pageBean.page,//页码
            "per_page" to pageBean.per_page//一页多少条
        )
        launchUI {
            msgList.value= getApiService().getWarningAnnouncementList(MapToJsonUtils.tobjoJson(baseMap))
        }
    }

}
