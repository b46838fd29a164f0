/*
 * Template base for activities. onCreate sets the layout from getLayoutId, lets ARouter inject
 * extras, runs the subclass hooks in a fixed order, locks portrait, applies a light status bar and
 * registers the activity in ActivityManager. onDestroy dismisses the loading dialog and removes
 * the activity from ActivityManager again. A static helper throttles clicks across all screens.
 */
package com.obrador.lib_common_ui.base;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obrador.lib_common_ui.dialog.LoadingDialog;
import com.obrador.lib_common_ui.managers.ActivityManager;
import com.obrador.lib_common_ui.utils.StatusBarUtil;
import com.obrador.lib_common_ui.view.TitleView;

public abstract class BaseActivity extends AppCompatActivity {

    public LoadingDialog loadingDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // Injection runs after the layout is set and before any hook, so injected fields are
        // already filled when initInstanceView or initView read them.
        ARouter.getInstance().inject(this);
        initInstanceView(savedInstanceState);
        //初始化loading
        loadingDialog = new LoadingDialog(this);
        //初始化其他的View实例
        initView();
        //初始化数据
        initData();
        //自定义的数据绑定
        bindData();
        //操作事件监听
        initListener();
        //固定屏幕只有竖屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // 设置状态栏颜色
        StatusBarUtil.statusBarLightMode(this);
        //页面栈管理
        ActivityManager.getAppManager().addActivity(this);
    }

    /**
     * 初始化实例view
     */
    public void initInstanceView(Bundle savedInstanceState) {
    }

    /**
     * findViewById简化
     *
     * @param viewId
     * @param <T>
     * @return
     */
    public <T extends View> T f(int viewId) {
        // Unchecked generic cast: a wrong T fails with ClassCastException at the caller, and an id
        // that is not found returns null.
        return super.findViewById(viewId);
    }

    /**
     * 初始化view
     */
    public abstract void initView();

    /**
     * 初始化数据
     */
    public abstract void initData();

    /**
     * 绑定数据
     */
    public void bindData() {
    }

    /**
     * 初始化数据监听事件
     */
    public abstract void initListener();

    

    /**
     * 绑定layout
     *
     * @return
     */
    public abstract int getLayoutId();

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        ActivityManager.getAppManager().remove(this);
    }

    /**
     * 按钮返回键公共封装
     */
    protected void back(TitleView titleViews) {
        titleViews.setLeftImageOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


    }

    //1秒点击1次，方法必须被调用才有效,放在一个按钮的点击事件中
    private static long lastClickTime;
    // 两次点击按钮之间的点击间隔不能少于1000毫秒
    private static final int MIN_CLICK_DELAY_TIME = 1000;

    /**
     * One static timestamp is shared by every activity and is updated even on a rejected click.
     * Example with clicks at t, t+1500 and t+2000: true, true, then false, since only 500 ms
     * passed. The first call ever passes because lastClickTime starts at 0.
     */
    public static boolean isNotFastClick() {
        boolean flag = false;
        long curClickTime = System.currentTimeMillis();
        if ((curClickTime - lastClickTime) >= MIN_CLICK_DELAY_TIME) {
            flag = true;
        }
        lastClickTime = curClickTime;
        return flag;
    }
}
