/*
 * Requests device counts for the current devQueryType and bindFlagQueryType, and publishes the
 * converted result through deviceNum when getNewData runs.
 */
package com.obrador.business.ui.mydevice.viewmodel

import androidx.lifecycle.MutableLiveData

import com.obrador.lib_base.baseviewmodel.BaseViewModel
import com.obrador.lib_network.apiService
import com.obrador.lib_network.bean.MyDeviceNumBean

class MyDeviceFragmentViewModel : BaseViewModel() {

    var userId: MutableLiveData<String> = MutableLiveData()

    var devQueryType: MutableLiveData<Int> = MutableLiveData()

    var deviceNum: MutableLiveData<MyDeviceNumBean> = MutableLiveData()

    /**
     * Defaults to 1 and is a plain field rather than LiveData, so a new value takes effect only on
     * the next getNewData call.
     */
    var bindFlagQueryType: Int? = 1

    override fun getNewData() {
        super.getNewData()
        launchUI {

            if (userId.value != null && userId.value?.isNotEmpty()!!) {
                // devQueryType.value is read when the coroutine runs and may still be null if
                // nothing has set it; userId is not sent with the request.
                deviceNum.value = dataConvert(apiService.deviceNumForStatus(devQueryType.value, bindFlagQueryType))
            }else{
                deviceNum.value = dataConvert(apiService.deviceNumForStatus(devQueryType.value, bindFlagQueryType))
            }
        }
    }
}
