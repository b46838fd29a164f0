/*
 * Shows queued dialogs one at a time in ascending level order, starting at level 1. addDialog
 * queues a dialog and tries to show the one for the current level. Dismissing it removes it,
 * advances the level and shows the next. Levels passed to skipDialog are stepped over. The
 * singleton holds the level, so a dialog added for an already passed level is never reached.
 */
package com.obrador.lib_common_ui.managers;

import android.content.DialogInterface;

import com.obrador.lib_common_ui.base.BaseDialog;

import java.util.ArrayList;

public class DialogManager {

    private static DialogManager instance;
    /**
     * The only level that can currently be shown. It only increases, on each dismissal or skip.
     */
    private int level = 1;
    private ArrayList<Integer> skipLevel = new ArrayList<>();

    private DialogManager() {
    }

    public static DialogManager getInstance() {
        synchronized (DialogManager.class) {
            if (instance == null) {
                instance = new DialogManager();
            }
            return instance;
        }
    }

    /**
     * Drops the singleton, so the next getInstance starts again at level 1 with empty lists.
     */
    public void setNull() {
        instance = null;
    }

    private ArrayList<BaseDialog> mrBaseDialogs = new ArrayList<>();

    public void addDialog(BaseDialog dialog) {
        mrBaseDialogs.add(dialog);
        showDialog();
    }

    /**
     * Example: dialogs at levels 2 and 1 are added in that order. The first add shows nothing
     * because level is 1. The second add shows level 1, and its dismissal moves to level 2 and
     * shows that dialog.
     */
    private void showDialog() {
        if (mrBaseDialogs.size() > 0) {
            // Only the first queued dialog at the current level is shown. If none exists, nothing
            // happens until a matching dialog is added.
            if (!skipLevel.contains(level)) {
                for (BaseDialog mrBaseDialog : mrBaseDialogs) {
                    if (mrBaseDialog.getLevel() == level) {
                        mrBaseDialog.show();
                        mrBaseDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                                level++;
                                mrBaseDialogs.remove(mrBaseDialog);
                                showDialog();
                            }
                        });
                        break;
                    }
                }
            }else{
                // A skipped level is stepped past at once, and the recursion continues until a
                // level that is not skipped is reached.
                level++;
                showDialog();
            }
        }
    }

    /**
     * Can skip the current level immediately, or a future one before the queue reaches it.
     */
    public void skipDialog(int level) {
        skipLevel.add(level);
        showDialog();

    }


}
