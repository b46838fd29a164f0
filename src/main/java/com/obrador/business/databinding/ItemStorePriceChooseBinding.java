/*
 * Typed binding for the item_store_price_choose layout: it exposes a checkbox view and holds the
 * StoreScreenBean for one choice row, while a subclass supplies setItem to render it. Static
 * inflate helpers build the view tree and its binding, and bind attaches a binding to a view that
 * already exists. The overloads without a component pass DataBindingUtil's default component to
 * the deprecated overloads that accept one.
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
import com.obrador.lib_network.bean.StoreScreenBean;

public abstract class ItemStorePriceChooseBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox checkbox;

    /**
     * Bindable, so setting it can notify listeners; getItem returns whatever was last set, null
     * included.
     */
    @Bindable
    protected StoreScreenBean mItem;

    protected ItemStorePriceChooseBinding(Object _bindingComponent, View _root,
        int _localFieldCount, CheckBox checkbox) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkbox = checkbox;
    }

    public abstract void setItem(@Nullable StoreScreenBean item);

    @Nullable
    public StoreScreenBean getItem() {
        return mItem;
    }

    @NonNull
    public static ItemStorePriceChooseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The view joins root only when attachToRoot is true; otherwise root only supplies layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemStorePriceChooseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemStorePriceChooseBinding>inflateInternal(inflater, R.layout.item_store_price_choose, root, attachToRoot, component);
    }

    @NonNull
    public static ItemStorePriceChooseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemStorePriceChooseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and no attaching, so the caller places the returned root view into a container
        // itself.
        return ViewDataBinding.<ItemStorePriceChooseBinding>inflateInternal(inflater, R.layout.item_store_price_choose, null, false, component);
    }

    public static ItemStorePriceChooseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemStorePriceChooseBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The view must be the root of item_store_price_choose for the cast to this binding type
        // to hold.
        return (ItemStorePriceChooseBinding)bind(component, view, R.layout.item_store_price_choose);
    }
}
