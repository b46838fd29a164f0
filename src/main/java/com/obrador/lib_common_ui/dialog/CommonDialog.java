package com.obrador.lib_common_ui.dialog;

import android.content.Context;

/**
 * The confirm dialog (title, message, confirm and cancel): the same as
 * com.obrador.business.dialog.CommonDialog.
 */
public class CommonDialog extends com.obrador.business.dialog.CommonDialog {

    public CommonDialog(Context context, String title, String msg, String okText, String cancelText, DialogClickListener listener) {
        super(context, title, msg, okText, cancelText, listener);
    }
}
