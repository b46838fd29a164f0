/*
 * Shows a web page in a WebView, taking the address and the title from the "url" and "title"
 * intent extras. BaseActivity calls initView, then initData, then initListener, so the url read in
 * initView is set before initData loads it. A url containing "xiachongagent" is handed to another
 * app, and the activity closes. Links starting with "alipays" go out as external intents, and
 * every other link reloads inside the same WebView. When the title is "查看合同" and a "pdfurl" extra
 * is present, a right-hand title action opens that PDF address.
 */
package com.obrador.business.webview

import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import com.obrador.business.R
import com.obrador.lib_base.baseactivity.BaseActivity
import com.obrador.lib_base.baseviewmodel.NullViewModel
import com.obrador.lib_base.expand.Otherwise
import com.obrador.lib_base.expand.WithData
import com.obrador.lib_base.expand.otherwise
import kotlinx.android.synthetic.main.activity_webview.*

class WebViewActivity : BaseActivity<NullViewModel>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_webview
    }

    var url: String? = ""
    var title:String ?=""
    private var pdfUrl:String ?=""
    override fun initView() {
        loadingDialog?.show()
        // getStringExtra returns null when the extra is missing, and initData then loads nothing.
        url = intent.getStringExtra("url")
        url?.let{
            // finish() only schedules the close, so the rest of initView and BaseActivity's later
            // hooks still run, including initData loading the same url.
            if(it.contains("xiachongagent")){
                val intent= Intent(Intent.ACTION_VIEW, Uri.parse(url))
                intent.putExtra("from","web")
                startActivity(intent)
                finish()
                WithData(Unit)
            } else {
                Otherwise
            }
        }?.otherwise {  }
        title = intent.getStringExtra("title")
        // The "chat" title leaves the middle text empty here, and onPageFinished later fills it
        // with the page's own title.
        if("chat" != title){
            title_view.midText.text = title
        }
        when (title) {
            "查看合同" -> {
                // The download action appears only for the contract title with a non-empty
                // "pdfurl" extra, and only then is pdfUrl set. In every other case it stays "".
                if (intent.getStringExtra("pdfurl").isNullOrEmpty()) {
                    Otherwise
                } else {
                    pdfUrl = intent.getStringExtra("pdfurl")
                    title_view?.rightText?.text = "下载合同"
                    title_view?.rightText?.visibility = View.VISIBLE
                    WithData(Unit)
                }.otherwise {  }
            }

        }
        // Pinch zoom is enabled, but the on-screen zoom buttons are hidden.
        webview.settings.builtInZoomControls = true  // 支持缩放
        webview.settings.displayZoomControls = false
    }




    override fun initData() {
        url?.apply {
            webview.loadUrl(this)
        }
    }

    override fun initListener() {
        back(title_view)
        title_view.setRightTextOnClickListener {
             // pdfUrl is parsed when the button is clicked, and the button is only visible once
             // pdfUrl has been set.
             var intent = Intent(Intent.ACTION_VIEW, Uri.parse(pdfUrl))
            startActivity(intent);
        }
        webview.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                if (url.startsWith("alipays")) {
                    try {
                        Uri.parse(url)
                        val intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                        // Marking the intent browsable and clearing its component and selector
                        // stops the URI from naming a specific target, so only apps that accept
                        // browsable links can receive it. A parse or launch failure shows a
                        // short message to the user.
                        intent.addCategory(Intent.CATEGORY_BROWSABLE)
                        intent.component = null
                        intent.selector = null
                        startActivity(intent)
                    } catch (e: Exception) {
                        Toast.makeText(this@WebViewActivity, "无法打开支付链接", Toast.LENGTH_SHORT).show()
                    }
                } else {
                    // Loading the link by hand and returning true keeps ordinary navigation inside
                    // this WebView.
                    view.loadUrl(url)
                }
                return true
            }

            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                // The loading dialog shown in initView is dismissed here, once the first page or
                // any later page finishes.
                loadingDialog?.dismiss()
                if("chat" == title){
                    title_view?.setMidText(view.title)
                }
            }
        }
    }
}
