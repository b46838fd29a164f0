/*
 * Holds the state for the device screen as LiveData: status strings and status-keyed maps for
 * single-code and stack devices, plus request codes for each status. Its only network work is in
 * getNewData, which reads the current devQueryType and bindFlagQueryType values, calls
 * deviceNumForStatus inside launchUI, and publishes the converted result to deviceNum. Set both
 * query values before calling getNewData, or the request goes out with whatever they hold then.
 */
package com.obrador.business.ui.mydevice.viewmodel

import androidx.lifecycle.MutableLiveData
import com.obrador.lib_base.baseviewmodel.BaseViewModel
import com.obrador.lib_network.bean.MyDeviceNumBean
import com.obrador.lib_network.getApiService

class MyDeviceActivityViewModel : BaseViewModel() {
    var deviceKind = 1

    /**
     * 单码设备状态
     */
    var normalDeviceState = MutableLiveData<String>("0")

    /**
     * 堆码设备状态
     */
    var stackDeviceState = MutableLiveData<String>("0")

    /**
     * Starts at 1 and is nullable; its current value is passed to the count request as-is.
     */
    var bindFlagQueryType = MutableLiveData<Int?>(1)

    var userId = MutableLiveData<String>()

    /**
     * Has no initial value, so a getNewData call made before it is set sends null as the first
     * argument.
     */
    var devQueryType = MutableLiveData<Int>()

    /**
     * 离线设备实体类
     */
    var offlineDeviceMap = MutableLiveData<Map<String, String?>>()

    /**
     * 在线设备实体类
     */
    var onlineDeviceMap = MutableLiveData<Map<String, String?>>()

    /**
     * 闲置设备实体类
     */
    var idleDeviceMap = MutableLiveData<Map<String, String?>>()

    /**
     * 资产数量
     */
    var deviceNum = MutableLiveData<MyDeviceNumBean>()

    /**
     * Request codes 32 to 34 are for single-code devices and 35 to 37 for stack devices, so each
     * of the six is distinct.
     */
    val REQUEST_OFFLINE = 32
    val REQUEST_ONLINE = 33
    val REQUEST_IDLE = 34

    /**
     * 离线设备实体类
     */
    var offlineStackDeviceMap = MutableLiveData<Map<String, String?>>()

    /**
     * 在线设备实体类
     */
    var onlineStackDeviceMap = MutableLiveData<Map<String, String?>>()

    /**
     * 闲置设备实体类
     */
    var idleStackDeviceMap = MutableLiveData<Map<String, String?>>()
    val REQUEST_STACK_OFFLINE = 35
    val REQUEST_STACK_ONLINE = 36
    val REQUEST_STACK_IDLE = 37

    override fun getNewData() {
        super.getNewData()

        launchUI {
            deviceNum.value = getApiService().deviceNumForStatus(
                devQueryType.value,
                bindFlagQueryType.value
            ).dataConvert()

        }
    }
}
