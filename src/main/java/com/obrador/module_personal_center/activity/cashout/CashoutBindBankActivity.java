/*
 * Collects a name, ID number, phone number and bank card number for binding a card. It checks that
 * each field is filled in and then submits them through saveAuth. On success it opens
 * BankStatusActivity with a success message and closes. The system back key and the title's back
 * icon both open CashOutActivity and close this screen.
 */
package com.obrador.module_personal_center.activity.cashout;

import com.obrador.business.ui.cashout.activity.CashOutActivity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.obrador.lib_common_ui.base.BaseActivity;
import com.obrador.lib_common_ui.utils.ToastUtil;
import com.obrador.lib_common_ui.view.TitleView;
import com.obrador.lib_network.netclient.CusObserver;
import com.obrador.lib_network.netclient.NetWorkManager;
import com.obrador.lib_network.netclient.RxHelper;
import com.obrador.module_personal_center.R;

import java.util.HashMap;
import java.util.Map;

public class CashoutBindBankActivity extends BaseActivity {
    EditText bank_idcard;
    EditText bank_name;
    EditText bank_num;
    EditText bank_phone;
    private Map<String, String> map = new HashMap();
    Button submit;
    TitleView titleView;

    public int getLayoutId() {
        return R.layout.activity_cashout_bank;
    }

    public void initView() {
        this.titleView = (TitleView) f(R.id.title_view);
        this.bank_name = (EditText) f(R.id.bank_name);
        this.bank_idcard = (EditText) f(R.id.bank_idcard);
        this.bank_phone = (EditText) f(R.id.bank_phone);
        this.bank_num = (EditText) f(R.id.bank_num);
        this.submit = (Button) f(R.id.submit);
    }

    public void initData() {
    }

    public void initListener() {
        this.titleView.setLeftImageOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                CashoutBindBankActivity.this.backCashout();
            }
        });
        this.submit.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // isEmpty returns true only when every field is filled, so a true result is what
                // lets the form be submitted.
                if (CashoutBindBankActivity.this.isEmpty()) {
                    CashoutBindBankActivity.this.saveAuth();
                }
            }
        });
    }

    private void saveAuth() {
        // The values go in the order name, ID, card number, phone, which is not the order isEmpty
        // checks them in; the leading "3" and the two empty strings are passed exactly as written.
        NetWorkManager.getApiUrl().saveAuth("3", "", "", this.bank_name.getText().toString(), this.bank_idcard.getText().toString(), this.bank_num.getText().toString(), this.bank_phone.getText().toString()).compose(RxHelper.observableIO2Main(this)).subscribe(new CusObserver<String>(this, true) {
            public void onSuccess(String o) {
                Intent intent = new Intent(CashoutBindBankActivity.this, BankStatusActivity.class);
                intent.putExtra("cont", "绑定成功");
                CashoutBindBankActivity.this.startActivity(intent);
                CashoutBindBankActivity.this.finish();
            }
        });
    }

    /**
     * Starts CashOutActivity as a new launch rather than just finishing, and adds no intent flags.
     */
    private void backCashout() {
        startActivity(new Intent(this, CashOutActivity.class));
        finish();
    }

    /**
     * super is not called, so the system back key always goes through backCashout.
     */
    public void onBackPressed() {
        backCashout();
    }

    /**
     * Checks the fields in the order name, ID, phone, card and stops at the first empty one with a
     * toast naming it. For example, with name and ID filled but phone blank, it shows 请输入手机号码 and
     * never looks at the card field. Text made only of spaces counts as filled.
     */
    private boolean isEmpty() {
        if (TextUtils.isEmpty(this.bank_name.getText().toString())) {
            ToastUtil.showLongToastCenter(this, "请输入姓名");
            return false;
        } else if (TextUtils.isEmpty(this.bank_idcard.getText().toString())) {
            ToastUtil.showLongToastCenter(this, "请输入身份证号");
            return false;
        } else if (TextUtils.isEmpty(this.bank_phone.getText().toString())) {
            ToastUtil.showLongToastCenter(this, "请输入手机号码");
            return false;
        } else if (!TextUtils.isEmpty(this.bank_num.getText().toString())) {
            return true;
        } else {
            ToastUtil.showLongToastCenter(this, "请输入银行卡号");
            return false;
        }
    }
}
