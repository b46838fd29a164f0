/*
 * The result screen shown after a device allotment, a shipment or an application. The "from" extra
 * picks the title, message, image and button text: "DeviceAllotActivity", "FractionAllotActivity",
 * or any other value, including null. Both the back arrow and the button call finishActivity,
 * which uses the same value to go to the matching screen with CLEAR_TOP.
 */
package com.obrador.module_personal_center.activity.devicemanager;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.obrador.lib_common_ui.base.BaseActivity;
import com.obrador.lib_common_ui.view.TitleView;
import com.obrador.module_personal_center.R;
import com.obrador.module_personal_center.activity.PersonalCenterActivity;
import com.obrador.business.ui.applyandapproval.activity.ApplyListActivity;
import com.obrador.module_personal_center.activity.fraction.FractionListActivity;

/**
 * 分配、发货或申请成功页
 */
public class DeviceAllotSuccesActivity extends BaseActivity {

    TitleView titleView;

    Button submit;

    ImageView imageView;

    TextView textView3;

    String from = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_succese;
    }

    @Override
    public void initView() {
        submit = f(R.id.submit);
        titleView = f(R.id.title_view);
        imageView = f(R.id.imageView);
        textView3 = f(R.id.textView3);
        from = getIntent().getStringExtra("from");
        // An unrecognised or missing from value falls through to the application-submitted case.
        if ("DeviceAllotActivity".equals(from)) {
            titleView.setMidText("设备分配");
            submit.setText("返回审批中心");
            textView3.setText("设备分配成功");
            imageView.setImageResource(R.mipmap.allot_succsess);
        } else if ("FractionAllotActivity".equals(from)) {
            titleView.setMidText("发货成功");
            submit.setText("返回审批中心");
            textView3.setText("发货成功");
            imageView.setImageResource(R.mipmap.fraction_succses);
        } else {
            titleView.setMidText("设备申请");
            submit.setText("返回个人中心");
            textView3.setText("申请已提交");
            imageView.setImageResource(R.mipmap.apply_succsess);
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        titleView.setLeftImageOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishActivity();
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishActivity();
            }
        });
    }

    /**
     * Goes to the approval list or the shipment list, both with applyaudit "2", or to the personal
     * center. CLEAR_TOP removes any screens above the destination if it is already in the task,
     * and this screen finishes in every branch.
     */
    public void finishActivity() {
        if ("DeviceAllotActivity".equals(from)) {
            Intent intent = new Intent(this, ApplyListActivity.class);
            intent.putExtra("applyaudit", "2");
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        } else if ("FractionAllotActivity".equals(from)) {
            Intent intent = new Intent(this, FractionListActivity.class);
            intent.putExtra("applyaudit", "2");
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        } else {
            Intent intent = new Intent(this, PersonalCenterActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        }
    }
}
