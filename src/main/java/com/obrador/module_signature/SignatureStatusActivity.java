/*
 * Fetches the user's authentication record and shows the screen matching its certified state.
 * States 0, 1 and 2 get a fragment in framelayout; state 3 opens SignatureSuccessActivity instead.
 * initView shows the loading dialog and opens one FragmentTransaction. The status response stores
 * the bean and calls addFragment, which dismisses the dialog and commits that transaction. The
 * right title text previews the contract after a storage permission check, and is hidden when the
 * record's contract URL is empty.
 */
package com.obrador.module_signature;

import android.Manifest;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obrador.lib_common_ui.base.BaseActivity;
import com.obrador.lib_common_ui.utils.CheckPermissionUtils;
import com.obrador.lib_common_ui.view.TitleView;
import com.obrador.lib_network.bean.EQBregisterBean;
import com.obrador.lib_network.netclient.CusObserver;
import com.obrador.lib_network.netclient.NetWorkManager;
import com.obrador.lib_network.netclient.RxHelper;
import com.obrador.module_signature.fragment.SignByPersonFragment;
import com.obrador.module_signature.fragment.SignCompanyFragment;
import com.obrador.module_signature.fragment.SignPersonalFragment;
import com.obrador.module_signature.fragment.SignSuccessFragment;

public class SignatureStatusActivity extends BaseActivity {
    TitleView title_view;
    FrameLayout framelayout;
    FragmentManager fragmentManager;
    /**
     * Begun once in initView and committed once in addFragment. A transaction cannot be committed
     * twice, so addFragment must run only once per instance.
     */
    FragmentTransaction fragmentTransaction;

    /**
     * Storage read and write, requested before the contract preview opens.
     */
    private static final String[] permissionsGroup = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Null until getSignStatu succeeds; the preview click reads it.
     */
    EQBregisterBean eqBregisterBean;


    @Override
    public int getLayoutId() {
        return R.layout.activity_signature_status;
    }

    @Override
    public void initView() {
        title_view = f(R.id.title_view);
        framelayout = f(R.id.framelayout);
        loadingDialog.show();
        fragmentManager = getSupportFragmentManager();
        fragmentTransaction = fragmentManager.beginTransaction();

    }

    @Override
    public void initData() {
        getSignStatu();
    }



    private void getSignStatu() {
        NetWorkManager.getApiUrl().getAuthentication()
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new CusObserver<EQBregisterBean>(this,false) {
                    @Override
                    public void onSuccess(EQBregisterBean eqBregisterBean) {
                        // An empty contract URL hides the preview entry, so the click handler in
                        // initListener cannot be reached for such a record.
                        if (TextUtils.isEmpty(eqBregisterBean.getContractUrl())){
                            title_view.setRightTextVisible(false);
                        }
                        SignatureStatusActivity.this.eqBregisterBean = eqBregisterBean;
                        addFragment();
                    }
                });
    }

    @Override
    public void initListener() {
        back(title_view);
        title_view.setRightTextOnClickListener(v -> {
            CheckPermissionUtils.getPermission(this, permissionsGroup);
            // The preview opens from the permission result callback, with the contract page as
            // "url" and its PDF as "pdfurl".
            CheckPermissionUtils.setOnCheckResultListener(isAllow -> ARouter.getInstance()
                    .build("/moduleWebView/WebViewActivity")
                    .withString("url", eqBregisterBean.getContractUrl())
                    .withString("pdfurl", eqBregisterBean.getContractPdfUrl())
                    .withString("from", "预览合同")
                    .navigation());
        });
    }

    public void addFragment() {

        loadingDialog.dismiss();
       // State "2" also needs the type: "1" picks the personal form and "2" the company form. A
       // state "2" record with any other type, or an unknown state, leaves the frame empty.
       if ("0".equals(eqBregisterBean.getCertified())) {
            fragmentTransaction.add(R.id.framelayout, SignByPersonFragment.newInstance(eqBregisterBean));
            fragmentTransaction.commit();
        }else if("1".equals(eqBregisterBean.getCertified())) {
            fragmentTransaction.add(R.id.framelayout, SignSuccessFragment.newInstance(eqBregisterBean));
            fragmentTransaction.commit();
        }else if("2".equals(eqBregisterBean.getCertified()) && "1".equals(eqBregisterBean.getType())) {
            fragmentTransaction.add(R.id.framelayout, SignPersonalFragment.newInstance(eqBregisterBean));
            fragmentTransaction.commit();
        }else if("2".equals(eqBregisterBean.getCertified()) && "2".equals(eqBregisterBean.getType())){
            fragmentTransaction.add(R.id.framelayout, SignCompanyFragment.newInstance(eqBregisterBean));
            fragmentTransaction.commit();
        }if("3".equals(eqBregisterBean.getCertified())){
            startActivity(new Intent(this,SignatureSuccessActivity.class));
            finish();
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish so the closing activity has no exit animation, including when
        // state "3" finishes it.
        overridePendingTransition(0,0);
    }
}
