/*
 * Confirms a submitted application, with the message picked by the "applyType" intent extra.
 */
package com.obrador.module_personal_center.activity.fraction;

import android.widget.TextView;

import com.obrador.lib_common_ui.base.BaseActivity;
import com.obrador.lib_common_ui.view.TitleView;
import com.obrador.module_personal_center.R;

public class FractionApplySuccsessActivity extends BaseActivity {
    TitleView titleView;
    TextView success_cont;

    @Override
    public int getLayoutId() {
        return R.layout.activity_fraction_succsess;
    }

    @Override
    public void initView() {
        titleView = f(R.id.titleView);
        success_cont = f(R.id.success_cont);
    }

    @Override
    public void initData() {
        // "1" means staff will review and ship, while any other value, including a missing extra,
        // asks the user to contact the other party for approval.
        if ("1".equals(getIntent().getStringExtra("applyType"))) {
            success_cont.setText("申请提交成功，工作人员会尽快审核并发货");
        } else {
            success_cont.setText("申请提交成功，赶快联系对方审批吧");
        }
    }

    @Override
    public void initListener() {
        back(titleView);
    }
}
