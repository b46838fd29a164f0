/*
 * Shows the installed app version and opens the agency and privacy agreement pages in
 * WebViewActivity. It also asks AboutUsViewModel for the newest version data when the update row
 * is tapped. The observer registered in initData must be in place before that tap, because the
 * result only comes back through the versionBean LiveData.
 */
package com.obrador.business.ui.aboutus

import android.content.Intent
import androidx.lifecycle.Observer
import com.obrador.business.R
import com.obrador.business.manager.VersionManager
import com.obrador.business.webview.WebViewActivity
import com.obrador.lib_base.baseactivity.BaseActivity
import com.obrador.lib_base.utils.ToastUtil
import com.obrador.lib_update.app.UpdateHelper
import com.obrador.lib_update.update.utils.Utils
import kotlinx.android.synthetic.main.activity_about.*

class AboutUsActivity:BaseActivity<AboutUsViewModel>() {
    override fun getLayoutId()= R.layout.activity_about

    override fun initView() {
        version.text = "当前版本:v" + Utils.getVersionName(this)
    }



    override fun initData() {
        mViewModel.versionBean.observe(this,
            Observer {
                // If the installed version name equals the server's versionName, a "this is
                // already the latest version" toast is shown.
                if (Utils.getVersionName(UpdateHelper.getContext()) == it.versionName){
                    ToastUtil.showShortToastCenter(this, "当前已是最新版本")
                }
                // This runs whether or not the versions matched, so VersionManager always receives
                // the fetched bean.
                VersionManager.getInstance().getVersion(this, it)
            })
    }

    override fun initListener() {

        back(titleView)

        version_update.setOnClickListener {
            // Nothing is shown here; the result is handled by the observer set up in initData.
            mViewModel.getVersionData()
        }

        version_agreen.setOnClickListener {
            var intent = Intent(this@AboutUsActivity, WebViewActivity::class.java)
            // The page address is passed in the "url" extra, and WebViewActivity reads it under
            // that key.
            intent.putExtra("url", "https://prod.app.example/agreement/#/agencyAgreement")
            intent.putExtra("title", "chat")
            startActivity(intent)
        }

        version_private_agreen.setOnClickListener {
            var intent = Intent(this@AboutUsActivity, WebViewActivity::class.java)
            intent.putExtra("url", "https://prod.app.example/agreement/#/privacy")
            intent.putExtra("title", "chat")
            startActivity(intent)
        }
    }
}
