package com.obrador.lib_authorize

import android.app.Activity
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import com.alipay.sdk.app.AuthTask
import com.alipay.sdk.app.PayTask
import com.obrador.lib_network.bean.WxObject
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.lang.ref.WeakReference
import org.greenrobot.eventbus.EventBus

/**
 * WeChat and Alipay glue for the screens that bind a withdrawal account (authorisation) or pay.
 * Call init(activity) first. The answers arrive as LiveData: zfbAuthResult (Alipay, resultStatus
 * "9000" = authorised), payResult (Alipay resultStatus, "9000" = paid), wxAuthResult (the WeChat
 * auth code) and wxResult (WeChat pay errCode, "0" = paid), posted by whoever receives the WeChat
 * app's answer. Without the WeChat app a toast says so and nothing is sent.
 */
object AuthorizeHelper {
    private const val WX_APP_ID = "YOUR_WECHAT_APP_ID"

    private var activity: WeakReference<Activity>? = null
    private var wxApi: IWXAPI? = null

    val zfbAuthResult = MutableLiveData<AuthResult?>()
    val payResult = MutableLiveData<String?>()
    val wxAuthResult = MutableLiveData<String?>()
    val wxResult = MutableLiveData<String?>()

    /** Alipay's answer to an authorisation, taken from its result string. */
    class AuthResult(val resultStatus: String, val authCode: String, val alipayOpenId: String)

    @JvmStatic
    fun init(activity: Activity) {
        this.activity = WeakReference(activity)
        wxApi = WXAPIFactory.createWXAPI(activity, WX_APP_ID, true).apply { registerApp(WX_APP_ID) }
    }

    fun startAuthWx() {
        val api = wxReady() ?: return
        api.sendReq(SendAuth.Req().apply {
            scope = "snsapi_userinfo"
            state = "wechat_sdk_demo_test"
        })
    }

    fun startPayWx(wxObject: WxObject?) {
        val o = wxObject ?: return
        val api = wxReady() ?: return
        api.sendReq(PayReq().apply {
            appId = o.appId
            partnerId = o.partnerId
            prepayId = o.prepayId
            packageValue = o.packageValue
            nonceStr = o.nonceStr
            timeStamp = o.timeStamp
            sign = o.sign
        })
    }

    /** authInfo: the signed authorisation string the server made (getAuthParameter). */
    fun startAuthZfb(authInfo: String?) {
        val a = activity?.get() ?: return
        Thread {
            val answer = AuthTask(a).authV2(authInfo, true)
            val fields = answer["result"].orEmpty().split("&")
                .map { it.split("=", limit = 2) }.filter { it.size == 2 }.associate { it[0] to it[1] }
            zfbAuthResult.postValue(AuthResult(answer["resultStatus"].orEmpty(), fields["auth_code"].orEmpty(), fields["alipay_open_id"].orEmpty()))
        }.start()
    }

    /** orderInfo: the signed order string the server made (alipay/tradeAppPay). */
    fun startPayZfb(orderInfo: String?) {
        val a = activity?.get() ?: return
        Thread { payResult.postValue(PayTask(a).payV2(orderInfo, true)["resultStatus"]) }.start()
    }

    /**
     * The older purchase screen's form: the order string is the map's "biz_content"; Alipay's
     * resultStatus ("9000" = paid) is posted on EventBus as a String, which that screen listens for.
     */
    @JvmStatic
    fun startPayZfb(payMap: Map<String, String>, activity: Activity) {
        Thread { EventBus.getDefault().post(PayTask(activity).payV2(payMap["biz_content"], true)["resultStatus"].orEmpty()) }.start()
    }

    fun clearLiveData() {
        zfbAuthResult.value = null
        payResult.value = null
        wxAuthResult.value = null
        wxResult.value = null
    }

    private fun wxReady(): IWXAPI? {
        val api = wxApi
        if (api == null || !api.isWXAppInstalled) {
            activity?.get()?.let { Toast.makeText(it, "您还未安装微信客户端", Toast.LENGTH_SHORT).show() }
            return null
        }
        return api
    }
}
