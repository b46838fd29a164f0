/*
 * Keeps the application context set once by init and shows UpdateDialog when the server's version
 * name differs from the installed one. The UpdateBean overload turns the older answer into a
 * VersionBean and goes through the same check.
 */
package com.obrador.lib_update.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.obrador.lib_network.bean.UpdateBean;
import com.obrador.lib_network.bean.VersionBean;
import com.obrador.lib_update.update.UpdateDialog;
import com.obrador.lib_update.update.utils.Utils;

/**
 * 版本更新入口：Application 中 init，拿到服务端版本后 checkUpdate
 */
public class UpdateHelper {

    /**
     * Null until init runs, so getContext returns null before that.
     */
    private static Context context;

    public static void init(Application application) {
        context = application.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }

    /**
     * 服务端版本名与本机不同时弹出更新框，下载 apkFileUrl
     */
    public static void checkUpdate(Activity activity, VersionBean versionBean) {
        // Only equality is tested, not which name is newer, so "1.2.0" against "1.2" shows the
        // dialog. Utils.getVersionName gives "" when it can't read the name, so then any non-empty
        // server name differs.
        if (versionBean == null || versionBean.getVersionName() == null
                || versionBean.getVersionName().equals(Utils.getVersionName(activity))) {
            return;
        }
        new UpdateDialog(activity, versionBean.getApkFileUrl(), versionBean).show();
    }

    /** The older Java update check's answer (UpdateUtils), checked and shown the same way. */
    public static void checkUpdate(Activity activity, UpdateBean updateBean) {
        // updateBean must not be null, since its getters run before the null check. isCons maps to
        // 1 or 0, the version name is passed twice, and the rest are "" or 0.
        checkUpdate(activity, new VersionBean(updateBean.getApkFileUrl(), updateBean.getVersionName(), updateBean.isCons() ? 1 : 0,
                "", 0, updateBean.getId(), "", updateBean.getUpdateLog(), "", 0, updateBean.getVersionName(), updateBean.getVersionType()));
    }
}
