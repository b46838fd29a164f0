/*
 * Fetches price settings and their price types, then sends edited prices or a store change as JSON
 * built from a map. getData fills priceEditBean and the priceTypeBean list, which priceConvert
 * searches, so getData must finish before names are mapped to codes. subData sends the map field,
 * and agentList reports the outcome of changeStore.
 */
package com.obrador.business.ui.storeabout.viewmodel

import android.util.ArrayMap
import androidx.lifecycle.MutableLiveData
import com.obrador.lib_base.baseviewmodel.BaseViewModel
import com.obrador.lib_network.getApiService
import com.obrador.lib_network.bean.LinePackage
import com.obrador.lib_network.bean.PriceEditBean
import com.obrador.lib_network.bean.PriceTypeBean
import com.obrador.lib_network.utils.MapToJsonUtils

class StorePriceEditViewModel : BaseViewModel() {
    var from:String?=null
    var isShow = 0
    var priceEditBean = MutableLiveData<PriceEditBean>()
    var recyclerIsOpen = MutableLiveData(0)
    val linePackages: MutableList<LinePackage> = mutableListOf()
    var sublinePackages: MutableList<LinePackage> = mutableListOf()
    var gotoLine: ArrayList<LinePackage> = arrayListOf()
    var priceTypeBean: MutableList<PriceTypeBean> = mutableListOf()
    var storeId = ""

    var map: Map<String, Any> = ArrayMap()

    var resultCode = MutableLiveData<String>()

    var agentList = MutableLiveData<String>()

    fun getData() {
        launchUI {
            priceEditBean.value = getApiService().getStorePrice("-1").dataConvert()
            // Appends without clearing, so each further getData call adds the same types again.
            priceEditBean.value?.priceTypes?.let { priceTypeBean.addAll(it) }
        }
    }
    fun subData() {
        launchSub {
            val body = MapToJsonUtils.tobjoJson(map)
            val result = getApiService().changeStorePrice(body)
            // Any code other than "000000" is thrown with the server message, so resultCode is
            // only ever set to the success code.
            if (result.code != "000000") {
                throw Exception(result.msg)
            }
            resultCode.value = result.code
        }
    }

    /**
     * Returns the name of the first type whose state is 1. For example, states 0, 1, 1 on types A,
     * B, C give "B", and no match gives "".
     */
    fun priceTypeConvert(priceTypeBean: List<PriceTypeBean>): String {
        priceTypeBean.forEach {
            if (it.state == 1) {
                return it.typeName
            }
        }
        return ""
    }
    /**
     * Searches the list filled by getData and returns the code of the first type with this name,
     * or "" if none matches.
     */
    fun priceConvert(type: String): String {
        priceTypeBean.forEach {
            if (it.typeName == type) {
                return it.typeCode
            }
        }
        return ""
    }
    fun changeStore(map: Map<String, Any>) {
        launchSub {
            val body = MapToJsonUtils.tobjoJson(map)
            val result = getApiService().selectAgentAllStoreInfo(body)
            // On success agentList holds the literal "yes", and otherwise the server message; no
            // exception is thrown here.
            if (result.code == "000000") {
                agentList.value = "yes"
            } else {
                agentList.value = result.msg
            }

        }
    }

}
