/*
 * Shows the activity_cashout_bindphone layout but looks up no views, loads no data and sets no
 * listeners.
 */
package com.obrador.module_personal_center.activity.cashout;

import com.obrador.lib_common_ui.base.BaseActivity;
import com.obrador.module_personal_center.R;

public class CashoutBindPhoneActivity extends BaseActivity {
    public int getLayoutId() {
        return R.layout.activity_cashout_bindphone;
    }

    public void initView() {
    }

    public void initData() {
    }

    public void initListener() {
    }
}
