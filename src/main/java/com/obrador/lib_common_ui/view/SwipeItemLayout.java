package com.obrador.lib_common_ui.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A list row that slides open to show its buttons: the same as
 * com.obrador.lib_base.widget.SwipeItemLayout.
 */
public class SwipeItemLayout extends com.obrador.lib_base.widget.SwipeItemLayout {

    public SwipeItemLayout(Context context) {
        super(context);
    }

    public SwipeItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
