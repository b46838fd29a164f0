/*
 * Drives a contract-signing screen: preview, SMS code and signature, all keyed by contractId. The
 * title's right text fetches a preview URL into contractUrl, and the observer set in initData
 * opens it in WebViewActivity. sign_verify asks for an SMS and, when the code matches, starts a
 * countdown on that button. next calls doSign only after CommonUtils.verifyCode accepts verify_ed.
 * A matching response opens SignSuccessActivity and finishes. onDestroy cancels the countdown.
 */
package com.obrador.business.ui.signature.activity

import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.obrador.business.R
import com.obrador.business.manager.UserManager
import com.obrador.business.webview.WebViewActivity
import com.obrador.lib_base.baseactivity.BaseActivity
import com.obrador.lib_base.baseviewmodel.NullViewModel
import com.obrador.lib_base.utils.CommonUtils
import com.obrador.lib_base.utils.CountDownTimerUtils
import com.obrador.lib_base.utils.ToastUtil
import com.obrador.lib_network.getApiService
import kotlinx.android.synthetic.main.activity_sign_contract.*

class SignContractActivity:BaseActivity<NullViewModel>() {

    // Carries the preview URL from the network call to navigation; it has no initial value, so
    // nothing opens until getContract sets one.
    var contractUrl:MutableLiveData<String> = MutableLiveData()

    var contractId:String = ""

    var phone:String? = null

    // Kept so onDestroy can cancel it; each successful SMS request stores a new timer here.
    private var codeTimer: CountDownTimerUtils? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_sign_contract
    }

    override fun initView() {
        next.text = "签署合同"
        // The contract id comes from the "accountId" extra. The preview, SMS and sign requests all
        // pass it as read, empty if absent.
        contractId = intent.getStringExtra("accountId") ?: ""
        login_phone.text = UserManager.getInstance().user?.phone

    }

    override fun initData() {
        // The observer is bound to this activity's lifecycle, so each new URL opens a preview only
        // while the activity is started.
        contractUrl.observe(this, Observer<String> {
            val intent = Intent(this, WebViewActivity::class.java)
            intent.putExtra("url", contractUrl.value)
            intent.putExtra("title", "合同预览")
            startActivity(intent)
        })
    }

    override fun initListener() {

        back(titleView)

        titleView.setRightTextOnClickListener {
            getContract()
        }

        sign_verify.setOnClickListener {
            verify()
        }

        next.setOnClickListener {
            if (CommonUtils.verifyCode(verify_ed)){
                submit()
            }
        }

    }

    /**
     * 获取合同
     */
    private fun getContract() {
        // Unlike submit and verify, this uses launchUI and throws an Exception carrying
        // response.msg instead of toasting, leaving the error to launchUI.
        mViewModel.launchUI {

            val response = getApiService().preview(contractId)
            if (response.code == "000000") {
                contractUrl.value = response.data
            } else {
                throw Exception(response.msg)
            }
        }
    }

    private fun submit() {

        mViewModel.launchSub {
            // The code is sent exactly as typed, together with contractId.
            val response = getApiService().doSign(verify_ed.text.toString(), contractId)

            if (response.code == "000000") {
                ToastUtil.showShortToastCenter(this@SignContractActivity, response.msg)
                val intent = Intent(this@SignContractActivity, SignSuccessActivity::class.java)
                // The "from" extra names this screen to SignSuccessActivity.
                intent.putExtra("from", "SignContractActivity")
                startActivity(intent)
                finish()
            } else {
                ToastUtil.showShortToastCenter(this@SignContractActivity, response.msg)
            }
        }
    }

    private fun verify(){
        mViewModel.launchSub {
            val response = getApiService().sendMessage(contractId)
            if (response.code == "000000") {
                // Counts down 60000 ms in 1000 ms ticks on the sign_verify button.
                codeTimer = CountDownTimerUtils(sign_verify,60000,1000)
                codeTimer?.start()
            }else {
                ToastUtil.showShortToastCenter(this@SignContractActivity,response.msg)
            }
        }
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling here stops the countdown from updating the button after the activity is
        // destroyed.
        codeTimer?.cancel()
    }
}
