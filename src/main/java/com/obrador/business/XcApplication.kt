/*
 * Runs once when the process starts, storing itself in a companion singleton and then setting up
 * the app-wide libraries in order. The order is screen adaptation, network, user manager, update
 * helper, crash reporting, JPush and finally the LoadSir state pages. Most libraries receive the
 * application context rather than an Activity.
 */
package com.obrador.business

import android.app.Application

import cn.jpush.android.api.JPushInterface

import com.kingja.loadsir.callback.SuccessCallback
import com.kingja.loadsir.core.LoadSir
import com.tencent.bugly.crashreport.CrashReport
import com.obrador.business.manager.UserManager
import com.obrador.lib_base.emptyui.EmptyCallback
import com.obrador.lib_base.emptyui.ErrorCallback
import com.obrador.lib_base.emptyui.LoadingCallback
import com.obrador.lib_network.NetWorkManager
import com.obrador.lib_update.app.UpdateHelper

import kotlin.properties.Delegates

import me.jessyan.autosize.AutoSizeConfig
import me.jessyan.autosize.unit.Subunits

class XcApplication : Application() {

    companion object {
        /**
         * Delegates.notNull throws IllegalStateException if instance() is read before onCreate
         * assigns it.
         */
        private var instance: XcApplication by Delegates.notNull()

        fun instance() = instance
    }

    override fun onCreate() {
        super.onCreate()
        // Assigned before the library setup below, so code run from those calls can already use
        // instance().
        instance = this
        initAutoSize()
        NetWorkManager.INSTANCE.initContext(applicationContext)
        UserManager.getInstance().init(applicationContext)
        UpdateHelper.init(this)
        CrashReport.initCrashReport(applicationContext)
        initJPush()
        // 注册加载、错误、空数据等状态回调，默认展示成功状态
        LoadSir.beginBuilder()
                .addCallback(LoadingCallback())
                .addCallback(ErrorCallback())
                .addCallback(EmptyCallback())
                .setDefaultCallback(SuccessCallback::class.java)
                .commit();
    }
    /**
     * AutoSize adapts by screen width and only through mm subunits, because dp and sp adaptation
     * are both switched off.
     */
    private fun initAutoSize() {
        AutoSizeConfig.getInstance()
                .setBaseOnWidth(true)
                .unitsManager
                .setSupportDP(false)
                .setSupportSP(false)
                .supportSubunits = Subunits.MM
    }

    fun initJPush(){
        JPushInterface.setDebugMode(true)
        JPushInterface.init(this)          // 初始化 JPush
    }
}
