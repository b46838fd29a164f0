/*
 * Walks the user through changing the account phone number in two stages on one screen. The first
 * stage sends a code to the stored number (postoldPhone) and checks it (vertifyOld). On success
 * the old-number views are hidden, the new-number views are shown, and the server's reply is kept
 * in token. The second stage sends a code to the typed number with the picked area code
 * (postnewPhone), then submits number, code, area code and token (updateBusinessPhone) and logs
 * the user out. Every request builds its JSON body from the one shared map field.
 */
package com.obrador.module_personal_center.activity.changephone;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obrador.lib_common_ui.base.BaseActivity;
import com.obrador.lib_common_ui.dialog.AreaCodeDialog;
import com.obrador.lib_common_ui.initialize.AreaCodeConvert;
import com.obrador.lib_common_ui.managers.ActivityManager;
import com.obrador.lib_common_ui.managers.UserManager;
import com.obrador.lib_common_ui.utils.CommonUtils;
import com.obrador.lib_common_ui.utils.CountDownTimerUtils;
import com.obrador.lib_common_ui.utils.MapToJsonUtils;
import com.obrador.lib_common_ui.utils.SharedPreferencesUtil;
import com.obrador.lib_common_ui.utils.ToastUtil;
import com.obrador.lib_common_ui.view.TextDrawable;
import com.obrador.lib_common_ui.view.TitleView;
import com.obrador.lib_network.netclient.CusObserver;
import com.obrador.lib_network.netclient.NetWorkManager;
import com.obrador.lib_network.netclient.RxHelper;
import com.obrador.module_personal_center.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChangePhoneActivity extends BaseActivity {
    private TitleView mTitle_view;
    private ConstraintLayout mFirst_cl;
    private ConstraintLayout mSecond_cl;
    private LinearLayout old_ll;
    private LinearLayout new_ll;
    private TextView mOld_phone;
    private EditText mOld_verify_num;
    private TextView mOld_verify;
    private EditText mNew_phone;
    private EditText mNew_verify_num;
    private TextView mNew_verify;
    private CountDownTimerUtils mCountDownTimerUtils;
    private CountDownTimerUtils mNewCountDownTimerUtils;
    private Button submit;
    /**
     * Set only in vertifyOld's success callback. The submit button reaches updateBusinessPhone
     * only after that same callback hides old_ll, so token is filled by the time it is sent.
     */
    private String token;
    /**
     * Reused by every request. Each method clears it before filling it, so no request carries keys
     * left over from another.
     */
    private Map<String, String> map = new HashMap<>();
    private TextDrawable change_code;
    /**
     * Starts at 86 and is overwritten only when a new-number code is requested. The final update
     * therefore sends the area code that code was sent for, even if change_code is edited later.
     */
    private String msgAreaCode = "86";


    @Override
    public int getLayoutId() {
        return R.layout.activity_change_phone;
    }

    @Override
    public void initView() {
        mTitle_view = (TitleView) f(R.id.title_view);
        mFirst_cl = (ConstraintLayout) f(R.id.first_cl);
        mSecond_cl = (ConstraintLayout) f(R.id.second_cl);
        old_ll = (LinearLayout) f(R.id.old_ll);
        new_ll = (LinearLayout) f(R.id.new_ll);
        mOld_phone = (TextView) f(R.id.old_phone);
        mOld_verify_num = (EditText) f(R.id.old_verify_num);
        mOld_verify = (TextView) f(R.id.old_verify);
        mNew_phone = (EditText) f(R.id.new_phone);
        mNew_verify_num = (EditText) f(R.id.new_verify_num);
        mNew_verify = (TextView) f(R.id.new_verify);
        submit = (Button) f(R.id.submit);
        change_code = (TextDrawable) f(R.id.change_code);
        // The label shows only what CommonUtils.HideMobile returns. The requests below read the
        // raw number from UserManager instead.
        mOld_phone.setText(CommonUtils.HideMobile(UserManager.getInstance(this).getUser().getPhone()));


        // Both init calls run here, before any tap on change_code, whose listener reads
        // AreaCodeConvert.getCodeList and getForcodeList.
        AreaCodeConvert areaCodeConvert = new AreaCodeConvert(this);
        areaCodeConvert.initNameJsonData();
        areaCodeConvert.initfroginJsonData();

    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        back(mTitle_view);

        mOld_verify.setOnClickListener(v -> {
            postoldPhone();
        });
        mNew_verify.setOnClickListener(v -> {
            postnewPhone();
        });
        submit.setOnClickListener(v -> {
            // The active stage is read from old_ll's visibility. While it is shown, the old code
            // still needs checking; once vertifyOld succeeds it is GONE and the same button
            // submits the new number.
            if(old_ll.isShown()){
                vertifyOld();
            }else {
                updateBusinessPhone();
            }

        });
        change_code.setOnClickListener(v -> {
            // A fresh list is built on each tap, first list then second, and change_code is handed
            // to the picker. postnewPhone later takes the area code from change_code's text.
            List<String> areaCode=new ArrayList<>();
            areaCode.clear();
            areaCode.addAll(AreaCodeConvert.getCodeList());
            areaCode.addAll(AreaCodeConvert.getForcodeList());
            AreaCodeDialog.getInceteance().initPicker(areaCode,"区号选择",change_code,ChangePhoneActivity.this);

        });

    }


    /**
     * 旧手机号验证码
     */
    private void postoldPhone() {
        map.clear();
        // The stored number is sent with an empty area code and oldOrNew 1. The new-number request
        // uses 2 and the picked code.
        map.put("msgAreaCode", "");
        map.put("oldOrNew", "1");
        map.put("phone", UserManager.getInstance(this).getUser().getPhone());
        NetWorkManager.getApiUrl().agentEditPhoneSendCode(MapToJsonUtils.toJson(map))
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new CusObserver<String>(this, true) {
                    @Override
                    public void onSuccess(String data) {
                        ToastUtil.showLongToastCenter(ChangePhoneActivity.this, "验证码发送成功");
                        // The 60-second countdown, ticking every 1000 ms on mOld_verify, starts
                        // only after the server accepts the send, so a failed send leaves the
                        // button as it was.
                        mCountDownTimerUtils = new CountDownTimerUtils(mOld_verify, 60000, 1000);
                        mCountDownTimerUtils.start();

                    }
                });

    }

    /**
     * 新手机号验证码
     */
    private void postnewPhone() {
        // Only blankness is checked here; the number's format is left to the server.
        if (TextUtils.isEmpty(mNew_phone.getText().toString().trim())) {
            ToastUtil.showShortToastCenter(this, "请输入手机号码");
            return;
        }
        // Captured at send time so updateBusinessPhone pairs the code with the same area code.
        msgAreaCode=change_code.getText().toString().trim();
        map.clear();
        map.put("msgAreaCode", change_code.getText().toString().trim());
        map.put("oldOrNew", "2");
        map.put("phone", mNew_phone.getText().toString().trim());
        NetWorkManager.getApiUrl().agentEditPhoneSendCode(MapToJsonUtils.toJson(map))
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new CusObserver<String>(this, true) {
                    @Override
                    public void onSuccess(String data) {
                        ToastUtil.showLongToastCenter(ChangePhoneActivity.this, "验证码发送成功");
                        mNewCountDownTimerUtils = new CountDownTimerUtils(mNew_verify, 60000, 1000);
                        mNewCountDownTimerUtils.start();

                    }
                });
    }

    /**
     * 验证旧手机号
     */
    private void vertifyOld() {
        // A blank code stops here without any request.
        if (TextUtils.isEmpty(mOld_verify_num.getText().toString().trim())) {
            ToastUtil.showShortToastCenter(this, "请输入验证码");
            return;
        }
        map.clear();
        map.put("code", mOld_verify_num.getText().toString().trim());
        map.put("phone", UserManager.getInstance(this).getUser().getPhone());
        NetWorkManager.getApiUrl().checkPhoneCode(MapToJsonUtils.toJson(map))
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new CusObserver<String>(this, true) {
                    @Override
                    public void onSuccess(String data) {
                        // The view swap is what moves the submit button to the second stage. The
                        // reply string is kept as token for the final update.
                        map.clear();
                        old_ll.setVisibility(View.GONE);
                        mFirst_cl.setVisibility(View.GONE);
                        mSecond_cl.setVisibility(View.VISIBLE);
                        new_ll.setVisibility(View.VISIBLE);
                        token = data;
                    }
                });

    }

    /**
     * 修改手机号
     */
    private void updateBusinessPhone() {
        if (TextUtils.isEmpty(mNew_phone.getText().toString().trim())) {
            ToastUtil.showShortToastCenter(this, "请输入手机号码");
            return;
        }
        // Both the number and the code must be non-blank before any request is made.
        if (TextUtils.isEmpty(mNew_verify_num.getText().toString().trim())) {
            ToastUtil.showShortToastCenter(this, "请输入验证码");
            return;
        }
        map.clear();
        map.put("code", mNew_verify_num.getText().toString().trim());
        map.put("phone", mNew_phone.getText().toString().trim());
        map.put("msgAreaCode", msgAreaCode);
        map.put("token", token);
        NetWorkManager.getApiUrl().updateBusinessPhone(MapToJsonUtils.toJson(map))
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new CusObserver<String>(this, true) {
                    @Override
                    public void onSuccess(String data) {
                        ToastUtil.showShortToastCenter(ChangePhoneActivity.this, "手机号修改成功,请重新登录");
                        // Logout starts right after the success toast, without any further step on
                        // this screen.
                        loginOut();
                    }
                });

    }

    private void loginOut() {
        // The dialog is closed on both success and failure.
        loadingDialog.show();
        NetWorkManager.getApiUrl().loginOut()
                .compose(RxHelper.observableIO2Main(ChangePhoneActivity.this))
                .subscribe(new CusObserver<String>(ChangePhoneActivity.this, false) {
                    @Override
                    public void onSuccess(String msg) {
                        loadingDialog.dismiss();
                        // On success it navigates to login, then removes the stored user and the
                        // token and userBean preferences, then exits through ActivityManager. On
                        // failure only the dialog closes and the user stays on this screen.
                        ARouter.getInstance().build("/moduleApp/LoginActivity").navigation();
                        UserManager.getInstance(ChangePhoneActivity.this).removeUser();
                        SharedPreferencesUtil.getInstance(ChangePhoneActivity.this).removeSP("token");
                        SharedPreferencesUtil.getInstance(ChangePhoneActivity.this).removeSP("userBean");
                        ActivityManager.getAppManager().exit();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        super.onFailure(e, errorMsg);
                        loadingDialog.dismiss();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Each timer exists only if its send succeeded, hence the null checks. Both are cancelled
        // before the views go away.
        if (mCountDownTimerUtils != null) {
            mCountDownTimerUtils.cancel();
        }
        if (mNewCountDownTimerUtils != null) {
            mNewCountDownTimerUtils.cancel();
        }
        super.onDestroy();
    }
}
