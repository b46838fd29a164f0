/*
 * Runs an instalment repayment. It loads refund details for instalmentId, collects payable bill
 * ids into billId, fetches a payment order, then requests a wx or zfb pay sign chosen by payWay.
 * It finally checks success by the order's outTradeNo. getNewData must finish before getOrderDate,
 * and that order must arrive before gotoPay or getPayRequest.
 */
package com.obrador.business.ui.instalment.viewmodel

import androidx.lifecycle.MutableLiveData

import com.obrador.lib_base.baseviewmodel.BaseViewModel
import com.obrador.lib_network.getApiService
import com.obrador.lib_network.bean.InstalmentMyBean
import com.obrador.lib_network.bean.InstalmentPaySucceedBean
import com.obrador.lib_network.bean.WxPayBean
import com.obrador.lib_network.utils.MapToJsonUtils

class InstalmentsPayViewModel : BaseViewModel() {

    var instalmentId :Long?=null

    var instalmentsIndexBean :MutableLiveData<InstalmentMyBean> = MutableLiveData()
    var instalmentsOrderBean :MutableLiveData<InstalmentMyBean?> = MutableLiveData()
    var instalmentsPayBean :MutableLiveData<InstalmentPaySucceedBean> = MutableLiveData()
    /**
     * After getOrderDate this holds each chosen id followed by "_". For ids 5 and 8 it is "5_8_",
     * which is sent as "5_8".
     */
    var billId = ""
    var payWay: MutableLiveData<String> = MutableLiveData("wx")
    var zfbPaySign: MutableLiveData<String> =MutableLiveData()
    var wxPaySign: MutableLiveData<WxPayBean> =MutableLiveData()

    override fun getNewData() {
        super.getNewData()
        launchUI {
            instalmentsIndexBean.value = dataConvert(getApiService().getRefundDetails(instalmentId))
        }
    }

    /**
     * 获取支付订单
     */
    fun getOrderDate(){
        billId = ""
        // The !! throws if the details have not loaded yet. Only bills in state 0, 1 or 4 are
        // collected.
        instalmentsIndexBean.value?.refundDetailsVos!!.forEach {
            if (it.state==0 || it.state==1 || it.state==4){
                billId = "$billId${it.id}_"
            }
        }
        // Drops the trailing "_". If no bill matched, an empty billId is sent.
        val finalBillId = if(billId.isNotEmpty())billId.substring(0, billId.length - 1) else ""
        setBaseMap(mapOf("billId" to finalBillId,"payWay" to 0))
        launchUI {
            instalmentsOrderBean.value = dataConvert(getApiService().paymentInstalmentOrder(MapToJsonUtils.tobjoJson(baseMap)))
        }
    }




    fun gotoPay(){
        // Any payWay value other than "wx" falls through to zfbPay.
        if (payWay.value=="wx") wxPay()
        else zfbPay()
    }


    /**
     * 支付宝支付订单
     */
    private fun zfbPay(){
        // billId still ends in "_", so its last character is cut again. Order fields are null
        // until instalmentsOrderBean has loaded.
        val finalBillId = if(billId.isEmpty())"" else billId.substring(0, billId.length - 1)
        setBaseMap(mapOf("billId" to finalBillId,"totalAmount" to instalmentsOrderBean.value?.money,"subject" to instalmentsOrderBean.value?.subject,"body" to instalmentsOrderBean.value?.body,"remarks" to "","outTradeNo" to instalmentsOrderBean.value?.outTradeNo,"orderType" to "3"))
        launchSub {
            zfbPaySign.value = dataConvert(getApiService().tradeAppPay(MapToJsonUtils.tobjoJson(baseMap)))
        }
    }

    /**
     * 微信支付订单
     */
    private fun wxPay(){
        val finalBillId = if(billId.isEmpty())"" else billId.substring(0, billId.length - 1)
        setBaseMap(mapOf("billId" to finalBillId,"totalAmount" to instalmentsOrderBean.value?.money,"subject" to instalmentsOrderBean.value?.subject,"body" to instalmentsOrderBean.value?.body,"remarks" to "","outTradeNo" to instalmentsOrderBean.value?.outTradeNo,"orderType" to "3"))
        launchSub {
            wxPaySign.value = dataConvert(getApiService().tradeWxPay(MapToJsonUtils.tobjoJson(baseMap)))
        }
    }


    /**
     * 查询还款是否成功
     */
    fun getPayRequest(){
        // outTradeNo is null if no order has loaded.
        setBaseMap(mapOf("outTradeNo" to instalmentsOrderBean.value?.outTradeNo))
        launchUI {
            instalmentsPayBean.value = dataConvert(getApiService().getIsRepaymentTrue(MapToJsonUtils.tobjoJson(baseMap)))
        }
    }



}
