/*
 * Splash screen that marks the app status as normal, waits one second on a main-thread Handler,
 * then picks the next screen. Any user JSON saved in preferences is parsed back into UserManager,
 * and the main screen opens only when both a token and that JSON are stored; otherwise the login
 * screen opens.
 */
package com.obrador.business.screenactivity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.obrador.business.ui.MainActivity;
import com.obrador.business.R;
import com.obrador.business.ui.login.activity.LoginActivity;
import com.obrador.lib_common_ui.managers.AppStatusManager;
import com.obrador.lib_common_ui.managers.UserManager;
import com.obrador.lib_common_ui.utils.SharedPreferencesUtil;
import com.obrador.lib_network.bean.UserBean;

//闪屏页
public class ScreenActivity extends AppCompatActivity {
    //定时器
    private Handler mHandler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_screen);
        initView();
        initData();
        initListener();
    }

    public void initView() {
        //设置应用程序的状态
        AppStatusManager.getInstance().setAppStatus(AppStatusManager.STATUS_NORMAL);
    }

    public void initData() {
        setTimer();
    }

    public void initListener() {

    }

    @Override
    protected void onDestroy() {
        // Drops the pending one-second post, so a splash that is left early does not still start
        // another screen after it is gone.
        mHandler.removeCallbacks(runnable);
        super.onDestroy();
    }

    //设置定时器
    private void setTimer() {
        mHandler.postDelayed(runnable, 1000);
    }

    //使用runable去处理倒计时
    Runnable runnable = this::togo;

    private void togo() {
        // The user is restored whenever its JSON is non-empty, even when the token is missing and
        // the login screen follows.
        if (!TextUtils.isEmpty(SharedPreferencesUtil.getInstance(this).getSP("userBean"))) {
            UserManager.getInstance(this).setUser(new Gson().fromJson(SharedPreferencesUtil.getInstance(this).getSP("userBean"), UserBean.class));
        }
        // Both values must be non-empty, so a token without saved user JSON still leads to login.
        // Each branch finishes the splash so that Back does not return to it.
        if (!TextUtils.isEmpty(SharedPreferencesUtil.getInstance(this).getSP("token")) && !TextUtils.isEmpty(SharedPreferencesUtil.getInstance(this).getSP("userBean"))) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        } else {
            startActivity(new Intent(this, LoginActivity.class));
            finish();
        }
    }
}
