/*
 * Adds a lookup of the installed package's versionName to the base app utilities.
 */
package com.obrador.lib_common_ui.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * The app's id and version: com.obrador.lib_base.utils.AppUtils with the version name.
 */
public class AppUtils extends com.obrador.lib_base.utils.AppUtils {

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // A failed package lookup gives an empty string, not an exception.
            return "";
        }
    }
}
