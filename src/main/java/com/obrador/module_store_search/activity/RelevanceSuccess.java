/*
 * Shows the result screen after deploying devices or signing a merchant, chosen by the "from"
 * extra read in initView; storeId is carried in as well. Its buttons either return to the
 * StoreMineActivity route with FLAG_ACTIVITY_CLEAR_TOP or go on to device deployment for the same
 * store, and this screen finishes in both cases.
 */
package com.obrador.module_store_search.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obrador.lib_common_ui.base.BaseActivity;
import com.obrador.lib_common_ui.view.TitleView;
import com.obrador.module_store_search.R;

public class RelevanceSuccess extends BaseActivity implements View.OnClickListener {
    TitleView titleView;
    ImageView success_img;
    TextView success_device_allot;
    TextView success_store;
    TextView success_cont;
    Button submit;
    LinearLayout submit_ll;
    String from;
    /**
     * This default is replaced in initView by the extra, so it becomes null when the caller omits
     * "storeId".
     */
    String storeId = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_relevace_success;
    }

    @Override
    public void initView() {
        titleView = f(R.id.titleView);
        success_img = f(R.id.imagesec);
        success_device_allot = f(R.id.success_device_allot);
        success_store = f(R.id.success_store);
        success_cont = f(R.id.success_cont);
        submit = f(R.id.submit);
        submit_ll = f(R.id.submit_ll);
        success_store.setOnClickListener(this);
        submit.setOnClickListener(this);
        success_device_allot.setOnClickListener(this);
        from = getIntent().getStringExtra("from");
        storeId = getIntent().getStringExtra("storeId");
        // Must run after the views are bound above, since it writes to them.
        setfromText();
    }

    private void setfromText() {
        // Switching on a String throws NullPointerException when "from" is null, so callers must
        // pass it; an unmatched value leaves the layout's defaults.
        switch (from) {
            case "部署设备": {
                titleView.setMidText("部署设备");
                success_cont.setText("部署成功");
                submit.setText("返回我的门店");
                submit.setVisibility(View.VISIBLE);
                submit_ll.setVisibility(View.GONE);
                success_img.setImageResource(R.mipmap.deploy_secsses);
                // An optional "count" extra replaces the default success text.
                if (getIntent().getStringExtra("count") != null) {
                    success_cont.setText(getIntent().getStringExtra("count"));
                }
            }
            break;
            case "签约商户": {
                titleView.setMidText("签约商户");
                success_cont.setText("签约商户成功");
                submit.setText("返回我的门店");
                submit.setVisibility(View.GONE);
                submit_ll.setVisibility(View.VISIBLE);
                success_img.setImageResource(R.mipmap.business_succsess);
            }
            break;

        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        back(titleView);
    }

    /**
     * With FLAG_ACTIVITY_CLEAR_TOP, an existing StoreMineActivity instance in the task is brought
     * forward and the activities above it are closed; finish also removes this one.
     */
    public void finishActivity() {
        ARouter.getInstance().build("/moduleStoreMine/StoreMineActivity")
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .navigation();
        finish();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Both submit and success_store return to the store screen.
        if (id == R.id.submit) {
            finishActivity();
        } else if (id == R.id.success_store) {
            finishActivity();
        } else if (id == R.id.success_device_allot) {
            // Opens deployment for the same storeId, then closes this screen.
            ARouter.getInstance().build("/moduleStoreSearch/DeployDeviceActivity")
                    .withString("storeId", storeId)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    .navigation();
            finish();
        }
    }
}
