/*
 * Lets a user reset a forgotten password with a phone number, an SMS code and a new password.
 * initView binds the views and prepares the area-code lists through AreaCodeConvert. onClick
 * handles three tappable views: the area-code picker, the code request and the submit. A
 * successful code request starts a countdown on the tapped view. Submit checks that both password
 * fields match before posting code, password and phone number as JSON. The countdown is kept in a
 * field so onDestroy can cancel it.
 */
package com.obrador.business.login;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.obrador.business.R;
import com.obrador.lib_common_ui.base.BaseActivity;
import com.obrador.lib_common_ui.dialog.AreaCodeDialog;
import com.obrador.lib_common_ui.initialize.AreaCodeConvert;
import com.obrador.lib_common_ui.utils.CountDownTimerUtils;
import com.obrador.lib_common_ui.utils.MapToJsonUtils;
import com.obrador.lib_common_ui.utils.ToastUtil;
import com.obrador.lib_common_ui.view.TitleView;
import com.obrador.lib_network.netclient.CusObserver;
import com.obrador.lib_network.netclient.NetWorkManager;
import com.obrador.lib_network.netclient.RxHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ForgetPasswordActivity extends BaseActivity implements View.OnClickListener {
    TitleView title_view;
    TextView login_code;
    EditText forget_phone;
    EditText forget_vertify;
    EditText forget_pass;
    EditText forget_sure_pass;
    TextView forget_get_vertify;
    Button submit;
    @Override
    public int getLayoutId() {
        return R.layout.activity_forget_password;
    }

    @Override
    public void initView() {
        loadingDialog.dismiss();
        title_view = f(R.id.title_view);
        login_code = f(R.id.login_code);
        forget_phone = f(R.id.forget_phone);
        forget_vertify = f(R.id.forget_vertify);
        forget_pass = f(R.id.forget_pass);
        forget_sure_pass = f(R.id.forget_sure_pass);
        forget_get_vertify = f(R.id.forget_get_vertify);
        submit = f(R.id.submit);
        submit.setOnClickListener(this);
        login_code.setOnClickListener(this);
        forget_get_vertify.setOnClickListener(this);
        // Both area-code lists are initialised here, before the picker in onClick reads them
        // through the static getters.
        AreaCodeConvert areaCodeConvert = new AreaCodeConvert(this);
        areaCodeConvert.initNameJsonData();
        areaCodeConvert.initfroginJsonData();
    }

    @Override
    public void bindData() {

    }

    @Override
    public void initListener() {
        back(title_view);
    }

    @Override
    public void initData() {

    }

    /**
     * Source list handed to the area-code picker; it holds the getCodeList entries followed by the
     * getForcodeList entries.
     */
    private List<String> codeList=new ArrayList<>();

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.login_code:
                // Cleared before refilling so that each tap shows the two lists once instead of
                // appending them again to the previous contents.
                codeList.clear();
                codeList.addAll(AreaCodeConvert.getCodeList());
                codeList.addAll(AreaCodeConvert.getForcodeList());
                // The tapped view itself is passed to the picker, so the chosen code ends up in
                // login_code, which postSms later reads as the area code.
                AreaCodeDialog.getInceteance().initPicker(codeList,"区号选择", (TextView) v, this);
                break;
            case R.id.submit:
                // Only equality of the trimmed entries is checked, so "abc " and "abc" match, and
                // two empty fields also match and are sent as they are.
                if (!forget_pass.getText().toString().trim().equals(forget_sure_pass.getText().toString().trim())) {
                    ToastUtil.showLongToastCenter(this, "两次输入的密码不一致");
                    break;
                }
                // The reset request carries no area code, only the trimmed code, new password and
                // phone number.
                Map<String, String> map = new HashMap<>();
                map.put("code", forget_vertify.getText().toString().trim());
                map.put("password", forget_pass.getText().toString().trim());
                map.put("phoneNum", forget_phone.getText().toString().trim());
                getloginpass(map);
                break;
            case R.id.forget_get_vertify:
                // A code is requested only for a non-blank phone number; the tapped view is passed
                // on so the countdown can run on it.
                if (TextUtils.isEmpty(forget_phone.getText().toString().trim())) {
                    ToastUtil.showLongToastCenter(this, "请输入手机号");
                } else {
                    postSms((TextView) v);
                }
                break;
        }
    }

    private void getloginpass(Map<String, String> map) {
        NetWorkManager.getApiUrl().forgetPass(MapToJsonUtils.toJson(map))
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new CusObserver<String>(this, true) {

                    @Override
                    public void onSuccess(String s) {
                        // After the success toast the screen closes with finish, returning to the
                        // screen that started it, such as the login screen.
                        ToastUtil.showLongToastCenter(ForgetPasswordActivity.this, "新密码设置成功");
                        finish();
                    }
                });
    }

    /**
     * 获取验证码
     */
    private void postSms(TextView textView) {
        // As on the login screen, the area code is the one login_code shows (the picker's choice),
        // and the scene tag is "ForGetPassword".
        NetWorkManager.getApiUrl().getVercode(forget_phone.getText().toString().trim(), login_code.getText().toString(), "ForGetPassword")
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new CusObserver<String>(this, false) {

                    @Override
                    public void onSuccess(String s) {
                        ToastUtil.showLongToastCenter(ForgetPasswordActivity.this, "验证码发送成功");
                        // 60000 ms in 1000 ms ticks gives a 60-step countdown on the tapped
                        // get-code view; the field keeps the timer so onDestroy can cancel it.
                        mCountDownTimerUtils = new CountDownTimerUtils(textView, 60000, 1000);
                        mCountDownTimerUtils.start();
                    }
                });
    }

    private CountDownTimerUtils mCountDownTimerUtils;

    @Override
    protected void onDestroy() {
        // Cancelling stops the ticks from updating the get-code view once the screen is gone; the
        // null check covers the case where no code was ever sent successfully.
        if (mCountDownTimerUtils != null) {
            mCountDownTimerUtils.cancel();
        }
        super.onDestroy();
    }

}
