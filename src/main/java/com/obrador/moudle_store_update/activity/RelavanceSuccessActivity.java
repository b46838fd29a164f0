/*
 * Final screen after a store is signed to a merchant. It offers two routes, and each one finishes
 * this screen. The store link goes to the StoreMineActivity route. The device link goes to the
 * DeployDeviceActivity route, passing the store id. Both use FLAG_ACTIVITY_CLEAR_TOP.
 */
package com.obrador.moudle_store_update.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obrador.lib_common_ui.base.BaseActivity;
import com.obrador.lib_common_ui.view.TitleView;
import com.obrador.moudle_store_update.R;

/**
 * @Description : 签约提交成功页面
 */
public class RelavanceSuccessActivity extends BaseActivity implements View.OnClickListener {

    TitleView titleView;
    ImageView success_img;
    TextView success_device_allot;
    TextView success_store;
    TextView success_cont;
    LinearLayout submit_ll;
    /**
     * The empty default is replaced in initView by the intent extra, which is null when the caller
     * omits it.
     */
    String storeId = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_relavance_success;
    }

    @Override
    public void initView() {
        titleView = (TitleView) f(R.id.titleView);
        success_img = (ImageView) f(R.id.imagesec);
        success_device_allot = (TextView) f(R.id.success_device_allot);
        success_store = (TextView) f(R.id.success_store);
        success_cont = (TextView) f(R.id.success_cont);
        submit_ll = (LinearLayout) f(R.id.submit_ll);
        success_store.setOnClickListener(this);
        success_device_allot.setOnClickListener(this);
        storeId = getIntent().getStringExtra("storeId");
    }


    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        back(titleView);

    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.success_store) {
            finishActivity();
        } else if (id == R.id.success_device_allot) {
            // Passes storeId on so the deploy screen knows which store the devices belong to.
            ARouter.getInstance().build("/moduleStoreSearch/DeployDeviceActivity").withString("storeId", storeId).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).navigation();
            finish();
        }
    }

    /**
     * FLAG_ACTIVITY_CLEAR_TOP reuses an existing StoreMineActivity in the task and closes the
     * screens above it.
     */
    public void finishActivity() {
        ARouter.getInstance().build("/moduleStoreMine/StoreMineActivity").addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).navigation();
        finish();
    }
}
