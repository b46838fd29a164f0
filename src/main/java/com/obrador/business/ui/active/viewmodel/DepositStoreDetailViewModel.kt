/*
 * Loads the per-store device bill list for a billing date, activity and user, filtered by store
 * name and qualification. getNewData fills map with these values and the page, sends it as JSON
 * and posts the whole response to billList.
 */
package com.obrador.business.ui.active.viewmodel

import android.util.ArrayMap
import androidx.lifecycle.MutableLiveData
import com.obrador.lib_base.baseviewmodel.BaseViewModel
import com.obrador.lib_network.bean.BillDeviceDetailBean
import com.obrador.lib_network.getApiService
import com.obrador.lib_network.http.BaseListResponse
import com.obrador.lib_network.http.BaseResponse
import com.obrador.lib_network.utils.MapToJsonUtils

class DepositStoreDetailViewModel : BaseViewModel() {
    var billDate = ""
    var isQualified = ""
    var storeName = ""
    var userId = ""
    var activityId = ""
    var billList = MutableLiveData<BaseResponse<BaseListResponse<BillDeviceDetailBean>>>()
    override fun getNewData() {
        map = mapOf(
            "page" to pageBean,
            "billDate" to billDate,
            "userId" to userId,
            "activityId" to activityId,
            "storeName" to storeName,
            "isQualified" to isQualified
        )
        launchUI {
            billList.value = getApiService().getAppPrincipalOfStore(MapToJsonUtils.tobjoJson(map))
        }
    }

    /**
     * Used instead of baseMap. getNewData replaces it with a new read-only map, so this ArrayMap
     * is only its value before the first load.
     */
    var map: Map<String, Any> = ArrayMap<String, Any>()
}
