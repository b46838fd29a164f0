/*
 * Shows the result of a bank card bind or unbind action, whose label arrives in the "cont" extra.
 * The title image, the exit button and system back all return the user to the cash-out screen.
 */
package com.obrador.module_personal_center.activity.cashout;

import com.obrador.business.ui.cashout.activity.CashOutActivity;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.obrador.lib_common_ui.base.BaseActivity;
import com.obrador.lib_common_ui.view.TitleView;
import com.obrador.module_personal_center.R;

/**
 * 绑定状态展示界面
 */
public class BankStatusActivity extends BaseActivity {


   TitleView titleView;
   TextView  success_cont;
   TextView  exit;
   ImageView imageView2;

    @Override
    public int getLayoutId() {
        return R.layout.activity_bing_status;
    }


    @Override
    public void initView() {
        titleView = f(R.id.titleView);
        success_cont = f(R.id.success_cont);
        exit = f(R.id.exit);
        imageView2 = f(R.id.imageView2);
    }

    @Override
    public void initData() {

        titleView.setMidText(getIntent().getStringExtra("cont"));

        success_cont.setText("银行卡"+getIntent().getStringExtra("cont"));

        // Only the exact unbind label picks the fail icon. Any other or missing label shows the
        // success icon.
        if("解除绑定".equals(getIntent().getStringExtra("cont"))){
            imageView2.setImageResource(R.mipmap.bank_bind_fail); //解除绑定失败图标
        }else{
            imageView2.setImageResource(R.mipmap.bank_bind_success);
        }

    }

    @Override
    public void initListener() {

        titleView.setLeftImageOnClickListener(view -> {
            backCashout();
        });

        exit.setOnClickListener(view -> {
            backCashout();
        });

    }


    private void backCashout() {
        Intent intent=new Intent(BankStatusActivity.this,CashOutActivity.class);
        // CLEAR_TOP removes activities stacked above an existing cash-out screen, and finish also
        // closes this one in case no such instance exists.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();

    }

    /**
     * System back goes through the same return path instead of simply popping this screen.
     */
    @Override
    public void onBackPressed() {
        backCashout();
    }
}
