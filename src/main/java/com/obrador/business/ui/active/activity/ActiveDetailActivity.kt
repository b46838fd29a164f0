/*
 * Shows one activity's details. It reads the activity id, join status and type from the launching
 * Intent into the view model, then fetches the details in initData. The observer writes the name
 * and validity text and renders the HTML content in a WebView. The title's right-side action opens
 * a different screen depending on the activity type.
 */
package com.obrador.business.ui.active.activity

import android.content.Intent
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.Observer
import com.obrador.business.R
import com.obrador.business.ui.active.viewmodel.ActiveDetailViewModel
import com.obrador.lib_base.baseactivity.BaseActivity
import com.obrador.lib_base.utils.ToastUtil
import kotlinx.android.synthetic.main.activity_active_detail.*

class ActiveDetailActivity :BaseActivity<ActiveDetailViewModel>() {
    override fun getLayoutId() = R.layout.activity_active_detail

    override fun initView() {
        // getStringExtra returns null for a missing extra, and toString() turns that into the
        // literal string "null". A missing extra therefore never leaves these fields null.
        mViewModel.id = intent.getStringExtra("activityId").toString()
        mViewModel.joinStatus = intent.getStringExtra("joinStatus").toString()
        mViewModel.activityType = intent.getStringExtra("activityType").toString()
        // A join status of "0" hides the right-side title text, so the type routing in
        // initListener cannot be tapped.
        if(mViewModel.joinStatus=="0"){
            titleView.setRightTextVisible(false)
        }
        cont.register()
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.activeBean.observe(this, Observer {
            active_name.text=it.activityName
            active_time.text=it.validity
            // The content is wrapped in a full HTML page so the viewport meta applies. A null base
            // URL means relative links inside the content have no base to resolve against.
            var html = it.activityContent
            // wrap the content with a viewport meta so it fits the screen width
            webview.loadDataWithBaseURL(
                null,
                "<html><head><meta name='viewport' content='width=device-width,initial-scale=1,maximum-scale=1,minimum-scale=1,user-scalable=no'></head><body>"
                        + html + "</body></html>",
                "text/html",
                "utf-8",
                null
            )

            webview.webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView, url: String) {
                    super.onPageFinished(view, url)
                    // The success state is shown only when the WebView reports the page finished,
                    // not when the data arrives.
                    loadService?.showSuccess()
                }
            }
        })
    }

    override fun initData() {
        mViewModel.getNewData()
    }

    override fun initListener() {
        back(titleView)
        titleView.setRightTextOnClickListener {
            // Types "2" and "3" both open DepositActivity. Any other value, including "null" from
            // a missing extra, shows a "this activity is not supported yet" toast. Each branch
            // forwards the id under "activityId".
            when(mViewModel.activityType){
                "1"->{
                    var intent=Intent(this,ActiveMyActivity::class.java)
                    intent.putExtra("activityId",mViewModel.id)
                    startActivity(intent)
                }
                "2"->{
                    var intent=Intent(this,DepositActivity::class.java)
                    intent.putExtra("activityId",mViewModel.id)
                    startActivity(intent)
                }
                "3"->{
                    var intent=Intent(this,DepositActivity::class.java)
                    intent.putExtra("activityId",mViewModel.id)
                    startActivity(intent)
                }
                "4"->{
                    var intent=Intent(this,FulFilActivity::class.java)
                    intent.putExtra("activityId",mViewModel.id)
                    startActivity(intent)
                }
                else->{
                    ToastUtil.showShortToastCenter(this, "暂不支持该活动")
                }
            }
        }
    }
}
