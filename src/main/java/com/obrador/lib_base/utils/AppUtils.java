/*
 * Small wrappers over Context and PackageManager: the package name, the installed version code,
 * and the dialer.
 */
package com.obrador.lib_base.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

/**
 * App and phone helpers.
 */
public class AppUtils {

    public static String getApplicationId(Context context) {
        return context.getPackageName();
    }

    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // Returns 0 when the package info cannot be found.
            return 0;
        }
    }

    /** Opens the dialer with the number. */
    public static void callPhone(Activity activity, String phone) {
        // ACTION_DIAL only fills in the number in the dialer and places no call, so no call
        // permission is needed.
        activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
    }
}
