/*
 * Loads the device types that can be applied for and the storage list, publishing each through its
 * own LiveData; the fields under 上页值 keep values from the previous page.
 */
package com.obrador.business.ui.deviceedit.viewmodel

import androidx.lifecycle.MutableLiveData
import com.obrador.lib_base.baseviewmodel.BaseViewModel
import com.obrador.lib_network.bean.DeviceApplyBean
import com.obrador.lib_network.bean.StoreHouseBean
import com.obrador.lib_network.getApiService

class DeviceApplyViewModel : BaseViewModel() {
    var FRACTION_AGENT = 2
    var deviceData: MutableLiveData<List<DeviceApplyBean>> = MutableLiveData()
    var houseList: MutableLiveData<List<StoreHouseBean>> = MutableLiveData()
    var deviceList: MutableList<DeviceApplyBean> = mutableListOf()

    /**
     * 上页值
     */
    var storageId = ""
    var receiveUser = ""
    var applyType = ""

    override fun getNewData() {
        super.getNewData()
        // Both requests run one after the other in this block, so houseList is assigned only after
        // deviceData.
        launchUI {
            deviceData.value = dataConvert(getApiService().applyDeviceType())
            houseList.value = dataConvert(getApiService().selectConvertStorageList())
        }
    }

}
