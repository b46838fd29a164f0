/*
 * Fetches the store lack-power configuration list into LiveData and sends the edited list back as
 * a JSON body. subData serializes whatever deviceNotPowerBean holds when it is called, so
 * getNewData must have filled it first.
 */
package com.obrador.business.ui.devicemanager.viewModel

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.obrador.lib_base.baseviewmodel.BaseViewModel
import com.obrador.lib_network.apiService as ApiService
import com.obrador.lib_network.bean.DeviceNotPowerChildBean
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

class DeviceNotPowerConfigViewModel : BaseViewModel() {
    var deviceNotPowerBean: MutableLiveData<List<DeviceNotPowerChildBean?>> = MutableLiveData<List<DeviceNotPowerChildBean?>>()
    var num: MutableLiveData<String> = MutableLiveData<String>()
    var query: String = ""
    var subCode :MutableLiveData<String> = MutableLiveData<String>()

    override fun getNewData() {
        super.getNewData()

        launchUI {
            deviceNotPowerBean.value = dataConvert(ApiService.storeLackPowerConfigList())
        }
    }

    fun subData(){
        // The list is serialized before the coroutine starts, so edits made afterwards are not
        // sent; a null value serializes to the JSON literal null.
        val json = Gson().toJson(deviceNotPowerBean.value)
        launchSub{
            val requestBody = RequestBody.create("application/json".toMediaTypeOrNull(), json)
            val response = ApiService.editStoreLackPowerConfig(requestBody)
            // Only the code "000000" sets subCode; any other code throws an exception carrying the
            // server's msg.
            when(response.code){
                "000000" -> {
                    subCode.value = response.code
                }
                else -> {
                    throw Exception(response.msg)
                }
            }
        }
    }

}
