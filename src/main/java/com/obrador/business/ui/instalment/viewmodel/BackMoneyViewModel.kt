/*
 * Loads the details of one instalment. getNewData fetches them for instalmentId and posts the
 * converted result into instalmentsDetailBean, so instalmentId has to be set before a refresh
 * runs.
 */
package com.obrador.business.ui.instalment.viewmodel

import androidx.lifecycle.MutableLiveData
import com.obrador.lib_base.baseviewmodel.BaseViewModel
import com.obrador.lib_network.bean.InstalmentDetailList
import com.obrador.lib_network.bean.InstalmentSureBean
import com.obrador.lib_network.getApiService

class BackMoneyViewModel : BaseViewModel() {

    var instalmentsDetailBean = MutableLiveData<InstalmentSureBean>()
    var contractUrl = MutableLiveData<String?>()
    /**
     * Read only when getNewData runs, so a change takes effect on the next refresh.
     */
    var instalmentId: Long? = null

    override fun getNewData() {
        super.getNewData()
        launchUI {
            instalmentsDetailBean.value =
                dataConvert(getApiService().getFinanceInstalmentDetails(instalmentId))
        }
    }

    /**
     * Builds an InstalmentDetailList in which every field is an empty string or a zero.
     */
    fun addHead() = InstalmentDetailList(
        "",
        "",
        0L,
        0L,
        0,
        0,
        0.0,
        "",
        "",
        0.0,
        "",
        0.0,
        0,
        "",
        0.0,
        "",
        "",
        "",
        0L)
}
