/*
 * Loads refund details for one order and submits refund or trade-number requests, keyed by the
 * orderId and orderType LiveData that callers set first. getNewData fills orderRefundBean, while
 * refund and addTradeNo post their result codes to refundCode and orderInputCode for observers.
 */
package com.obrador.business.ui.order.viewmodel

import androidx.lifecycle.MutableLiveData
import com.obrador.lib_base.baseviewmodel.BaseViewModel
import com.obrador.lib_network.bean.OrderRefundBeanX
import com.obrador.lib_network.getApiService
import com.obrador.lib_network.utils.MapToJsonUtils

class OrderRefundViewModel : BaseViewModel() {

    var orderId: MutableLiveData<String> = MutableLiveData()

    var orderType: MutableLiveData<String> = MutableLiveData()

    var refundCode: MutableLiveData<String> = MutableLiveData()

    var orderInputCode: MutableLiveData<String> = MutableLiveData()

    var orderRefundBean: MutableLiveData<OrderRefundBeanX> = MutableLiveData()

    /**
     * An unset orderId or orderType is sent as an empty string rather than null.
     */
    override fun getNewData() {
        launchUI {
            orderRefundBean.value =
                dataConvert(
                    getApiService().getFinanceRefundApplyOrderInfo(
                        orderId.value.orEmpty(),
                        orderType.value.orEmpty()
                    )
                )
        }
    }

    /**
     * Unlike getNewData, the request map takes the orderId and orderType values as they are, so an
     * unset one goes in as null.
     */
    fun refund(refundMoney: String = "", refundReason: String = "") {
        setBaseMap(
            mapOf(
                "refundReason" to refundReason,
                "orderId" to orderId.value,
                "refundMoney" to refundMoney,
                "type" to orderType.value
            )
        )
        launchSub {

            val refundOrder = getApiService().refundOrder(MapToJsonUtils.tobjoJson(getBaseMap()))

            // Both "000000" and "555555" are posted to refundCode; any other code throws with the
            // server message instead of posting.
            when (refundOrder.code) {
                "000000" -> refundCode.value = refundOrder.code
                "555555" -> refundCode.value = "555555"
                else -> throw Exception(refundOrder.msg)
            }
        }

    }

    fun addTradeNo(tradeNo: String = "") {
        launchSub {
            val addTradeNo = getApiService().addTradeNo(orderId.value.orEmpty(), tradeNo)

            // A failed request throws before posting, so this method only ever sets orderInputCode
            // to "000000".
            if (addTradeNo.code != "000000") throw Exception(addTradeNo.msg)
            orderInputCode.value = addTradeNo.code
        }
    }
}
