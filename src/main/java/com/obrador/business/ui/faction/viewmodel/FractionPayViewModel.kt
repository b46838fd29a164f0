/*
 * View model for paying for a device application and cancelling it. Callers set applyDeviceId and
 * freeConditions, then getNewData loads the payment details into payBean. getPayData sends the
 * chosen payWay (default "1") with the same id and posts the result to payCode. cancelOrder
 * deletes the application and reports only a successful result code.
 */
package com.obrador.business.ui.faction.viewmodel

import androidx.lifecycle.MutableLiveData
import com.obrador.lib_base.baseviewmodel.BaseViewModel
import com.obrador.lib_network.bean.FractionPayBean
import com.obrador.lib_network.bean.FractionPayBeanX
import com.obrador.lib_network.getApiService
import com.obrador.lib_network.utils.MapToJsonUtils

class FractionPayViewModel :BaseViewModel(){
    //支付方式
    var payWay=MutableLiveData<String>("1")
    var payBean=MutableLiveData<FractionPayBean>()
    fun getPayData(){
        // The map is built when the method is called, so payWay and applyDeviceId must already
        // hold the values to send.
        baseMap= mapOf("payWay" to payWay.value, "id" to applyDeviceId)
        launchSub {
            val json=MapToJsonUtils.tobjoJson(baseMap)
            payCode.value=dataConvert( getApiService().sendPostageOrderPay(json))

        }

    }
    //设备id
    var applyDeviceId:String=""
    //兑换条件
    var freeConditions:String=""
    override fun getNewData() {
        super.getNewData()
        launchUI{
            // The request reads applyDeviceId and freeConditions as they are at this moment, so
            // set both before calling getNewData.
            payBean.value=dataConvert(getApiService().getApplyPay(applyDeviceId,freeConditions))
        }
    }

     var payCode=MutableLiveData<FractionPayBeanX>()
    /**
     * 删除订单
     * **/
    var deleteCode=MutableLiveData<String>()
    fun cancelOrder(){
        launchSub {
            val code= getApiService().delApplyDevice()
            // Only the code "000000" reaches deleteCode. Any other code throws with the server's
            // message, so observers of deleteCode only ever see success.
            if (code.code=="000000"){
                deleteCode.value=code.code
            }else{
                throw Exception(code.msg)
            }

        }

    }
}
