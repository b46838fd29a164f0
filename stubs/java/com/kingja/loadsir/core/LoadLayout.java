package com.kingja.loadsir.core;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.callback.SuccessCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the LoadSir stand-in: the container that takes a registered view's place and shows
 * either that view (SuccessCallback) or one state's view over it, made once per page from its class.
 */
public class LoadLayout extends FrameLayout {
    private final Map<Class<? extends Callback>, View> views = new HashMap<>();
    private final List<Class<? extends Callback>> callbacks;
    private final Callback.OnReloadListener onReloadListener;
    private Class<? extends Callback> current;

    LoadLayout(Context context, View content, List<Class<? extends Callback>> callbacks,
               Callback.OnReloadListener onReloadListener) {
        super(context);
        this.callbacks = callbacks;
        this.onReloadListener = onReloadListener;
        views.put(SuccessCallback.class, content);
    }

    void show(Class<? extends Callback> callback) {
        if (callback == current) return;
        View view = views.get(callback);
        if (view == null) {
            if (!callbacks.contains(callback)) {
                throw new IllegalArgumentException(callback.getName() + " was not added to LoadSir");
            }
            try {
                view = callback.newInstance().createView(getContext(), onReloadListener);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            views.put(callback, view);
        }
        // the registered view stays in the tree (hidden under another state), as in the library,
        // so the page can still look up its views while a state shows
        View content = views.get(SuccessCallback.class);
        for (int i = getChildCount() - 1; i >= 0; i--) if (getChildAt(i) != content) removeViewAt(i);
        if (content.getParent() == null) addView(content, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        content.setVisibility(view == content ? VISIBLE : INVISIBLE);
        if (view != content) addView(view, 0, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        current = callback;
    }
}
