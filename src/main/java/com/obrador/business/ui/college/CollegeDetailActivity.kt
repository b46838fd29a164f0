/*
 * Shows one article's title, update time and HTML body in a WebView. The article id comes from the
 * launch URI's articleId query parameter, or else from the articleId extra, and initData then
 * requests that article. createObserver configures the WebView and registers an AndroidtoJs bridge
 * named Android. On each article emission it wraps the body in a page whose script sends image and
 * link clicks to that bridge. When the page finishes loading, the load state switches to success.
 */
package com.obrador.business.ui.college

import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import androidx.lifecycle.Observer
import com.obrador.business.R
import com.obrador.lib_base.baseactivity.BaseActivity
import com.obrador.lib_base.widget.TitleView

class CollegeDetailActivity : BaseActivity<CollegeDetailViewModel>(){
    private  var js:String=""

    override fun getLayoutId(): Int {
        return R.layout.fragment_message_detail
    }

    override fun initView() {
        // 设置标题
        val middleTextView = findViewById<TitleView>(R.id.titleView).getMidText()
        middleTextView.text = "示例学院"
        if(intent.data!=null){
            // If the parameter or extra is missing, toString stores the text "null" rather than a
            // null value.
            mViewModel.articleId = intent.data?.getQueryParameter("articleId").toString()
        }else{
            mViewModel.articleId = intent.getStringExtra("articleId").toString()
        }
         // On window load the script sets onclick on every img to call window.Android.checkImg
         // with its src, and on every a to call window.Android.gotoBrowser with its href. It only
         // reaches elements that exist at load time.
         js="window.onload =  function registerImageClickAction(){registerAClickAction();var imgs=document.getElementsByTagName('img');var length=imgs.length;for(var i=0;i<length;i++){img=imgs[i];img.onclick=function(){window.Android.checkImg(this.src)}}}; function registerAClickAction(){var as=document.getElementsByTagName('a');var length=as.length;for(var i=0;i<length;i++){a=as[i];a.onclick=function(){window.Android.gotoBrowser(this.href)}}};"
        register(findViewById(R.id.cont))

    }

    override fun createObserver() {
        super.createObserver()

        //初始化设置
        findViewById<WebView>(R.id.webview).settings.javaScriptEnabled = true //设置JS可交互
        findViewById<WebView>(R.id.webview).settings.allowFileAccess=true //设置可以访问文件
        findViewById<WebView>(R.id.webview).settings.setLoadWithOverviewMode(true) //自适应屏幕
        findViewById<WebView>(R.id.webview).settings.domStorageEnabled=true
        findViewById<WebView>(R.id.webview).settings.databaseEnabled=true
        findViewById<WebView>(R.id.webview).settings.setBuiltInZoomControls(true)
        findViewById<WebView>(R.id.webview).settings.setBuiltInZoomControls(true)

        // 注入js接口，拦截图片及链接点击
        findViewById<WebView>(R.id.webview).addJavascriptInterface(AndroidtoJs(this), "Android")

        mViewModel.collegeDetailBean.observe(this, Observer {
            findViewById<TextView>(R.id.titlename).setText(it.name)
            findViewById<TextView>(R.id.time).setText(it.updateTime)
            // The js string goes into a script tag in the head, and the article content becomes
            // the body.
            var html = "<html><head><meta name='viewport' content='width=device-width,initial-scale=1,maximum-scale=1,minimum-scale=1,user-scalable=no'><script>"+(js)+"</script></head><body>"+(it.content)+"</body></html>"
            // With a null base URL the page has no site origin, so relative paths in the content
            // have nothing to resolve against.
            findViewById<WebView>(R.id.webview).loadDataWithBaseURL(null,html,"text/html","utf-8",null)
            // A new client is set on each emission, and its onPageFinished shows loadService's
            // success state.
            findViewById<WebView>(R.id.webview).webViewClient= object: WebViewClient(){
                override fun onPageFinished(view: WebView?, url: String?) {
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
        back(findViewById(R.id.titleView))
    }
}
