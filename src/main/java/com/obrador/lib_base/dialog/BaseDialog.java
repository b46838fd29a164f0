package com.obrador.lib_base.dialog;

import android.app.Dialog;
import android.content.Context;

/**
 * A dialog with a level: DialogManager shows queued dialogs one at a time, in level order.
 */
public class BaseDialog extends Dialog {
    private int level;

    public BaseDialog(Context context) {
        super(context);
    }

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }
}
