package com.kingja.loadsir.callback;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

/**
 * Stand-in for LoadSir's Callback (com.kingja.loadsir is not served by Maven Central): one state
 * of a registered page (loading, error, empty, ...), shown in place of the page's content. A
 * subclass names its layout in onCreateView; a tap on the shown view calls the page's
 * OnReloadListener unless onReloadEvent handles it (returns true).
 */
public abstract class Callback {

    public interface OnReloadListener {
        void onReload(View v);
    }

    protected abstract int onCreateView();

    protected void onViewCreate(Context context, View view) {
    }

    protected boolean onReloadEvent(Context context, View view) {
        return false;
    }

    /** Inflates this state's view for one page; a tap reloads the page (see onReloadEvent). */
    public View createView(Context context, final OnReloadListener listener) {
        final View view = LayoutInflater.from(context).inflate(onCreateView(), null, false);
        view.setOnClickListener(v -> {
            if (!onReloadEvent(v.getContext(), v) && listener != null) {
                listener.onReload(v);
            }
        });
        onViewCreate(context, view);
        return view;
    }
}
