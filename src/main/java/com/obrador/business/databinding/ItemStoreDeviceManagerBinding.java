/*
 * Typed binding for the item_store_device_manager layout: it exposes the checkbox view and holds
 * the StoreHomeBean shown in the row, while a subclass supplies setItem to push that item into the
 * views. The static inflate and bind methods create a binding or attach one to an existing view.
 * Each shorter overload fills in DataBindingUtil's default component and forwards to the
 * deprecated overload that takes a component explicitly.
 */
package com.obrador.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obrador.business.R;
import com.obrador.lib_network.bean.StoreHomeBean;

public abstract class ItemStoreDeviceManagerBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox checkbox;

    /**
     * Marked bindable so setItem can notify property listeners; getItem returns it as last set,
     * which may be null.
     */
    @Bindable
    protected StoreHomeBean mItem;

    protected ItemStoreDeviceManagerBinding(Object _bindingComponent, View _root,
        int _localFieldCount, CheckBox checkbox) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkbox = checkbox;
    }

    public abstract void setItem(@Nullable StoreHomeBean item);

    @Nullable
    public StoreHomeBean getItem() {
        return mItem;
    }

    @NonNull
    public static ItemStoreDeviceManagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies the layout parameters, and the inflated view is added to it only when
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemStoreDeviceManagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemStoreDeviceManagerBinding>inflateInternal(inflater, R.layout.item_store_device_manager, root, attachToRoot, component);
    }

    @NonNull
    public static ItemStoreDeviceManagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemStoreDeviceManagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned
        // binding's root view to a container itself.
        return ViewDataBinding.<ItemStoreDeviceManagerBinding>inflateInternal(inflater, R.layout.item_store_device_manager, null, false, component);
    }

    public static ItemStoreDeviceManagerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemStoreDeviceManagerBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The view is expected to be the root of item_store_device_manager; the cast hands back
        // this layout's binding type.
        return (ItemStoreDeviceManagerBinding)bind(component, view, R.layout.item_store_device_manager);
    }
}
