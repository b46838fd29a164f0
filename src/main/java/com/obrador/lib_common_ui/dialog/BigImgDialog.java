/*
 * Opens BigImgActivity and passes the image path under the "zoomImg" extra, rather than showing a
 * dialog window.
 */
package com.obrador.lib_common_ui.dialog;

import android.content.Context;
import android.content.Intent;

import com.obrador.lib_common_ui.base.BigImgActivity;

public class BigImgDialog {

    public static void zommimg(Context context, String path) {
        Intent intent = new Intent(context, BigImgActivity.class);
        intent.putExtra("zoomImg", path);
        context.startActivity(intent);
    }
}
