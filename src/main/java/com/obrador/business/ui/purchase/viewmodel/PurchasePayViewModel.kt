/*
 * Holds the state of an order payment screen and sends its payment, instalment and cancel
 * requests. The screen fills totalPrice, subject, body, orderNo, remarks and, for hbPay, hbFqNum
 * before calling a pay method. Each pay method builds a request map from those fields, passes it
 * to setBaseMap, then sends getBaseMap() as JSON. Results arrive through LiveData: zfbPay and
 * hbPay both publish to zfbPaySign, wxPay publishes to wxPaySign, and a successful instalment or
 * cancel sets instalmentCode or cancelCode to "000000".
 */
package com.obrador.business.ui.purchase.viewmodel

import androidx.lifecycle.MutableLiveData
import com.obrador.lib_base.baseviewmodel.BaseViewModel
import com.obrador.lib_network.apiService
import com.obrador.lib_network.bean.AntcreditpayDetail
import com.obrador.lib_network.bean.PayWayBean
import com.obrador.lib_network.bean.WxPayBean
import com.obrador.lib_network.utils.MapToJsonUtils

class PurchasePayViewModel : BaseViewModel() {

    var payWayBean = MutableLiveData<List<PayWayBean>>()
    var payHuabeiBean = MutableLiveData<List<AntcreditpayDetail>>()
    /**
     * Selected payment method; it holds "wechatpay" until the screen sets another value.
     */
    var payWay: MutableLiveData<String> = MutableLiveData("wechatpay")
    var zfbPaySign = MutableLiveData<String>()
    var wxPaySign = MutableLiveData<WxPayBean>()
    var instalmentCode = MutableLiveData<String>()
    var cancelCode = MutableLiveData<String>()
    /**
     * Sent as totalAmount in every pay request, so a pay call made before it is set asks for 0.0.
     */
    var totalPrice: Double? = 0.00
    var subject: String? = null
    var body: String? = null
    var orderNo: String? = null
    var hbFqNum: String? = null
    var remarks: String? = null


    /**
     * On refresh, replaces payWayBean with the converted result of commodityGetPayWay.
     */
    override fun getNewData() {
        super.getNewData()
        launchSub(
            block = { payWayBean.value =  dataConvert(apiService.commodityGetPayWay()) }
        )
    }

    fun zfbPay(){
        // Null fields stay in the map as null values, and orderType is always "1".
        var map = mapOf("totalAmount" to totalPrice,"subject" to subject,"body" to body, "remarks" to remarks, "outTradeNo" to orderNo,"orderType" to "1")
        // The block sends getBaseMap() rather than map, so setBaseMap must run before launchSub.
        setBaseMap(map)
        launchSub(
            block = {
                zfbPaySign.value = dataConvert(apiService.tradeAppPay(MapToJsonUtils.tobjoJson(getBaseMap())))
            }
        )
    }

    /**
     * Same request as zfbPay plus hbFqNum; the result also lands in zfbPaySign, so observers of
     * that field see both flows.
     */
    fun hbPay(){
        var map = mapOf("totalAmount" to totalPrice,"subject" to subject,"body" to body, "remarks" to remarks, "hbFqNum" to hbFqNum, "outTradeNo" to orderNo, "orderType" to "1")
        setBaseMap(map)
        launchSub(
            block = {
                zfbPaySign.value = dataConvert(apiService.tradeAppPay(MapToJsonUtils.tobjoJson(getBaseMap())))
            }
        )
    }

    fun wxPay(){
        var map = mapOf("totalAmount" to totalPrice,"subject" to subject,"body" to body, "remarks" to remarks, "outTradeNo" to orderNo,"orderType" to "1")
        setBaseMap(map)
        launchSub(
            block = {
                wxPaySign.value = dataConvert(apiService.tradeWxPay(MapToJsonUtils.tobjoJson(getBaseMap())))
            }
        )
    }

    fun instalmentPay(){
        launchSub(
            block = {
                var response = apiService.orderInstalment(orderNo.orEmpty())
                when(response.code){
                    "000000" -> {
                        instalmentCode.value = "000000"
                    }
                    else -> throw Exception(response.msg)
                }
            }
        )
    }
    fun cancelOrder(){
        // Status "4" goes with orderNo; success and failure follow the same pattern as
        // instalmentPay.
        var map = mapOf("orderNo" to orderNo,"status" to "4")
        setBaseMap(map)
        launchSub(
            block = {
                var response = apiService.commodityCancel(MapToJsonUtils.tobjoJson(getBaseMap()))
                when(response.code){
                    "000000" -> {
                        cancelCode.value = "000000"
                    }
                    else -> throw Exception(response.msg)
                }
            }
        )

    }
}
