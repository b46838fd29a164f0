/*
 * Loads a store's prices for storeId and keeps its price types in priceTypeBean, then sends map as
 * JSON to change them, setting resultCode only on success. priceConvert searches the list getData
 * fills, so it matches nothing until that load finishes.
 */
package com.obrador.business.ui.createstore.viewmodel

import android.util.ArrayMap
import androidx.lifecycle.MutableLiveData
import com.obrador.lib_base.baseviewmodel.BaseViewModel
import com.obrador.lib_network.bean.LinePackage
import com.obrador.lib_network.bean.PriceEditBean
import com.obrador.lib_network.bean.PriceTypeBean
import com.obrador.lib_network.getApiService
import com.obrador.lib_network.utils.MapToJsonUtils

class PriceEditViewModel : BaseViewModel() {
    var priceEditBean = MutableLiveData<PriceEditBean>()
    var recyclerIsOpen = MutableLiveData(0)

    val linePackages: MutableList<LinePackage> = ArrayList()
    var sublinePackages: MutableList<LinePackage> = ArrayList()
    var priceTypeBean: MutableList<PriceTypeBean> = ArrayList()

    var storeId = ""

    var isShow = 0

    var from: String? = null

    var map: Map<String, Any> = ArrayMap()

    var resultCode = MutableLiveData<String>()

    fun getData() {
        launchUI {
            priceEditBean.value = dataConvert(getApiService().getStorePrice(storeId))
            priceEditBean.value?.let {
                // Types are appended, not replaced, so a repeated getData adds them again.
                it.priceTypes?.let { it1 -> priceTypeBean.addAll(it1) }
            }
        }
    }

    fun subData() {
        launchSub {
            val response = getApiService().changeStorePrice(MapToJsonUtils.tobjoJson(map))
            // "000000" is the success code; anything else is reported as an error
            if (response.code != "000000") {
                throw Exception(response.msg)
            }
            resultCode.value = response.code
        }
    }

    /**
     * Returns the name of the first type with state 1, e.g. states 0,1,1 give the second name; an
     * empty list or no match gives an empty string.
     */
    fun priceTypeConvert(priceTypeBean: List<PriceTypeBean>): String {
        for (bean: PriceTypeBean in priceTypeBean) {
            if (bean.state == 1) {
                return bean.typeName
            }
        }
        return ""
    }

    /**
     * Maps a type name back to its code; an unknown name yields an empty string.
     */
    fun priceConvert(type: String): String {
        for (bean: PriceTypeBean in priceTypeBean) {
            if (bean.typeName == type) {
                return bean.typeCode
            }
        }
        return ""

    }

}
