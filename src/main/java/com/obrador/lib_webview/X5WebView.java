package com.obrador.lib_webview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The web page view of the older web screen: the same as com.obrador.lib_base.widget.X5WebView
 * (the platform WebView with JavaScript and DOM storage on).
 */
public class X5WebView extends com.obrador.lib_base.widget.X5WebView {

    public X5WebView(Context context) {
        super(context);
    }

    public X5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
