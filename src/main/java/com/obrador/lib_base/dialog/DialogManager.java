package com.obrador.lib_base.dialog;

import java.util.ArrayList;

/**
 * Shows queued dialogs one at a time: the dialog of level 1 first, the next level when it is
 * dismissed. setNull() drops the queue (the next getInstance() starts over at level 1).
 */
public class DialogManager {

    private static DialogManager instance;
    private int level = 1;
    private final ArrayList<BaseDialog> dialogs = new ArrayList<>();

    private DialogManager() {
    }

    public static synchronized DialogManager getInstance() {
        if (instance == null) {
            instance = new DialogManager();
        }
        return instance;
    }

    public void setNull() {
        instance = null;
    }

    public void addDialog(BaseDialog dialog) {
        if (dialog == null) return;
        dialogs.add(dialog);
        showDialog();
    }

    private void showDialog() {
        for (BaseDialog dialog : dialogs) {
            if (dialog.getLevel() == level) {
                if (dialog.isShowing()) return;
                dialog.setOnDismissListener(d -> {
                    level++;
                    dialogs.remove(dialog);
                    showDialog();
                });
                dialog.show();
                return;
            }
        }
    }
}
