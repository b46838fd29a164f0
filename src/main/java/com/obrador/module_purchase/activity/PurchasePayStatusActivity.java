/*
 * Shows the result of a payment from the "code" intent extra and sends the user on to
 * PurchaseOrderActivity when they leave.
 */
package com.obrador.module_purchase.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.TextView;

import com.obrador.lib_common_ui.base.BaseActivity;
import com.obrador.lib_common_ui.view.TitleView;
import com.obrador.module_purchase.R;

/**
 * 支付结果
 */
public class PurchasePayStatusActivity extends BaseActivity {

    private TitleView title_view;
    private TextView pay_status,pay_cont;
    private Button submit;

    @Override
    public int getLayoutId() {
        return R.layout.activity_puchase_pay_status;
    }

    @Override
    public void initView() {
        title_view = f(R.id.title_view);
        pay_status = f(R.id.pay_status);
        pay_cont = f(R.id.pay_cont);
        submit = f(R.id.submit);
    }

    @Override
    public void initData() {
        // Only the exact code "0" counts as success; null or any other value shows the failure
        // texts.
        if (TextUtils.equals(getIntent().getStringExtra("code"),"0")){
            pay_status.setText("支付成功");
        }else {
            pay_status.setText("支付失败");
            pay_cont.setText("请重新返回购买支付");
        }

    }

    @Override
    public void initListener() {
        // The back icon and the button do the same thing: they open the order list and finish, so
        // this screen is not left on the back stack.
        title_view.setLeftImageOnClickListener((view)->{
            startActivity(new Intent(PurchasePayStatusActivity.this,com.obrador.business.ui.purchase.PurchaseOrderActivity.class));
            finish();
        });

        submit.setOnClickListener((view)->{
            startActivity(new Intent(PurchasePayStatusActivity.this,com.obrador.business.ui.purchase.PurchaseOrderActivity.class));
            finish();
        });
    }
}
