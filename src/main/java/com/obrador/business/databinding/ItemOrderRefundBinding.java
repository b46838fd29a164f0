/*
 * Declares the public handles of the item_order_refund layout and its two bindable variables, an
 * OrderRefundBean item and a Convert helper, plus factories that inflate or bind the layout. The
 * overloads without a component pass DataBindingUtil's default component on to inflateInternal or
 * the base bind with R.layout.item_order_refund. Both setters are abstract, so a concrete binding
 * must store each value and schedule the refresh, and the getters return whatever was stored last.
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

public abstract class ItemOrderRefundBinding extends ViewDataBinding {
    /**
     * Here checkTime is a LinearLayout, unlike the TextView of the same name in the order-end
     * binding.
     */
    @NonNull
    public final android.widget.LinearLayout checkTime;
    @NonNull
    public final android.widget.TextView refundReason;
    @NonNull
    public final android.widget.TextView refuse;
    @NonNull
    public final android.widget.TextView returnStatus;
    @NonNull
    public final android.widget.LinearLayout returnStatusLl;
    /**
     * Written by the concrete setItem and returned unchanged by getItem; it may be null.
     */
    @Bindable
    protected com.obrador.lib_network.bean.OrderRefundBean mItem;
    /**
     * The converter used by the concrete binding to turn item codes into text; it is nullable like
     * the item.
     */
    @Bindable
    protected com.obrador.business.binding.Convert mConvert;

    /**
     * The view arguments must arrive in this order, and each is stored unchanged in its public
     * final field.
     */
    protected ItemOrderRefundBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout checkTime
        , android.widget.TextView refundReason
        , android.widget.TextView refuse
        , android.widget.TextView returnStatus
        , android.widget.LinearLayout returnStatusLl
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkTime = checkTime;
        this.refundReason = refundReason;
        this.refuse = refuse;
        this.returnStatus = returnStatus;
        this.returnStatusLl = returnStatusLl;
    }
    public abstract void setItem(@Nullable com.obrador.lib_network.bean.OrderRefundBean Item);
    @Nullable
    public com.obrador.lib_network.bean.OrderRefundBean getItem() {
        return mItem;
    }
    /**
     * A concrete binding must implement this to store the helper and request a refresh.
     */
    public abstract void setConvert(@Nullable com.obrador.business.binding.Convert Convert);
    @Nullable
    public com.obrador.business.binding.Convert getConvert() {
        return mConvert;
    }
    @NonNull
    public static ItemOrderRefundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemOrderRefundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The parent, when given, supplies layout parameters; the root is added to it only when
        // attachToRoot is true.
        return ViewDataBinding.<ItemOrderRefundBinding>inflateInternal(inflater, R.layout.item_order_refund, root, attachToRoot, component);
    }
    @NonNull
    public static ItemOrderRefundBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemOrderRefundBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the root is detached and has no parent layout parameters.
        return ViewDataBinding.<ItemOrderRefundBinding>inflateInternal(inflater, R.layout.item_order_refund, null, false, component);
    }
    public static ItemOrderRefundBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemOrderRefundBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast succeeds only for a view inflated from item_order_refund.
        return (ItemOrderRefundBinding)bind(component, view, R.layout.item_order_refund);
    }
}
