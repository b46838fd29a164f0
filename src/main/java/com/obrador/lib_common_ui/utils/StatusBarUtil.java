package com.obrador.lib_common_ui.utils;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

/**
 * Status bar helpers: com.obrador.lib_base.utils.StatusBarUtil with the light mode of the older
 * screens.
 */
public class StatusBarUtil extends com.obrador.lib_base.utils.StatusBarUtil {

    /** A white status bar with dark icons and text. */
    public static void statusBarLightMode(Activity activity) {
        activity.getWindow().setStatusBarColor(Color.WHITE);
        View decor = activity.getWindow().getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
