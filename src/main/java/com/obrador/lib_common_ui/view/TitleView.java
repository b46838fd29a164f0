package com.obrador.lib_common_ui.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The title bar of the older screens: the same as com.obrador.lib_base.widget.TitleView.
 */
public class TitleView extends com.obrador.lib_base.widget.TitleView {

    public TitleView(Context context) {
        super(context);
    }

    public TitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
