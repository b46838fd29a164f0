/*
 * On refresh, fetches order statistics and publishes the whole response through list without
 * converting it.
 */
package com.obrador.business.ui.purchase.viewmodel

import androidx.lifecycle.MutableLiveData
import com.obrador.lib_base.baseviewmodel.BaseViewModel
import com.obrador.lib_network.apiService
import com.obrador.lib_network.bean.PurchaseDeivceStaticBean
import com.obrador.lib_network.http.BaseResponse

class PurchaseStaticViewModel : BaseViewModel() {
    /**
     * Observers must check the response code themselves.
     */
    var list = MutableLiveData<BaseResponse<List<PurchaseDeivceStaticBean>>>()

    override fun getNewData() {
        super.getNewData()
        launchUI(
            block = {
                list.value = (apiService.getOrderStatisticsData())

            }
        )

    }


}
