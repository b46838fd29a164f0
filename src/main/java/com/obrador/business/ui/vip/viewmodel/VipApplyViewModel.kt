/*
 * Fetches a paged list filtered by query into vipListBean. It also sends applyMap as JSON to a
 * verification call and posts that response code to applyCode.
 */
package com.obrador.business.ui.vip.viewmodel

import android.util.ArrayMap
import androidx.lifecycle.MutableLiveData
import com.obrador.lib_base.baseviewmodel.BaseViewModel
import com.obrador.lib_network.bean.VipBean
import com.obrador.lib_network.getApiService
import com.obrador.lib_network.http.BaseListResponse
import com.obrador.lib_network.http.BaseResponse
import com.obrador.lib_network.utils.MapToJsonUtils

class VipApplyViewModel : BaseViewModel(){

    var vipListBean = MutableLiveData<BaseResponse<BaseListResponse<VipBean>>>()
    var query: String? = null

    var applyMap: Map<String, Any?> = ArrayMap()
    var applyCode = MutableLiveData<String?>()

    override fun getNewData() {
        super.getNewData()
        // The query and the current page bean go to setBaseMap before each request, so query must
        // be set before getNewData is called.
        setBaseMap(mapOf("query" to query,"page" to getPageBean()))
        launchUI {
            vipListBean.value = getApiService().getDevApplyWhite(MapToJsonUtils.tobjoJson(getBaseMap()))
        }
    }
    fun apply(){
        launchSub{
            val response = getApiService().verifyWhiteUser(MapToJsonUtils.tobjoJson(applyMap))
            // applyCode changes only when the code equals "000000". Any other code throws an
            // exception with the server's msg inside launchSub.
            if (response.code!="000000"){
                throw Exception(response.msg)
            }else {
                applyCode.value = response.code
            }

        }
    }
}
