/*
 * Fetches the staff list a page at a time, filtered by key, publishing the raw response to
 * staffBean.
 */
package com.obrador.business.ui.staffmanager.viemodel

import androidx.lifecycle.MutableLiveData
import com.obrador.lib_base.baseviewmodel.BaseViewModel
import com.obrador.lib_network.bean.StaffListBean
import com.obrador.lib_network.getApiService
import com.obrador.lib_network.http.BaseListResponse
import com.obrador.lib_network.http.BaseResponse
import com.obrador.lib_network.utils.MapToJsonUtils

class StaffIndexViewModel : BaseViewModel() {

    //员工列表
    var staffBean = MutableLiveData<BaseResponse<BaseListResponse<StaffListBean>>>()
    var key : String = ""

    override fun getNewData() {
        super.getNewData()
        // Each request asks for 20 staff per page.
        getPageBean().per_page = 20
        // key is read here on every call, so set it before getNewData.
        setBaseMap(mapOf("page" to getPageBean(),"key" to key))
        launchUI { staffBean.value = getApiService().getAgentStaff(MapToJsonUtils.tobjoJson(getBaseMap())) }
    }


}
