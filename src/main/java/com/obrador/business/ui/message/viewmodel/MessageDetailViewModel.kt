/*
 * Loads one warning announcement's detail and posts it to msgBean; set id before getNewData, since
 * the request reads id only when it runs.
 */
package com.obrador.business.ui.message.viewmodel

import androidx.lifecycle.MutableLiveData

import com.obrador.lib_base.baseviewmodel.BaseViewModel
import com.obrador.lib_network.getApiService
import com.obrador.lib_network.bean.MsgBean

class MessageDetailViewModel: BaseViewModel() {


    var id:String=""
    var msgBean: MutableLiveData<MsgBean> =MutableLiveData()

    override fun getNewData() {
        super.getNewData()
        launchUI { msgBean.value=dataConvert(getApiService().getWarningAnnouncementDetail(id)) }
    }



}
