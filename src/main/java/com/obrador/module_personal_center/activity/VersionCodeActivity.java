/*
 * About screen. It shows the app's version name and offers three rows: one asks UpdateUtils to
 * check for an update, and two open the user agreement or the privacy policy through the web view
 * route. Each row is told apart by view id in onClick.
 */
package com.obrador.module_personal_center.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obrador.lib_common_ui.base.BaseActivity;
import com.obrador.lib_common_ui.utils.AppUtils;
import com.obrador.lib_common_ui.view.TitleView;
import com.obrador.lib_update.app.UpdateUtils;
import com.obrador.module_personal_center.R;

public class  VersionCodeActivity extends BaseActivity implements View.OnClickListener {
    TitleView  titleView2;
    TextView version_code;
    LinearLayout version_update,version_agreen,version_private_agreen;

    @Override
    public int getLayoutId() {
        return R.layout.activity_versioncode;
    }

    @Override
    public void initView() {
        titleView2  =f(R.id.titleView2);
        version_code  =f(R.id.version_code);
        version_update = f(R.id.version_update);
        version_agreen = f(R.id.version_agreen);
        version_private_agreen = f(R.id.version_private_agreen);
        // The three rows share this activity as their listener, so any new row needs a matching id
        // branch in onClick.
        version_update.setOnClickListener(this);
        version_agreen.setOnClickListener(this);
        version_private_agreen.setOnClickListener(this);

    }

    @Override
    public void initData() {

        // The version name is read from the installed package through AppUtils rather than
        // hard-coded.
        version_code.setText(AppUtils.getVersionName(this));
    }

    @Override
    public void initListener() {
        back(titleView2);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.version_update) {
            UpdateUtils.getInceteance().getUpdate(this);
        }else if (v.getId() == R.id.version_agreen) {
            // Only a relative path goes in the "url" extra. The web view screen receives
            // "/agreement" here and "/privacy" below as the address to load.
            ARouter.getInstance().build("/moduleWebView/WebViewActivity")
                    .withString("url","/agreement")
                    .navigation();
        }else if (v.getId() == R.id.version_private_agreen) {
            ARouter.getInstance().build("/moduleWebView/WebViewActivity")
                    .withString("url","/privacy")
                    .navigation();
        }
    }
}
