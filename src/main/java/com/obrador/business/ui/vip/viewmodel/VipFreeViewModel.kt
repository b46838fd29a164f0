/*
 * Loads the user's VIP info into vipMsgBean on refresh, and activates the free VIP by sending
 * vipFreeOrderNum and vipFreeTime, publishing the response code to vipFreeCode on success. Callers
 * must set both fields before calling setFree.
 */
package com.obrador.business.ui.vip.viewmodel

import androidx.lifecycle.MutableLiveData

import com.obrador.lib_base.baseviewmodel.BaseViewModel
import com.obrador.lib_network.bean.VipMsgBean
import com.obrador.lib_network.getApiService
import com.obrador.lib_network.utils.MapToJsonUtils

class VipFreeViewModel : BaseViewModel() {
    //VIP订单ID
    var vipFreeOrderNum: String = ""

    var vipFreeTime: String = ""

    //用户VIP信息．
    var vipMsgBean: MutableLiveData<VipMsgBean> = MutableLiveData()

    //用户免资费VIP　状态码
    var vipFreeCode: MutableLiveData<String> = MutableLiveData()

    override fun getNewData() {
        super.getNewData()
        launchUI {
            vipMsgBean.value = dataConvert(getApiService().getAgentByUserId())
        }
    }

    /**
     * 激活免资费vip
     */
    fun setFree() {
        // Both fields are read at call time, so an unset field is sent as an empty string.
        setBaseMap(mapOf("vipFreeOrderNum" to vipFreeOrderNum, "vipFreeTime" to vipFreeTime))
        launchSub {
            getApiService().updateById(MapToJsonUtils.tobjoJson(baseMap)).apply {
                // Any other code throws with the server message, so vipFreeCode is only set to the
                // success code.
                if ("000000" != code)
                    throw Exception(msg)
                else
                    vipFreeCode.value = code
            }
        }
    }


}
