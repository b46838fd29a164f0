/*
 * The three public methods differ only in duration and gravity, and all of them go through show,
 * which holds the null and empty checks.
 */
package com.obrador.lib_base.utils;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

/**
 * Toasts; a null context or an empty message shows nothing.
 */
public class ToastUtil {

    public static void showShortToast(Context context, String msg) {
        show(context, msg, Toast.LENGTH_SHORT, false);
    }

    public static void showShortToastCenter(Context context, String msg) {
        show(context, msg, Toast.LENGTH_SHORT, true);
    }

    public static void showLongToastCenter(Context context, String msg) {
        show(context, msg, Toast.LENGTH_LONG, true);
    }

    private static void show(Context context, String msg, int duration, boolean center) {
        if (context == null || TextUtils.isEmpty(msg)) return;
        // The application context keeps the toast from holding an activity that may finish while
        // the toast is showing.
        Toast toast = Toast.makeText(context.getApplicationContext(), msg, duration);
        if (center) toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
