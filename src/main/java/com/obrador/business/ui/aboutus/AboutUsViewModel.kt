/*
 * Holds the version data that AboutUsActivity observes, filled by one network call per request.
 */
package com.obrador.business.ui.aboutus

import androidx.lifecycle.MutableLiveData
import com.obrador.lib_base.baseviewmodel.BaseViewModel
import com.obrador.lib_network.bean.VersionBean
import com.obrador.lib_network.getApiService
import com.obrador.lib_network.utils.MapToJsonUtils

class AboutUsViewModel:BaseViewModel() {
    var versionBean = MutableLiveData<VersionBean>()

    fun getVersionData()=launchSub{
        // The request body is the base parameter map converted to JSON, and the converted response
        // replaces the LiveData value.
        versionBean.value = dataConvert(getApiService().getNewVersion(MapToJsonUtils.tobjoJson(getBaseMap())))
    }
}
