/*
 * Sends a payment order to the backend and passes the returned data to the Alipay or WeChat Pay
 * launcher, with gotoPay choosing the channel by string. Each request runs inside the view model's
 * launchSub and sends baseMap converted to JSON. Any response code other than "000000" is treated
 * as failure by throwing with the server message, which is left to launchSub to handle.
 */
package com.obrador.business.binding

import com.obrador.lib_authorize.AuthorizeHelper
import com.obrador.lib_base.baseviewmodel.BaseViewModel
import com.obrador.lib_network.getApiService
import com.obrador.lib_network.utils.MapToJsonUtils

/**
* 支付请求处理类
**/
class PayRequest(viewModel: BaseViewModel, baseMap: Map<String, Any>) {
    private var viewModel: BaseViewModel = viewModel
    private var baseMap: Map<String, Any> = baseMap

    fun gotoPay(payWay: String) {

        // A payWay other than "alipay" or "wechatpay" matches no branch, so no request is sent.
        when (payWay) {
            "alipay" -> {
                zfbPayRequest()
            }
            "wechatpay" -> {
                wxPayRequest()
            }
        }
    }

    fun zfbPayRequest() {
        viewModel.launchSub {
            val tradeAppPay = getApiService().tradeAppPay(MapToJsonUtils.tobjoJson(baseMap))

            if (tradeAppPay.code == "000000") {
                //拉起支付宝，开始进行支付操作。
                AuthorizeHelper.startPayZfb(tradeAppPay.data)
            } else {
                throw  Exception(tradeAppPay.msg)
            }
        }
    }
    fun wxPayRequest() {
        viewModel.launchSub {
            val wxPayRequest = getApiService().tradeWxPay(MapToJsonUtils.tobjoJson(baseMap))
            if (wxPayRequest.code == "000000") {
                //最后依赖微信库写的辅助类，起调微信支付
                AuthorizeHelper.startPayWx(wxPayRequest.data?.wxObject)
            } else {
                throw  Exception(wxPayRequest.msg)
            }
        }
    }
}
