package com.obrador.lib_common_ui.utils;

import android.app.Activity;
import android.content.Intent;

/**
 * Opening screens and the dialer.
 */
public class IntentUtil {
    private static final IntentUtil instance = new IntentUtil();

    public static IntentUtil getInstence() {
        return instance;
    }

    public void goActivity(Activity activity, Class<?> cls) {
        activity.startActivity(new Intent(activity, cls));
    }

    /** Opens the dialer with the number; nothing is called until the user confirms there. */
    public void callPhone(Activity activity, String phone) {
        AppUtils.callPhone(activity, phone);
    }
}
