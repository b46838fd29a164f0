/*
 * Fetches every column from getAllColumn inside launchUI after the base refresh and publishes the
 * converted list through tabList, while the filter fields are only held for callers.
 */
package com.obrador.business.ui.college

import androidx.lifecycle.MutableLiveData

import com.obrador.lib_base.baseviewmodel.BaseViewModel
import com.obrador.lib_network.bean.CollegeTabBean
import com.obrador.lib_network.apiService

class CollegeViewModel : BaseViewModel() {
    var state: Int? = 0
    var name: String? = ""
    var afterStartTime: String? = ""
    var afterEndTime: String? = ""
    var tabList = MutableLiveData<List<CollegeTabBean>>()
    override fun getNewData() {
        super.getNewData()
        launchUI {
            tabList.value = apiService.getAllColumn().dataConvert()
        }
    }
}
