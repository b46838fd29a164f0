/*
 * Sets up process-wide services when the app starts: routing, the update helper, the networking
 * layer, a local crash handler, crash reporting and an activity lifecycle tracker. onTerminate
 * destroys the router and unregisters the same lifecycle tracker.
 */
package com.obrador.business;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tencent.bugly.crashreport.CrashReport;
import com.obrador.lib_common_ui.managers.AppLifeCycleManager;
import com.obrador.lib_common_ui.utils.CrashHandler;
import com.obrador.lib_network.netclient.NetWorkManager;
import com.obrador.lib_update.app.UpdateHelper;

public class XccdApplication extends Application {

    AppLifeCycleManager appLifeCycleManager;

    @Override
    public void onCreate() {
        super.onCreate();

        //初始化ARoute
        ARouter.openLog();     // 打印日志
        ARouter.openDebug();   // 开启调试模式
        // The log and debug flags are set before init so that they apply from router
        // initialization on.
        ARouter.init(this);
        //初始化更新
        UpdateHelper.init(this);
        //初始化网络模块
        NetWorkManager.init(this);
        //崩溃捕获
        CrashHandler.getInstance().init(this);
        CrashReport.initCrashReport(getApplicationContext());
        //APP生命周期管理
        appLifeCycleManager = new AppLifeCycleManager();
        // The instance is kept in a field because onTerminate must unregister this exact object.
        registerActivityLifecycleCallbacks(appLifeCycleManager);
    }

    @Override
    public void onTerminate() {
        //程序终止的时候执行
        super.onTerminate();
        ARouter.getInstance().destroy();
        unregisterActivityLifecycleCallbacks(appLifeCycleManager);
    }


}
