/*
 * Confirms that a cash-out request was sent. initView fills the shared success layout with this
 * case's title, message, button text and image. Both the title's back icon and the button call
 * finishActivity, which returns to CashOutActivity and closes this screen.
 */
package com.obrador.module_personal_center.activity.cashout;

import com.obrador.business.ui.cashout.activity.CashOutActivity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.obrador.lib_common_ui.base.BaseActivity;
import com.obrador.lib_common_ui.view.TitleView;
import com.obrador.module_personal_center.R;

public class CashoutSuccesActivity extends BaseActivity {
    ImageView imageView;
    Button submit;
    TextView textView3;
    TitleView titleView;

    public int getLayoutId() {
        return R.layout.activity_succese;
    }

    public void initView() {
        this.submit = (Button) f(R.id.submit);
        this.titleView = (TitleView) f(R.id.title_view);
        this.imageView = (ImageView) f(R.id.imageView);
        this.textView3 = (TextView) f(R.id.textView3);
        // The layout is shared, so every visible text and the image are set here in code rather
        // than taken from the layout.
        this.titleView.setMidText("提现成功");
        this.submit.setText("返回");
        this.textView3.setText("提现申请成功，请耐心等待");
        this.imageView.setImageResource(R.mipmap.cashout_succes);
    }

    public void initData() {
    }

    public void initListener() {
        this.titleView.setLeftImageOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                CashoutSuccesActivity.this.finishActivity();
            }
        });
        this.submit.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                CashoutSuccesActivity.this.finishActivity();
            }
        });
    }

    public void finishActivity() {
        Intent intent = new Intent(this, CashOutActivity.class);
        // If CashOutActivity is already in the task, the activities above it are closed instead
        // of a second copy being stacked.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }
}
