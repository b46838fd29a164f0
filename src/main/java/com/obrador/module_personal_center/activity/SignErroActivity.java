/*
 * Shows the text passed in the "errorMsg" intent extra under a title bar, whose back control is
 * wired through the base class's back helper. If the extra is absent, the message view shows empty
 * text.
 */
package com.obrador.module_personal_center.activity;

import android.widget.TextView;

import com.obrador.lib_common_ui.base.BaseActivity;
import com.obrador.lib_common_ui.view.TitleView;
import com.obrador.module_personal_center.R;

public class SignErroActivity  extends BaseActivity {
    TextView error_msg;
    TitleView titleView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_sign_erro;
    }

    @Override
    public void initView() {
        error_msg = f(R.id.error_msg);
        titleView = f(R.id.title_view);
    }

    @Override
    public void initData() {
        error_msg.setText(getIntent().getStringExtra("errorMsg"));

    }

    @Override
    public void initListener() {
        back(titleView);
    }
}
