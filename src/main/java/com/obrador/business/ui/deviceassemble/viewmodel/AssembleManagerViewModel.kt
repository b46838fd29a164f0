/*
 * Keeps the device and sub-device ids for the assembly screens. getNewData loads the device's
 * sub-device list into assembleBean, and isRepeat asks the server whether subDeviceId's type is
 * already present.
 */
package com.obrador.business.ui.deviceassemble.viewmodel

import androidx.lifecycle.MutableLiveData
import com.obrador.lib_base.baseviewmodel.BaseViewModel
import com.obrador.lib_network.bean.AssembleListBean
import com.obrador.lib_network.getApiService

class AssembleManagerViewModel : BaseViewModel() {
    var deviceId: String? = ""
    var subDeviceId:String = ""
    var assembleBean: MutableLiveData<AssembleListBean> = MutableLiveData()

    var scanCode: MutableLiveData<String> = MutableLiveData()

    /**
     * 查询组装明细
     */
    override fun getNewData() {
        super.getNewData()
        launchUI {
            assembleBean.value = dataConvert(
                getApiService().getSubDeviceListByDeviceId(deviceId.orEmpty())
            )
        }
    }

    /**
     * 判断子设备类型是否重复
     */
    fun isRepeat() {
        launchSub {
            val response = getApiService().judgeSubDeviceType( subDeviceId)
            // Any code other than "000000" throws with the server's message inside launchSub, so
            // scanCode is set only when the check passes.
            if (response.code != "000000") {
                throw Exception(response.msg)
            }
            scanCode.value = "000000"
        }
    }
}
