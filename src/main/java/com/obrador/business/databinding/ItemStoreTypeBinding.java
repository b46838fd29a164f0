/*
 * Typed binding for the item_store_type layout; it exposes no view fields and only holds the
 * DeviceTypeBean for one row, which a subclass renders through setItem. Static inflate methods
 * create the views and their binding, and bind wraps a view that already exists. The shorter
 * overloads supply DataBindingUtil's default component and forward to the deprecated ones that
 * take it.
 */
package com.obrador.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obrador.business.R;
import com.obrador.lib_network.bean.DeviceTypeBean;

public abstract class ItemStoreTypeBinding extends ViewDataBinding {

    /**
     * Bindable so a subclass can announce changes to listeners; getItem returns the last value
     * set, which may be null.
     */
    @Bindable
    protected DeviceTypeBean mItem;

    protected ItemStoreTypeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable DeviceTypeBean item);

    @Nullable
    public DeviceTypeBean getItem() {
        return mItem;
    }

    @NonNull
    public static ItemStoreTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // root gives the layout parameters; the inflated view is added to root only when
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemStoreTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemStoreTypeBinding>inflateInternal(inflater, R.layout.item_store_type, root, attachToRoot, component);
    }

    @NonNull
    public static ItemStoreTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemStoreTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflated detached with no parent, so the caller must add the root view to a container.
        return ViewDataBinding.<ItemStoreTypeBinding>inflateInternal(inflater, R.layout.item_store_type, null, false, component);
    }

    public static ItemStoreTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemStoreTypeBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is expected to be the root of item_store_type, which the cast to this binding
        // type relies on.
        return (ItemStoreTypeBinding)bind(component, view, R.layout.item_store_type);
    }
}
