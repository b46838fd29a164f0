/*
 * Declares the typed binding for the item_deposit_report layout. It exposes a RecyclerView, an
 * ImageView and a LinearLayout with ids, plus one bindable report entry. setItem is abstract, and
 * the getter returns whatever the subclass last stored, possibly null. The factories inflate
 * R.layout.item_deposit_report or bind an existing view, and overloads without a component fall
 * back to DataBindingUtil's default component.
 */
package com.obrador.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obrador.business.R;
import com.obrador.lib_network.bean.DepositReportBean;

public abstract class ItemDepositReportBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView reportRl;
    @NonNull
    public final ImageView showMore;
    @NonNull
    public final LinearLayout showMoreLl;
    @Bindable
    protected DepositReportBean mItem;

    /**
     * The views arrive already located by the subclass from its mapped binding array. These three
     * views have no bound expression and are exposed only as handles.
     */
    protected ItemDepositReportBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView reportRl, ImageView showMore, LinearLayout showMoreLl
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.reportRl = reportRl;
        this.showMore = showMore;
        this.showMoreLl = showMoreLl;
    }

    public abstract void setItem(@Nullable DepositReportBean Item);

    @Nullable
    public DepositReportBean getItem() {
        return mItem;
    }

    /**
     * When attachToRoot is true the inflated row is added to root; when it is false, root only
     * supplies layout parameters.
     */
    @NonNull
    public static ItemDepositReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDepositReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemDepositReportBinding>inflateInternal(inflater, R.layout.item_deposit_report, root, attachToRoot, component);
    }
    /**
     * With no parent, the row is inflated detached and without parent layout parameters.
     */
    @NonNull
    public static ItemDepositReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDepositReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemDepositReportBinding>inflateInternal(inflater, R.layout.item_deposit_report, null, false, component);
    }
    /**
     * The view must come from item_deposit_report, because the lookup is made against that layout
     * id before the cast.
     */
    public static ItemDepositReportBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemDepositReportBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemDepositReportBinding)bind(component, view, R.layout.item_deposit_report);
    }
}
