/*
 * Reads the installed app's version name from PackageManager and returns "" when the package isn't
 * found or the name is null, so callers never get null.
 */
package com.obrador.lib_update.update.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public class Utils {

    /**
     * 本机应用的版本名，读不到时为 ""
     */
    public static String getVersionName(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
