/*
 * Describes the views and the viewmodel variable of the activity_active_my layout, and offers
 * static ways to create a binding or attach one to an existing view. The constructor receives four
 * view references that a subclass has already found, and the subclass must implement setViewmodel.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with this layout. bind casts
 * whatever the base class returns for the given view.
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
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obrador.business.R;
import com.obrador.business.ui.active.viewmodel.ActiveMyViewModel;
import com.obrador.lib_base.widget.TitleView;

public abstract class ActivityActiveMyBinding extends ViewDataBinding {

    @NonNull
    public final TextView agentReward;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final SmartRefreshLayout smartRefresh;

    @NonNull
    public final TitleView titleView;

    // variables
    @Bindable
    protected ActiveMyViewModel mViewmodel;

    /**
     * _localFieldCount tells the base class how many observable slots to track; the subclass shown
     * passes 1. The four views are stored as they arrive.
     */
    protected ActivityActiveMyBinding(@NonNull Object _bindingComponent, @NonNull View _root,
        int _localFieldCount, TextView agentReward, RecyclerView recycler,
        SmartRefreshLayout smartRefresh, TitleView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.agentReward = agentReward;
        this.recycler = recycler;
        this.smartRefresh = smartRefresh;
        this.titleView = titleView;
    }

    /**
     * The implementation stores the viewmodel, marks it dirty and queues a rebind, so the views do
     * not change until that rebind runs.
     */
    public abstract void setViewmodel(@Nullable ActiveMyViewModel viewmodel);

    @Nullable
    public ActiveMyViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static ActivityActiveMyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes on the default binding component set through DataBindingUtil, which is null
        // unless one was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityActiveMyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityActiveMyBinding>inflateInternal(inflater, R.layout.activity_active_my, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityActiveMyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityActiveMyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null root with attachToRoot false leaves the new view detached, so the caller must add
        // binding.getRoot() to a parent or window itself.
        return ViewDataBinding.<ActivityActiveMyBinding>inflateInternal(inflater, R.layout.activity_active_my, null, false, component);
    }

    public static ActivityActiveMyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityActiveMyBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on view being the root of an activity_active_my layout.
        return (ActivityActiveMyBinding)bind(component, view, R.layout.activity_active_my);
    }
}
