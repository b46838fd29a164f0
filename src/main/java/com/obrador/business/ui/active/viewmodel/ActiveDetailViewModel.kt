/*
 * Fetches one activity by id on each getNewData call and posts the converted result to activeBean;
 * id defaults to empty, so it must be set first.
 */
package com.obrador.business.ui.active.viewmodel

import androidx.lifecycle.MutableLiveData

import com.obrador.lib_base.baseviewmodel.BaseViewModel
import com.obrador.lib_network.bean.ActiveBean
import com.obrador.lib_network.apiService

/**
 * 描述　: 活动详情相关的接口
 */
class ActiveDetailViewModel:BaseViewModel(){
    var id = ""
    var joinStatus = ""
    var activityType = ""
    var activeBean  = MutableLiveData<ActiveBean>()
    override fun getNewData() {
        super.getNewData()
        launchUI {
                activeBean.value = dataConvert(apiService.getActivity(id))
        }
    }
}
