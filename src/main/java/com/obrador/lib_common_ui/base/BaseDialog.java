package com.obrador.lib_common_ui.base;

import android.content.Context;

/**
 * A dialog with a level, queued by DialogManager: the same as com.obrador.lib_base.dialog.BaseDialog.
 */
public class BaseDialog extends com.obrador.lib_base.dialog.BaseDialog {

    public BaseDialog(Context context) {
        super(context);
    }

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}
