package com.kingja.loadsir.core;

import android.view.View;
import android.view.ViewGroup;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.callback.SuccessCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for LoadSir (com.kingja.loadsir is not served by Maven Central), with the members the
 * app calls: the application sets the states once (beginBuilder ... commit); register(view, l)
 * wraps a view of a screen in a container that swaps the view for a state's layout and back.
 */
public class LoadSir {
    private static LoadSir defaultLoadSir = new LoadSir();
    private final List<Class<? extends Callback>> callbacks = new ArrayList<>();
    private Class<? extends Callback> defaultCallback = SuccessCallback.class;

    public static LoadSir getDefault() {
        return defaultLoadSir;
    }

    public static Builder beginBuilder() {
        return new Builder();
    }

    /** Puts the target in a container at its place in its parent; shows the default state. */
    public LoadService register(View target, Callback.OnReloadListener onReloadListener) {
        ViewGroup parent = (ViewGroup) target.getParent();
        LoadLayout layout = new LoadLayout(target.getContext(), target, callbacks, onReloadListener);
        if (parent != null) {
            int index = parent.indexOfChild(target);
            ViewGroup.LayoutParams params = target.getLayoutParams();
            parent.removeView(target);
            parent.addView(layout, index, params);
        }
        LoadService service = new LoadService(layout);
        service.showCallback(defaultCallback);
        return service;
    }

    public static class Builder {
        private final List<Class<? extends Callback>> callbacks = new ArrayList<>();
        private Class<? extends Callback> defaultCallback = SuccessCallback.class;

        public Builder addCallback(Callback callback) {
            callbacks.add(callback.getClass());
            return this;
        }

        public Builder setDefaultCallback(Class<? extends Callback> callback) {
            defaultCallback = callback;
            return this;
        }

        public void commit() {
            LoadSir loadSir = new LoadSir();
            loadSir.callbacks.addAll(callbacks);
            loadSir.defaultCallback = defaultCallback;
            defaultLoadSir = loadSir;
        }
    }
}
