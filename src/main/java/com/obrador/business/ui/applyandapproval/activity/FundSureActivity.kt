/*
 * Shows the fund agreement and submits a fund application that an earlier screen has prepared. The
 * auditor phone, amount and remarks arrive as intent extras and are copied onto the view model
 * before any submit. subFundApply sends them, and the subCode live data reports the result: any
 * emission shows a toast, returns RESULT_OK and closes. As on the approval screen, the confirm
 * button acts only while its text equals the apply label, and a 5-second countdown on it starts
 * when the page has loaded.
 */
package com.obrador.business.ui.applyandapproval.activity

import android.app.Activity
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import androidx.lifecycle.Observer
import com.obrador.business.R
import com.obrador.business.ui.applyandapproval.viewmodel.FundViewModel
import com.obrador.lib_base.baseactivity.BaseActivity
import com.obrador.lib_base.utils.BtnCountDownTimerUtils
import com.obrador.lib_base.utils.ToastUtil
import com.obrador.lib_base.widget.TitleView
import com.obrador.lib_base.widget.X5WebView

class FundSureActivity : BaseActivity<FundViewModel>() {
    override fun initView() {
        var webView = findViewById<X5WebView>(R.id.webview)
        webView.loadUrl("https://prod.vendor.example/agreement/fundagreement.html")

        // The string template turns a missing extra into the text "null" instead of a null value,
        // and the same holds for amount and remarks.
        mViewModel.auditUserPhone = "${intent.getStringExtra("auditUserPhone")}"
        mViewModel.amount = "${intent.getStringExtra("amount")}"
        mViewModel.remarks = "${intent.getStringExtra("remarks")}"
    }

    override fun initData() {
        // Any emitted value is treated as a successful submission, and the value itself is
        // ignored.
        mViewModel.subCode.observe(this, Observer {
            ToastUtil.showShortToastCenter(this@FundSureActivity, "申请已提交成功");
            setResult(Activity.RESULT_OK);
            finish()
        })
    }

    override fun initListener() {
        var title = findViewById<TitleView>(R.id.titleView)
        back(title)
        findViewById<TextView>(R.id.fund_sure).setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                var tv = findViewById<TextView>(R.id.fund_sure)
                // Clicks are ignored unless the button text equals the apply label exactly.
                if(tv.text == "确认申请") mViewModel.subFundApply()
            }
        })

        findViewById<TextView>(R.id.fund_cancel).setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                finish()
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
                // Each page-finished callback starts a new timer with a 5000 ms total and a 1000
                // ms interval.
                var countdownTimerUtil = BtnCountDownTimerUtils(findViewById<TextView>(R.id.fund_sure),5000,1000)
                countdownTimerUtil.start()
            }
        }
    }
    override fun getLayoutId(): Int {
        return R.layout.activity_fun_sure;
    }

}
