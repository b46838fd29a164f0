package com.obrador.lib_common_ui.view;

import android.content.Context;
import android.util.AttributeSet;

import com.obrador.lib_base.widget.AZSideBarView;

/**
 * The letter bar beside an A-Z list: the same as com.obrador.lib_base.widget.AZSideBarView.
 */
public class SideBarView extends AZSideBarView {

    public SideBarView(Context context) {
        super(context);
    }

    public SideBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
