/*
 * Declares the public view handles and the bindable OrderEndBean item for the item_order_end
 * layout, plus factories that inflate or bind it. The overloads without a component use
 * DataBindingUtil's default component and reach inflateInternal or the base bind with
 * R.layout.item_order_end. setItem is abstract, and the concrete binding stores the item and
 * schedules the refresh. getItem just returns that field.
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

public abstract class ItemOrderEndBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView checkReason;
    @NonNull
    public final android.widget.TextView checkTime;
    /**
     * Despite its name, the concrete binding fills this view with the store label and shop name.
     */
    @NonNull
    public final android.widget.TextView refuse;
    /**
     * Set only by the concrete setItem; it may be null, and the bound texts then show only their
     * labels followed by the word null.
     */
    @Bindable
    protected com.obrador.lib_network.bean.OrderEndBean mItem;

    protected ItemOrderEndBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView checkReason
        , android.widget.TextView checkTime
        , android.widget.TextView refuse
        ) {
        // The local field count tells the base class how many observable fields to track; the
        // concrete binding passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.checkReason = checkReason;
        this.checkTime = checkTime;
        this.refuse = refuse;
    }
    public abstract void setItem(@Nullable com.obrador.lib_network.bean.OrderEndBean Item);
    @Nullable
    public com.obrador.lib_network.bean.OrderEndBean getItem() {
        return mItem;
    }
    @NonNull
    public static ItemOrderEndBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemOrderEndBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated root is added to the parent or only takes its
        // layout parameters.
        return ViewDataBinding.<ItemOrderEndBinding>inflateInternal(inflater, R.layout.item_order_end, root, attachToRoot, component);
    }
    @NonNull
    public static ItemOrderEndBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemOrderEndBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the result is detached.
        return ViewDataBinding.<ItemOrderEndBinding>inflateInternal(inflater, R.layout.item_order_end, null, false, component);
    }
    public static ItemOrderEndBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemOrderEndBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from item_order_end.
        return (ItemOrderEndBinding)bind(component, view, R.layout.item_order_end);
    }
}
