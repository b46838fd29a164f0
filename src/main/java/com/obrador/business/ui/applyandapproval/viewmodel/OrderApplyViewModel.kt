/*
 * Loads the detail of one apply record and picks the request by applyType. For "1" it fetches
 * refund apply info by id. For "2" it sends id as orderId in a JSON body and fetches forced-end
 * apply info. Set applyType and id before getNewData is called; any other applyType sends no
 * request.
 */
package com.obrador.business.ui.applyandapproval.viewmodel

import androidx.lifecycle.MutableLiveData
import com.obrador.lib_base.baseviewmodel.BaseViewModel
import com.obrador.lib_network.bean.OrderEndBean
import com.obrador.lib_network.bean.OrderRefundBean
import com.obrador.lib_network.getApiService
import com.obrador.lib_network.utils.MapToJsonUtils

class OrderApplyViewModel : BaseViewModel(){

    var applyType:String=""
    var id:String=""
    var allotStatus:String=""


    /**
     * Each apply type posts its result to its own LiveData, so an observer watches only the one
     * matching applyType.
     */
    val orderRefundBean: MutableLiveData<OrderRefundBean> = MutableLiveData()
    val orderEndBean: MutableLiveData<OrderEndBean> = MutableLiveData()


    override fun getNewData() {
        super.getNewData()
        when (applyType) {
            "1" -> {
                launchUI {
                    orderRefundBean.value = dataConvert(getApiService().getAppFinanceRefundApplyInfo(id))

                }

            }
            "2" -> {
                // baseMap is set only on this branch; the refund request passes id directly.
                baseMap = mapOf<String, Any>("orderId" to id)
                launchUI {
                    orderEndBean.value = dataConvert(getApiService().getFinanceForceEndApplyInfo(
                        MapToJsonUtils.tobjoJson(
                            baseMap
                        )
                    ))
                }
            }
        }
    }
}
