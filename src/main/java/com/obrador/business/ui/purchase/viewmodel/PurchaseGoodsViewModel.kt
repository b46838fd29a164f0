/*
 * Loads one page of purchasable goods. getNewData puts the current page bean into the base map,
 * serialises that map to JSON and posts the raw API response to goodsList from a UI coroutine.
 * goodsLists and payGoodsList are plain lists that this class never writes to.
 */
package com.obrador.business.ui.purchase.viewmodel

import androidx.lifecycle.MutableLiveData
import com.obrador.lib_base.baseviewmodel.BaseViewModel
import com.obrador.lib_network.bean.PurchaseGoodsBean
import com.obrador.lib_network.getApiService
import com.obrador.lib_network.http.BaseListResponse
import com.obrador.lib_network.http.BaseResponse
import com.obrador.lib_network.utils.MapToJsonUtils

class PurchaseGoodsViewModel : BaseViewModel() {
    var goodsList: MutableLiveData<BaseResponse<BaseListResponse<PurchaseGoodsBean>>> =
        MutableLiveData()
    var goodsLists: MutableList<PurchaseGoodsBean> = arrayListOf()
    var payGoodsList: MutableList<PurchaseGoodsBean> = arrayListOf()

    override fun getNewData() {
        super.getNewData()
        setBaseMap(
            mapOf(
                "page" to getPageBean(),
            )
        )
        launchUI {
            goodsList.value = getApiService().getPurchaseGoods(MapToJsonUtils.tobjoJson(getBaseMap()))
        }
    }


}
