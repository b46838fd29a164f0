/*
 * Shows the fund agreement in a web view and lets an approver confirm a fund record by entering a
 * verification code. The record id comes from the launching intent and is stored on the view
 * model, which handles getVerify and approveFund and reports back through the verifyCode and
 * approveCode live data. A code emission starts a 60-second countdown on the request button. An
 * approval emission shows a toast, returns RESULT_OK and closes the screen. The confirm button
 * acts only while its text equals the confirm label, and a 5-second countdown on it starts when
 * the agreement page finishes loading.
 */
package com.obrador.business.ui.applyandapproval.activity

import android.app.Activity
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.Observer
import com.obrador.business.R
import com.obrador.business.ui.applyandapproval.viewmodel.FundApprovalSureModel
import com.obrador.lib_base.baseactivity.BaseActivity
import com.obrador.lib_base.utils.CommonUtils
import com.obrador.lib_base.utils.CountDownTimerUtils
import com.obrador.lib_base.utils.InputCheckUtils
import com.obrador.lib_base.utils.ToastUtil
import com.obrador.lib_base.widget.TitleView
import com.obrador.lib_base.widget.X5WebView

class FundApprovalSureActivity : BaseActivity<FundApprovalSureModel>(){
    override fun initView() {
        var webView = findViewById<X5WebView>(R.id.webview)
        webView.loadUrl("https://prod.vendor.example/agreement/fundagreement.html")
        // A missing extra yields 0, so the view model then holds record id 0.
        mViewModel.recordId = intent.getLongExtra("recordId",0)
        var tv = findViewById<TextView>(R.id.fund_sure)
        tv.setClickable(false)
    }

    override fun initData() {
        // The emitted value is never read; any emission counts as success, sets RESULT_OK for the
        // caller and finishes.
        mViewModel.approveCode.observe(this,object :Observer<String> {
            override fun onChanged(t: String) {
                ToastUtil.showShortToastCenter(this@FundApprovalSureActivity,"审核已通过");
                setResult(Activity.RESULT_OK);
                finish()
            }
        });

        // Each emission builds and starts a new timer on the get_verify view, with a 60000 ms
        // total and a 1000 ms interval.
        mViewModel.verifyCode.observe(this) { t ->
            var countdownTimerUtil = CountDownTimerUtils(findViewById<TextView>(R.id.get_verify),60000,1000)
            countdownTimerUtil.start()
        }
    }

    override fun initListener() {
        var title = findViewById<TitleView>(R.id.titleView)
        back(title)
        findViewById<TextView>(R.id.fund_sure).setOnClickListener(object :View.OnClickListener {
            override fun onClick(p0: View?) {
                var tv = findViewById<TextView>(R.id.fund_sure)
                // The comparison is against the exact label, so any other text makes the click do
                // nothing.
                if(tv.text == "确认通过"){
                    var inputCheckUtils = InputCheckUtils(this@FundApprovalSureActivity)
                    // approveFund is called with the typed code only when verifyCheck accepts the
                    // field; otherwise nothing is sent.
                    if(inputCheckUtils.verifyCheck(findViewById<EditText>(R.id.verify))){
                        mViewModel.approveFund(findViewById<EditText>(R.id.verify).text.toString())
                    }
                }
            }
        })

        findViewById<TextView>(R.id.fund_cancel).setOnClickListener(object :View.OnClickListener {
            override fun onClick(p0: View?) {
               finish()
            }
        })

        findViewById<TextView>(R.id.get_verify).setOnClickListener(object :View.OnClickListener {
            override fun onClick(p0: View?) {
                // The code is requested only when CommonUtils.isNotFastClick() returns true.
                if (CommonUtils.isNotFastClick()) {
                    mViewModel.getVerify()
                }
            }
        })

        var webView = findViewById<X5WebView>(R.id.webview)
        webView.webViewClient = object :WebViewClient(){
            // Block navigation away from the agreement page
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                return true
            }

            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                // This runs on every onPageFinished callback, starting a fresh 5000 ms timer with
                // a 1000 ms interval on the confirm button each time.
                var countdownTimerUtil = BtnCountDownTimerUtils(findViewById<TextView>(R.id.fund_sure),5000,1000)
                countdownTimerUtil.start()
            }
        }

    }

    override fun getLayoutId(): Int {
        return  R.layout.activity_fund_approval_sure
    }

}
