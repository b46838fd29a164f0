/*
 * Typed binding for the item_vip_apply layout: it exposes four text views by name and holds the
 * VipBean for one entry, while a subclass supplies setItem to render it. The static inflate
 * methods create the views and their binding, and bind wraps a view that already exists. Shorter
 * overloads fill in DataBindingUtil's default component and forward to the deprecated overloads
 * that take a component.
 */
package com.obrador.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obrador.business.R;
import com.obrador.lib_network.bean.VipBean;

public abstract class ItemVipApplyBinding extends ViewDataBinding {

    /**
     * Bindable, so setting it can notify listeners; getItem hands back the value last set, which
     * may be null.
     */
    @Bindable
    protected VipBean mItem;

    /**
     * The field named bind can sit beside the static bind methods because Java keeps field and
     * method names in separate namespaces.
     */
    public final TextView bind;
    public final TextView state;
    public final TextView type;
    public final TextView vipReason;

    /**
     * A subclass must pass the four views in the order bind, state, type, vipReason, since each
     * parameter is stored in the field of the same name.
     */
    protected ItemVipApplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView bind, TextView state, TextView type, TextView vipReason) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bind = bind;
        this.state = state;
        this.type = type;
        this.vipReason = vipReason;
    }

    public abstract void setItem(@Nullable VipBean item);

    @Nullable
    public VipBean getItem() {
        return mItem;
    }

    @NonNull
    public static ItemVipApplyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemVipApplyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout parameters, and the view is added to it only when attachToRoot is
        // true.
        return ViewDataBinding.<ItemVipApplyBinding>inflateInternal(inflater, R.layout.item_vip_apply, root, attachToRoot, component);
    }

    @NonNull
    public static ItemVipApplyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemVipApplyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflated with no parent and not attached, so the caller must place the returned root
        // view itself.
        return ViewDataBinding.<ItemVipApplyBinding>inflateInternal(inflater, R.layout.item_vip_apply, null, false, component);
    }

    public static ItemVipApplyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemVipApplyBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is expected to be the root of item_vip_apply for the cast to this binding type
        // to succeed.
        return (ItemVipApplyBinding)bind(component, view, R.layout.item_vip_apply);
    }
}
