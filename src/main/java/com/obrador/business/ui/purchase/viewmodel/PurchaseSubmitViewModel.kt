/*
 * Drives checkout: getNewData sends the chosen items and area code to fetch a quote into
 * purchaseSureBean, then subOrder sends the same items with address, remarks and that quote's
 * price and postage to place the order, posting the reply to payBean. The quote must arrive before
 * subOrder is called.
 */
package com.obrador.business.ui.purchase.viewmodel

import androidx.lifecycle.MutableLiveData
import com.google.gson.annotations.SerializedName
import com.obrador.lib_base.baseviewmodel.BaseViewModel
import com.obrador.lib_network.bean.PurchasePayBean
import com.obrador.lib_network.bean.PurchaseSureBean
import com.obrador.lib_network.getApiService
import com.obrador.lib_network.utils.MapToJsonUtils

class PurchaseSubmitViewModel : BaseViewModel() {
    var purchaseSureBean = MutableLiveData<PurchaseSureBean>()
    var payBean = MutableLiveData<PurchasePayBean>()
    var PURCHASE_ADDRESS = 1
    var commodityAttrDtos: MutableList<PurchaseNumBean> = mutableListOf()
    var areaCode = ""
    var addressId = ""
    var money = ""
    var orderRemarks = ""

    override fun getNewData() {
        super.getNewData()
        setBaseMap(mapOf(
            "commodityAttrDtos" to commodityAttrDtos,
            "area" to areaCode
        ))
        launchUI {
            purchaseSureBean.value = getApiService().commodityForList(
        MapToJsonUtils.tobjoJson(getBaseMap())
    ).dataConvert()
        }
    }

    fun subOrder() {
        setBaseMap(mapOf(
            "list" to commodityAttrDtos,
            "addressId" to addressId,
            "orderRemarks" to orderRemarks,
            "money" to purchaseSureBean.value?.realPrice,
            "postage" to purchaseSureBean.value?.postage
        ))

        launchSub {
            payBean.value = getApiService().commodityAdd(
                MapToJsonUtils.tobjoJson(getBaseMap())
            ).dataConvert()
        }
    }

    /**
     * Gson writes each entry with the keys id and num; both are nullable strings that default to
     * empty.
     */
    data class PurchaseNumBean(
        @SerializedName("id") var id: String? = "",
        @SerializedName("num")var num: String? = ""
    )
}
