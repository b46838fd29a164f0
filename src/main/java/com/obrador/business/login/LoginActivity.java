/*
 * Signs a user in by phone number with either a password or an SMS code, then opens MainActivity.
 * initData writes two fixed settings, checks for an update and fetches the area-code dictionaries,
 * storing them before AreaCodeConvert loads them. The region radio group sets areaCode, or shows
 * the login_code picker for other regions; postSms sends that code with the SMS request and starts
 * a countdown. The label of mLogin_by_pass acts as the mode flag: onClick switches it, and submit
 * reads it to pick the code or password login, both of which store the returned user and token.
 */
package com.obrador.business.login;

import android.content.Intent;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.obrador.business.MainActivity;
import com.obrador.business.R;
import com.obrador.lib_common_ui.base.BaseActivity;
import com.obrador.lib_common_ui.dialog.AreaCodeDialog;
import com.obrador.lib_common_ui.initialize.AreaCodeConvert;
import com.obrador.lib_common_ui.managers.ActivityManager;
import com.obrador.lib_common_ui.managers.UserManager;
import com.obrador.lib_common_ui.utils.CountDownTimerUtils;
import com.obrador.lib_common_ui.utils.MapToJsonUtils;
import com.obrador.lib_common_ui.utils.SharedPreferencesUtil;
import com.obrador.lib_common_ui.utils.ToastUtil;
import com.obrador.lib_common_ui.view.FlowRadioGroup;
import com.obrador.lib_network.bean.DicsBean;
import com.obrador.lib_network.bean.UserBean;
import com.obrador.lib_network.netclient.CusObserver;
import com.obrador.lib_network.netclient.NetWorkManager;
import com.obrador.lib_network.netclient.RxHelper;
import com.obrador.lib_update.app.UpdateUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

/**
 * 登录
 */
public class LoginActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener, View.OnClickListener {
    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    TextView login_user_agree;
    TextView login_user_private_agree;
    TextView mLogin_get_verify;
    ImageView mLogin_ispass_show;
    EditText mLogin_password;
    EditText mLogin_phone;
    TextView login_code;
    /**
     * Sent with SMS requests. It stays +86 until a region radio is checked, then holds the code
     * looked up from that radio's label. When login_other is checked, it holds the login_code text
     * read at send time.
     */
    String areaCode = "+86";
    TextView mLogin_by_pass;
    TextView mLogin_forget_pass;
    FlowRadioGroup mLogin_area;
    RadioButton login_other;
    RadioButton mLogin_mainland;
    RadioButton mLogin_hongkong;
    RadioButton mLogin_macao;
    RadioButton mLogin_taiw;
    Button submit;
    CheckBox mLogin_agree;
    /**
     * Created in initView and loaded only after the dictionary fetch in getarea succeeds;
     * onCheckedChanged uses it to map a region label to its code.
     */
    AreaCodeConvert areaCodeConvert;

    @Override
    public void initView() {
        loadingDialog.dismiss();
        login_user_agree = f(R.id.login_user_agree);
        login_user_private_agree = f(R.id.login_user_private_agree);
        mLogin_get_verify = f(R.id.login_get_verify);
        mLogin_ispass_show = f(R.id.login_ispass_show);
        mLogin_password = f(R.id.login_password);
        mLogin_phone = f(R.id.login_phone);
        login_code = f(R.id.login_code);
        mLogin_by_pass = f(R.id.login_by_pass);
        mLogin_forget_pass = f(R.id.login_forget_pass);
        mLogin_area = f(R.id.login_area);
        login_other = f(R.id.login_other);
        mLogin_mainland = f(R.id.login_mainland);
        mLogin_hongkong = f(R.id.login_hongkong);
        mLogin_macao = f(R.id.login_macao);
        mLogin_taiw = f(R.id.login_taiw);
        mLogin_agree = f(R.id.login_agree);
        submit = f(R.id.submit);
        login_code.setOnClickListener(this);
        mLogin_forget_pass.setOnClickListener(this);
        submit.setOnClickListener(this);
        mLogin_ispass_show.setOnClickListener(this);
        mLogin_get_verify.setOnClickListener(this);
        mLogin_by_pass.setOnClickListener(this);
        login_user_agree.setOnClickListener(this);
        login_user_private_agree.setOnClickListener(this);
        mLogin_area.setOnCheckedChangeListener(this);
        areaCodeConvert = new AreaCodeConvert(this);
    }

    @Override
    public void initData() {
        // Starts the update check, then the dictionary fetch. The companyCode and loginUserType
        // values below are written on every run of initData, overwriting any earlier ones.
        UpdateUtils.getInceteance().getUpdate(this);
        getarea();
        SharedPreferencesUtil.getInstance(LoginActivity.this).putSP("companyCode","XC00001");
        SharedPreferencesUtil.getInstance(LoginActivity.this).putSP("loginUserType","1,3");
    }


    @Override
    public void initListener() {

    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // login_other only reveals the picker and leaves areaCode unchanged; the picked code is
        // read later in postSms. Every other radio hides the picker and sets areaCode from its own
        // label: checking login_hongkong, for example, looks up that button's text through
        // personName.
        if (checkedId == R.id.login_other) {
            login_code.setVisibility(View.VISIBLE);
        } else if (checkedId == R.id.login_mainland) {
            areaCode = areaCodeConvert.personName(mLogin_mainland.getText().toString());
            login_code.setVisibility(View.GONE);
        } else if (checkedId == R.id.login_hongkong) {
            areaCode = areaCodeConvert.personName(mLogin_hongkong.getText().toString());
            login_code.setVisibility(View.GONE);
        } else if (checkedId == R.id.login_macao) {
            areaCode = areaCodeConvert.personName(mLogin_macao.getText().toString());
            login_code.setVisibility(View.GONE);
        } else if (checkedId == R.id.login_taiw) {
            areaCode = areaCodeConvert.personName(mLogin_taiw.getText().toString());
            login_code.setVisibility(View.GONE);
        }
    }

    /**
     * Decides which of the two input types the eye toggle applies next; it starts false, so the
     * first tap applies 0x00000081 and the eye_close icon.
     */
    private boolean isPasswordShow = false;
    private CountDownTimerUtils mCountDownTimerUtils;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.login_code:
                // Unlike the reset screen, this picker offers only the getForcodeList codes,
                // because the fixed regions have their own radio buttons.
                AreaCodeDialog.getInceteance().initPicker(AreaCodeConvert.getForcodeList(),"区号选择", (TextView) v, this);
                break;
            case R.id.submit:
                // Nothing is sent unless the agreement box is checked.
                if (!mLogin_agree.isChecked()) {
                    ToastUtil.showLongToastCenter(this, "请同意用户协议和用户隐私协议");

                } else {
                    // The map is the field that getlogin and getloginpass serialise to JSON. The
                    // label "密码登录" is shown while in code mode, so the mLogin_password text is
                    // sent as code and the code login runs; otherwise it is sent as password and
                    // the password login runs.
                    map.put("phoneNum", mLogin_phone.getText().toString().trim());
                    if ("密码登录".equals(mLogin_by_pass.getText().toString())) {
                        map.put("code", mLogin_password.getText().toString().trim());
                        getlogin();
                    } else {
                        map.put("password", mLogin_password.getText().toString().trim());
                        getloginpass();
                    }
                }
                break;
            case R.id.login_get_verify:
                if (TextUtils.isEmpty(mLogin_phone.getText().toString().trim())) {
                    ToastUtil.showLongToastCenter(this, "请输入手机号");
                } else {
                    postSms();
                }
                break;
            case R.id.login_ispass_show:
                // Each branch swaps the input type and the icon and flips isPasswordShow, so
                // successive taps alternate between the two branches.
                if (isPasswordShow) {
                    isPasswordShow = false;
                    mLogin_password.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    mLogin_ispass_show.setImageResource(R.mipmap.eye_open);
                } else {
                    isPasswordShow = true;
                    mLogin_password.setInputType(0x00000081);
                    mLogin_ispass_show.setImageResource(R.mipmap.eye_close);
                }
                break;
            case R.id.login_by_pass:
                // Switching modes relabels the button to offer the other mode and swaps the hint
                // and input type. It also shows either the get-code button or the eye toggle,
                // hiding the other. The label text set here is what submit compares against, so
                // these literals must match the ones in the submit case.
                if ("密码登录".equals(mLogin_by_pass.getText().toString())) {
                    mLogin_password.setInputType(0x00000081);
                    mLogin_password.setHint("请输入密码");
                    mLogin_by_pass.setText("验证码登录");
                    mLogin_get_verify.setVisibility(View.GONE);
                    mLogin_ispass_show.setVisibility(View.VISIBLE);
                } else if ("验证码登录".equals(mLogin_by_pass.getText().toString())) {
                    mLogin_password.setInputType(0x00000092);
                    mLogin_password.setHint("请输入验证码");
                    mLogin_by_pass.setText("密码登录");
                    mLogin_ispass_show.setVisibility(View.GONE);
                    mLogin_get_verify.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.login_forget_pass:
                // Opens the reset screen on top of this one; that screen finishes itself after a
                // successful reset.
                startActivity(new Intent(LoginActivity.this, ForgetPasswordActivity.class));

                break;
            case R.id.login_user_agree:
                // Both agreement links open the routed web view, passing a relative path,
                // /agreement or /privacy, as its url extra.
                ARouter.getInstance().build("/moduleWebView/WebViewActivity")
                        .withString("url","/agreement")
                        .navigation();
                break;
            case R.id.login_user_private_agree:
                ARouter.getInstance().build("/moduleWebView/WebViewActivity")
                        .withString("url","/privacy")
                        .navigation();
                break;
        }
    }

    /***
     * 验证码发送
     * **/
    private void postSms() {
        // For other regions the code is taken from login_code at send time and overwrites
        // areaCode; checking a fixed region radio later sets areaCode again.
        if (login_other.isChecked()) {
            areaCode = login_code.getText().toString();
        }
        // The scene tag here is "Login", where the reset screen sends "ForGetPassword".
        NetWorkManager.getApiUrl().getVercode(mLogin_phone.getText().toString().trim(), areaCode, "Login")
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new CusObserver<String>(this, true) {

                    @Override
                    public void onSuccess(String s) {
                        ToastUtil.showLongToastCenter(LoginActivity.this, "验证码发送成功");
                        // 60000 ms total with 1000 ms ticks gives a 60-step countdown on the
                        // get-code view. The timer is kept in a field and cancelled in onDestroy.
                        mCountDownTimerUtils = new CountDownTimerUtils(mLogin_get_verify, 60000, 1000);
                        mCountDownTimerUtils.start();
                    }
                });
    }

    /**
     * 验证码登录
     */
    private void getlogin() {
        // The loading dialog shown here is dismissed in both the onSuccess and the onFailure
        // callbacks below.
        loadingDialog.show();
        NetWorkManager.getApiUrl().postLoginByVertify(MapToJsonUtils.toJson(map))
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new CusObserver<UserBean>(this, false) {

                    @Override
                    public void onSuccess(UserBean user) {
                        // The user is kept in UserManager and in SharedPreferences, both as the
                        // token and as the Gson JSON of the whole bean, before MainActivity
                        // starts. finish then removes the login screen from the back stack.
                        UserManager.getInstance(LoginActivity.this).setUser(user);
                        SharedPreferencesUtil.getInstance(LoginActivity.this).putSP("token", user.getToken());
                        SharedPreferencesUtil.getInstance(LoginActivity.this).putSP("userBean", new Gson().toJson(user));
                        loadingDialog.dismiss();
                        Intent intent = new Intent(LoginActivity.this, MainActivity.class);
                        startActivity(intent);
                        finish();

                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        ToastUtil.showLongToastCenter(LoginActivity.this, errorMsg);
                        loadingDialog.dismiss();
                    }
                });
    }

    /**
     * Request body filled by onClick just before either login call; it is a field of the activity
     * rather than a new map per request.
     */
    Map<String, String> map = new HashMap<>();

    /**
     * 密码登录
     */
    private void getloginpass() {
        loadingDialog.show();
        NetWorkManager.getApiUrl().postLoginByPass(MapToJsonUtils.toJson(map))
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new CusObserver<UserBean>(this, false) {

                    @Override
                    public void onSuccess(UserBean user) {
                        // Same success handling as the code login: store user, token and bean
                        // JSON, then move to MainActivity and finish.
                        UserManager.getInstance(LoginActivity.this).setUser(user);
                        SharedPreferencesUtil.getInstance(LoginActivity.this).putSP("token", user.getToken());
                        SharedPreferencesUtil.getInstance(LoginActivity.this).putSP("userBean", new Gson().toJson(user));
                        loadingDialog.dismiss();
                        Intent intent = new Intent(LoginActivity.this, MainActivity.class);
                        startActivity(intent);
                        finish();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        ToastUtil.showLongToastCenter(LoginActivity.this, errorMsg);
                        loadingDialog.dismiss();
                    }
                });
    }


    /**
     * 获取区号字典
     */
    private void getarea() {
        // Both dictionary codes are requested in one comma-separated call. onError is empty, so
        // when the fetch fails initNameJsonData and initfroginJsonData are not called here.
        NetWorkManager.getApiUrl().getDics("MSG_AREA,FOREIGN_MSG_AREA")
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new Observer<DicsBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(DicsBean value) {
                        // An entry whose code is FOREIGN_MSG_AREA is stored under that key and
                        // every other entry under MSG_AREA, so a later non-foreign entry
                        // overwrites an earlier one.
                        for (DicsBean.DataBean bean : value.getData()) {
                            if ("FOREIGN_MSG_AREA".equals(bean.getCode())){
                                SharedPreferencesUtil.getInstance(LoginActivity.this).putSP("FOREIGN_MSG_AREA", new Gson().toJson(bean));
                            }else {
                                SharedPreferencesUtil.getInstance(LoginActivity.this).putSP("MSG_AREA", new Gson().toJson(bean));
                            }
                        }
                        // The converter is loaded only after the JSON has been written above.
                        areaCodeConvert.initNameJsonData();
                        areaCodeConvert.initfroginJsonData();
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }


    @Override
    public void onBackPressed() {
        // Back calls the app manager's exit and never calls super, so the default back handling
        // does not run.
        ActivityManager.getAppManager().exit();
    }

    @Override
    protected void onDestroy() {
        // Cancels any countdown started by postSms so it stops updating mLogin_get_verify once the
        // activity is destroyed.
        if (mCountDownTimerUtils != null) {
            mCountDownTimerUtils.cancel();
        }
        super.onDestroy();
    }
}
