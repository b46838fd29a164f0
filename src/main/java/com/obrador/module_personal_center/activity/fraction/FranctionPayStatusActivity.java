/*
 * Shows the outcome of a postage payment from the "code" extra: "0" shows success, and any other
 * value, including a missing one, shows failure text. The title back icon, the button and the back
 * key all navigate through ARouter to the personal center with FLAG_ACTIVITY_CLEAR_TOP, then
 * finish this screen.
 */
package com.obrador.module_personal_center.activity.fraction;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obrador.lib_common_ui.base.BaseActivity;
import com.obrador.lib_common_ui.view.TitleView;
import com.obrador.module_personal_center.R;

/**
 * 支付状态
 */
public class FranctionPayStatusActivity extends BaseActivity {

    /**
     * ARouter resolves this path to a destination, so it must match the path registered for the
     * personal center.
     */
    private static final String PERSONAL_CENTER_ACTIVITY = "/modulePersonalCenter/PersonalCenterActivity";

    private TextView pay_status, pay_cont;
    private Button submit;
    private TitleView title_view;

    @Override
    public int getLayoutId() {
        return R.layout.activity_fraction_pay_status;
    }

    @Override
    public void initView() {
        title_view = (TitleView) f(R.id.title_view);
        pay_status = (TextView) f(R.id.pay_status);
        pay_cont = (TextView) f(R.id.pay_cont);
        submit = f(R.id.submit);
    }

    @Override
    public void initData() {
        if (TextUtils.equals(getIntent().getStringExtra("code"), "0")) {
            pay_status.setText("支付成功");
        } else {
            pay_status.setText("支付失败");
            pay_cont.setText("请重新返回购买支付");
        }
    }

    @Override
    public void initListener() {
        title_view.setLeftImageOnClickListener(v -> {
            // FLAG_ACTIVITY_CLEAR_TOP removes the activities above the personal center if it is
            // already in the task, so the payment screens leave the back stack.
            ARouter.getInstance().build(PERSONAL_CENTER_ACTIVITY).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).navigation();
            finish();
            finish();
        });
        submit.setOnClickListener(v -> {
            ARouter.getInstance().build(PERSONAL_CENTER_ACTIVITY).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).navigation();
            finish();
            finish();
        });
    }

    @Override
    public void onBackPressed() {
        ARouter.getInstance().build(PERSONAL_CENTER_ACTIVITY).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).navigation();
        finish();
    }

}
