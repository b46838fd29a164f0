/*
 * Looks up a scanned device code: searchDevice sends "1" for the deployment type or "2" otherwise
 * to selectDevCodeAndName, and posts dataConvert's result into deviceBean; permissionsGroup holds
 * only the camera permission.
 */
package com.obrador.business.ui.deviceedit.viewmodel

import androidx.lifecycle.MutableLiveData

import com.obrador.lib_base.baseviewmodel.BaseViewModel
import com.obrador.lib_network.getApiService
import com.obrador.lib_network.bean.DeviceDistributionBean

/**
 * 描述: 扫码设备
 */
class DeviceScanViewModel : BaseViewModel() {
    val permissionsGroup = arrayOf(
        android.Manifest.permission.CAMERA
    )
    var type = ""//设备部署/设备回收
    var deviceBean = MutableLiveData<DeviceDistributionBean>()
    fun searchDevice(deviceId: String) {
        val aType: String =
            if (type == "设备部署") {
                "1"
            } else {
                "2"
            }
        launchUI {
            deviceBean.value=dataConvert(getApiService().selectDevCodeAndName(deviceId,aType))
        }
    }
}
