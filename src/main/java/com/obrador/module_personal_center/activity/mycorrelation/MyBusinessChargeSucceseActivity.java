/*
 * Confirmation screen shown after the merchant share settings are submitted. Both the title's back
 * icon and the button call finishActivity, which returns to the merchant list.
 */
package com.obrador.module_personal_center.activity.mycorrelation;

import android.content.Intent;
import android.widget.Button;

import com.obrador.lib_common_ui.base.BaseActivity;
import com.obrador.lib_common_ui.view.TitleView;
import com.obrador.module_personal_center.R;

public class MyBusinessChargeSucceseActivity extends BaseActivity {
    Button submit;
    TitleView titleView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_succese;
    }

    @Override
    public void initView() {
        submit = f(R.id.submit);
        titleView = f(R.id.title_view);
        submit.setText("返回我的商户");
        titleView.setMidText("商户分成开通");
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        titleView.setLeftImageOnClickListener(view -> finishActivity());
        submit.setOnClickListener(view -> {
            finishActivity();
        });


    }

    /**
     * FLAG_ACTIVITY_CLEAR_TOP removes the activities stacked above an existing merchant list, so
     * the choose screen does not stay behind it; finish then closes this screen as well.
     */
    public void finishActivity() {
        Intent intent = new Intent(this, MyBusinessActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }
}
