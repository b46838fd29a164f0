/*
 * Declares the binding contract for the item_vip layout: the TextView exposed as unbind, the
 * bindable VipBean and Convert it renders, and abstract setters that the concrete binding
 * implements to schedule a rebind. Every static inflate and bind method resolves to
 * R.layout.item_vip, and the overloads without a component use DataBindingUtil's default
 * component.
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
import com.obrador.business.binding.Convert;
import com.obrador.lib_network.bean.VipBean;

public abstract class ItemVipBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView unbind;

    /**
     * Returned as-is by getItem. Writing it directly instead of through setItem raises no dirty
     * flag, so the views keep their old text until the next full rebind.
     */
    @Bindable
    protected VipBean mItem;
    @Bindable
    protected Convert mConvert;

    protected ItemVipBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView unbind
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.unbind = unbind;
    }

    public abstract void setItem(@Nullable com.obrador.lib_network.bean.VipBean item);

    @Nullable
    public com.obrador.lib_network.bean.VipBean getItem() {
        return mItem;
    }

    public abstract void setConvert(@Nullable com.obrador.business.binding.Convert convert);

    @Nullable
    public Convert getConvert() {
        return mConvert;
    }

    @NonNull
    public static ItemVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout and creates its binding in one step; with attachToRoot true the new
        // view is added to root as in LayoutInflater.
        return ViewDataBinding.<ItemVipBinding>inflateInternal(inflater, R.layout.item_vip, root, attachToRoot, component);
    }

    @NonNull
    public static ItemVipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses no parent and no attach, so the caller must add the returned root view to a
        // container itself.
        return ViewDataBinding.<ItemVipBinding>inflateInternal(inflater, R.layout.item_vip, null, false, component);
    }

    public static ItemVipBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemVipBinding bind(@NonNull View view, @Nullable Object component) {
        // Builds the binding for an existing view that was inflated from R.layout.item_vip and
        // casts it to this type.
        return (ItemVipBinding)bind(component, view, R.layout.item_vip);
    }
}
