/*
 * Shows the detail of one message. initView stores the id the caller passed in the view model, and
 * initData asks the view model to fetch that message. The msgBean observer then fills in the title
 * and time and renders the content as HTML in a WebView. When the page finishes loading, it
 * switches the load-state view to success.
 */
package com.obrador.business.ui.message.fragment

import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.Observer

import com.obrador.business.R
import com.obrador.business.ui.message.viewmodel.MessageDetailViewModel
import com.obrador.lib_base.baseactivity.BaseActivity
import com.obrador.lib_base.widget.TitleView

class MessageDetailActivity : BaseActivity<MessageDetailViewModel>() {
    override fun getLayoutId(): Int {
        return R.layout.fragment_message_detail
    }

    override fun initView() {
        // If the extra is missing, toString turns it into the string "null", not a Kotlin null.
        mViewModel.id = intent?.getStringExtra("id").toString()
        register(findViewById<LinearLayout>(R.id.cont))
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.msgBean.observe(this, Observer { msgBean ->
            findViewById<TextView>(R.id.titlename).text=msgBean.name
            findViewById<TextView>(R.id.time).text=msgBean.announceTime

            // Wraps the content in a minimal page whose viewport meta fixes the scale at 1 and
            // turns off zoom, so the HTML fits the width of the screen.
            val s = "<html><head><meta name='viewport' content='width=device-width,initial-scale=1,maximum-scale=1,minimum-scale=1,user-scalable=no'></head><body>" +msgBean.content+
                     "</body></html>"
            findViewById<WebView>(R.id.webview).loadDataWithBaseURL(null, s, "text/html", "utf-8",null);
            findViewById<WebView>(R.id.webview).webViewClient=object :WebViewClient(){
                override fun onPageFinished(view: WebView, url: String) {
                    super.onPageFinished(view, url)
                    loadService?.showSuccess()
                }
            }

        })
    }

    override fun initData() {
        mViewModel.getNewData()
    }

    override fun initListener() {
        back(findViewById<TitleView>(R.id.titleView))
    }

    companion object {
        fun newInstance(): MessageDetailActivity {
            return MessageDetailActivity()
        }
    }
}
