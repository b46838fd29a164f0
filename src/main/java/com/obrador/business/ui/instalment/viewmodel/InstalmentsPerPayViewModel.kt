/*
 * Drives repayment of an instalment bill: it loads the bill's detail, creates a repayment order
 * for its payable periods, asks for a WeChat or Alipay payment signature for that order, then
 * checks whether payment succeeded. Each request puts its result in a LiveData for the screen to
 * observe. Calls must come in order: getNewData fills the detail that getOrderDate reads,
 * getOrderDate sets billId and the order that the pay methods reuse, and getPayRequest reads that
 * order's outTradeNo. Every request first replaces baseMap through setBaseMap.
 */
package com.obrador.business.ui.instalment.viewmodel

import androidx.lifecycle.MutableLiveData

import com.obrador.lib_base.baseviewmodel.BaseViewModel
import com.obrador.lib_network.apiService
import com.obrador.lib_network.bean.InstalmentMyBean
import com.obrador.lib_network.bean.InstalmentPaySucceedBean
import com.obrador.lib_network.bean.InstalmentSureBean
import com.obrador.lib_network.bean.WxPayBean
import com.obrador.lib_network.utils.MapToJsonUtils

/**
 * @ClassName InstalmentsPerPayViewModel
 * @Description 作用：期账单支付
 */
class InstalmentsPerPayViewModel: BaseViewModel() {

    // 账单id
    var instalmentId: Long? = null
    // 预还款详情返回
    var instalmentsIndexBean=MutableLiveData<InstalmentSureBean>()
    // 提交还款成功返回
    var instalmentsOrderBean=MutableLiveData<InstalmentMyBean>()
    // 订单查询
    var instalmentsPayBean=MutableLiveData<InstalmentPaySucceedBean>()
    // 期账单id，以"_"结尾拼接
    var billId = ""

    // 支付方式-默认微信
    var payWay=MutableLiveData<String>("wx")//wx微信，zfb支付宝
    // 订单信息
    var zfbPaySign =MutableLiveData<String>()
    // 微信
    var wxPaySign =MutableLiveData<WxPayBean>()

    override fun getNewData() {
        super.getNewData()
        // 预还款
        launchUI {
            instalmentsIndexBean.value= apiService.getFinanceInstalmentDetails(instalmentId)
                .dataConvert()
        }
    }

    // 提交还款
    fun getOrderDate(){
        // Reset so a repeated submit does not append ids to the previous string.
        billId=""
        // The detail must have loaded with a list before this call, otherwise !! throws.
        val billIds=instalmentsIndexBean.value?.list!!
        billIds.forEach {
            // Only periods in state 0, 1 or 4 are included in the order; all others are skipped.
            if (it.state==0||it.state==1||it.state==4){
                billId="$billId${it.id}_"
            }
        }
        // 去掉末尾的"_"
        val payBillId=if (billId.isEmpty()) "" else billId.substring(0, billId.length - 1)
        // For ids 5 and 7, billId becomes "5_7_" and payBillId "5_7"; with no matching period both
        // are "". payWay is sent as 1 whatever the payWay LiveData holds.
        setBaseMap(mapOf("billId" to payBillId,"payWay" to 1))
        launchUI {
            instalmentsOrderBean.value= apiService.paymentInstalmentOrder(
                MapToJsonUtils.tobjoJson(
                    baseMap
                )
            )
                .dataConvert()
        }
    }
    // 支付订单
    fun gotoPay(){
        // Any value other than "wx", null included, goes to Alipay.
        if (payWay.value=="wx"){
            //调用微信支付
            wxPay()
        }else{
            //调用支付宝支付
            zfbPay()
        }
    }


    // 支付宝
    private fun zfbPay(){
        // Reuses the billId kept by getOrderDate, so that call must run first; the order fields
        // are null until its response has arrived.
        val payBillId=if (billId.isEmpty()) "" else billId.substring(0, billId.length - 1)
        setBaseMap(
            mapOf("billId" to payBillId,
            "totalAmount" to instalmentsOrderBean.value?.money,
            "subject" to instalmentsOrderBean.value?.subject,
            "body" to instalmentsOrderBean.value?.body,
            "remarks" to "",
            "outTradeNo" to instalmentsOrderBean.value?.outTradeNo,
            "orderType" to "3")
        )
        launchSub {
            zfbPaySign.value= apiService.tradeAppPay(
                MapToJsonUtils.tobjoJson(
                    baseMap
                )
            )
                .dataConvert()
        }
    }
    //微信
    private fun wxPay(){
        // Sends the same body as the Alipay request, but to the WeChat endpoint, and receives a
        // WxPayBean rather than a string.
        val payBillId=if (billId.isEmpty()) "" else billId.substring(0, billId.length - 1)
        setBaseMap(
            mapOf("billId" to payBillId,
                "totalAmount" to instalmentsOrderBean.value?.money,
                "subject" to instalmentsOrderBean.value?.subject,
                "body" to instalmentsOrderBean.value?.body,
                "remarks" to "",
                "outTradeNo" to instalmentsOrderBean.value?.outTradeNo,
                "orderType" to "3")
        )
        launchSub {
            wxPaySign.value= apiService.tradeWxPay(
                MapToJsonUtils.tobjoJson(
                    baseMap
                )
            )
                .dataConvert()
        }
    }


    // 查询是否支付成功
    fun getPayRequest(){
        // Looks up the payment by the trade number of the order created in getOrderDate.
        setBaseMap(mapOf("outTradeNo" to instalmentsOrderBean.value?.outTradeNo))
        launchUI {
            instalmentsPayBean.value= apiService.getIsRepaymentTrue(
                MapToJsonUtils.tobjoJson(
                    baseMap
                )
            )
                .dataConvert()
        }
    }

}
