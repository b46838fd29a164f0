/*
 * Requests an ApplyNumBean for the current type and publishes it through applyBean. centerList
 * holds CenterBean entries, each a name paired with an Int image value.
 */
package com.obrador.business.ui.applyandapproval.viewmodel

import androidx.lifecycle.MutableLiveData
import com.google.gson.annotations.SerializedName
import com.obrador.lib_base.baseviewmodel.BaseViewModel
import com.obrador.lib_network.bean.ApplyNumBean
import com.obrador.lib_network.getApiService

class ApplyCenterViewModel : BaseViewModel() {

    var type = MutableLiveData<String>()

    var applyBean = MutableLiveData<ApplyNumBean>()

    var centerList: MutableList<CenterBean> = ArrayList()

    /**
     * The SerializedName tags let Gson read and write these fields under the keys centerName and
     * centerImg.
     */
    data class CenterBean(
        @SerializedName("centerName")
        val centerName: String,
        @SerializedName("centerImg")
        val centerImg: Int,
    )

    override fun getNewData() {
        launchUI {
            // type.value is null until something sets it; then the request sends no type.
            applyBean.value = dataConvert(getApiService().getAgentAuditDetail(type.value ?: ""))
        }
    }
}
