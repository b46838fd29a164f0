/*
 * Adds a long toast that skips a null context or empty message.
 */
package com.obrador.lib_common_ui.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * Toasts: com.obrador.lib_base.utils.ToastUtil with the long bottom toast.
 */
public class ToastUtil extends com.obrador.lib_base.utils.ToastUtil {

    public static void showLongToast(Context context, String msg) {
        if (context == null || TextUtils.isEmpty(msg)) return;
        // Uses the application context, so the toast does not hold on to an activity.
        Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_LONG).show();
    }
}
