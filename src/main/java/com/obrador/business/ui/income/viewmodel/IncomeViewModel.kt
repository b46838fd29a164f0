/*
 * Loads the earnings summary. getNewData builds the base map from the isToday, startDate and
 * endDate LiveData values and posts it as JSON to selectMyEarnDetails. It then passes the response
 * through dataConvert and publishes the result in incomeIndexBean.
 */
package com.obrador.business.ui.income.viewmodel

import androidx.lifecycle.MutableLiveData

import com.obrador.lib_base.baseviewmodel.BaseViewModel
import com.obrador.lib_network.getApiService
import com.obrador.lib_network.bean.IncomeIndexBean
import com.obrador.lib_network.utils.MapToJsonUtils

class IncomeViewModel : BaseViewModel() {

    val REQUEST_MY=32     //我的收益
    val REQUEST_LOW=33    //下级收益

    var startDate: MutableLiveData<String> = MutableLiveData<String>()
    var endDate: MutableLiveData<String> = MutableLiveData<String>()
    /**
     * This starts at 1, so the first load asks for today's figures and sends no dates.
     */
    var isToday : MutableLiveData<Int> = MutableLiveData<Int>(1)
    //收益信息
    var incomeIndexBean : MutableLiveData<IncomeIndexBean> = MutableLiveData<IncomeIndexBean>()
    var incomeMyMap: MutableLiveData<Map<String, Any?>> = MutableLiveData()
    var incomeLowMap : MutableLiveData<Map<String, Any?>> = MutableLiveData()


    override fun getNewData() {
        super.getNewData()

        // Only a value of exactly 1 leaves out the dates. A value of 0 or an unset (null) value
        // sends startDate.value and endDate.value, and either of those may itself be null.
        if(isToday.value==1){
            setBaseMap(
                mapOf<String,Any?>(
                    "isToday" to isToday.value
                )
            )
        }else{
            setBaseMap(
                mapOf<String,Any?>(
                    "startDate" to startDate.value,
                    "endDate" to endDate.value,
                    "isToday" to isToday.value
                )
            )
        }

        launchUI {
            val selectMyEarnDetails = getApiService().selectMyEarnDetails(MapToJsonUtils.tobjoJson(getBaseMap()))
            val data = dataConvert(
                selectMyEarnDetails

            )
            incomeIndexBean.value = data
        }


    }
}
