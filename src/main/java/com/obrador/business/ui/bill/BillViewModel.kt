/*
 * Loads the user's bill list and bill statistics for a date range into two LiveData fields.
 * getNewData rebuilds the shared request map from the page and dates before fetching the list, and
 * getStaticData sends that same map.
 */
package com.obrador.business.ui.bill

import android.util.ArrayMap
import androidx.lifecycle.MutableLiveData
import com.obrador.lib_base.baseviewmodel.BaseViewModel
import com.obrador.lib_network.getApiService
import com.obrador.lib_network.bean.BillBean
import com.obrador.lib_network.bean.BillStaticBean
import com.obrador.lib_network.http.BaseListResponse
import com.obrador.lib_network.http.BaseResponse
import com.obrador.lib_network.utils.MapToJsonUtils

class BillViewModel : BaseViewModel() {
    var startDate=""
    var endDate=""
    var billList = MutableLiveData<BaseResponse<BaseListResponse<BillBean>>>()
    var billStatic = MutableLiveData<BillStaticBean>()
    var map: Map<String, Any?> = ArrayMap<String, Any?>()

    override fun getNewData() {
        map = mapOf(
            "page" to pageBean,
            "startDate" to startDate,
            "endDate" to endDate,
        )
        launchUI {
            billList.value =
                getApiService().selectMyBillList(MapToJsonUtils.tobjoJson(map))
        }
    }
    /**
     * The statistics query reuses whatever map the last getNewData call built; before any such
     * call, map is still the empty ArrayMap set at construction.
     */
    fun getStaticData(){
        launchUI {
            billStatic.value =
                dataConvert(getApiService().selectMyBillStatistical(MapToJsonUtils.tobjoJson(map)))
        }
    }

}
