/*
 * Shows a screen with two actions. The submit button routes to the personal center with
 * FLAG_ACTIVITY_CLEAR_TOP and then finishes this activity. The title bar's right text is made
 * visible in initData. Tapping it first asks for storage permissions. getSignStatu then fetches
 * the authentication record and opens the web view route with that record's contract URL and
 * contract PDF URL.
 */
package com.obrador.module_signature;

import android.Manifest;
import android.content.Intent;
import android.widget.Button;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obrador.lib_common_ui.base.BaseActivity;
import com.obrador.lib_common_ui.utils.CheckPermissionUtils;
import com.obrador.lib_common_ui.view.TitleView;
import com.obrador.lib_network.bean.EQBregisterBean;
import com.obrador.lib_network.netclient.CusObserver;
import com.obrador.lib_network.netclient.NetWorkManager;
import com.obrador.lib_network.netclient.RxHelper;

/**
 * 签约成功
 */

public class SignatureSuccessActivity extends BaseActivity {
    Button submit;
    TitleView titleView;

    private static final String[] permissionsGroup = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};


    @Override
    public int getLayoutId() {
        return R.layout.activity_signature_success;
    }

    @Override
    public void initView() {
        submit = (Button) f(R.id.submit);
        titleView = (TitleView) f(R.id.title_view);
    }

    @Override
    public void initData() {
        titleView.setRightText("查看合同");
        titleView.setRightTextVisible(true);
    }

    public void getSignStatu() {
        NetWorkManager.getApiUrl().getAuthentication().compose(RxHelper.observableIO2Main(this)).subscribe(new CusObserver<EQBregisterBean>(this, false) {
            @Override
            public void onSuccess(EQBregisterBean eqBregisterBean) {
                // Both contract links from the response go into the route as "url" and "pdfurl".
                // "from" carries the same label as the title action.
                ARouter.getInstance().build("/moduleWebView/WebViewActivity").withString("url", eqBregisterBean.getContractUrl()).withString
                        ("pdfurl", eqBregisterBean.getContractPdfUrl()).withString
                        ("from", "查看合同").navigation();
            }
        });
    }

    @Override
    public void initListener() {
        back(titleView);
        submit.setOnClickListener(view -> {
            ARouter.getInstance().build("/modulePersonalCenter/PersonalCenterActivity").addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    .navigation();
            finish();

        });
        titleView.setRightTextOnClickListener(view -> {
            CheckPermissionUtils.getPermission(this, permissionsGroup);
            // The lambda ignores the permission result flag, so getSignStatu runs whether or not
            // the permissions were granted.
            CheckPermissionUtils.setOnCheckResultListener(aBoolean -> getSignStatu());
        });


    }
}
