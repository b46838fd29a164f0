/*
 * Loads the whitelist count and a paged whitelist list on refresh, and submits a whitelist
 * application built from applyMap. The count passes through dataConvert, while the list response
 * is published unconverted. The two requests run one after the other in the same coroutine.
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

class VipViewModel : BaseViewModel() {
    //查询数据
    var query: String? = null

    //VIP列表　获取数据
    var vipListBean: MutableLiveData<BaseResponse<BaseListResponse<VipBean>>> = MutableLiveData()

    //VIP列表　数量
    var vipListNum: MutableLiveData<Int> = MutableLiveData()

    //VIP解绑　返回码
    var vipUnbind: MutableLiveData<String> = MutableLiveData()

    var map: Map<String, Any?> = ArrayMap()

    //申请白名单参数
    var applyMap: Map<String, Any?> = ArrayMap()

    override fun getNewData() {
        super.getNewData()
        // Rebuilt on each refresh, so the current query and pageBean are sent.
        map = mapOf("query" to query, "page" to pageBean)
        launchUI {
            vipListNum.value = dataConvert(getApiService().selectApplyWhiteNum())
            vipListBean.value =
                getApiService().myDevWhiteConsumer(MapToJsonUtils.tobjoJson(map))
        }
    }


    fun apply() {
        launchSub {
            getApiService().verifyWhiteUser(MapToJsonUtils.tobjoJson(applyMap))
                .apply {
                    // Other codes throw with the server message, so vipUnbind only receives the
                    // success code.
                    if ("000000" != this.code)
                        throw Exception(msg)
                    else
                        vipUnbind.value = this.code
                }
        }
    }

}
