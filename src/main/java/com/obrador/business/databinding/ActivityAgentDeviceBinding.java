/*
 * Declares a typed handle onto the activity_agent_device layout: the list, the refresh container
 * and the title bar as final fields, plus an AgentDeviceViewModel slot that a subclass fills
 * through setViewmodel. Callers get an instance from an inflate overload, which parses the layout,
 * or from bind, which wraps a view that has already been inflated. Every path goes through the
 * data binding library. The overloads without a component argument pass the default binding
 * component on to the deprecated forms that take one.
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
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obrador.business.R;
import com.obrador.business.ui.agent.AgentDeviceViewModel;
import com.obrador.lib_base.widget.TitleView;

public abstract class ActivityAgentDeviceBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TitleView titleView;

  @Bindable
  protected AgentDeviceViewModel mViewmodel;

  /**
   * The caller has already located the views, so the constructor only stores them;
   * _localFieldCount tells the base class how many observable fields the subclass will watch.
   */
  protected ActivityAgentDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler, SmartRefreshLayout smartRefresh, TitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.smartRefresh = smartRefresh;
    this.titleView = titleView;
  }

  public abstract void setViewmodel(@Nullable AgentDeviceViewModel viewmodel);

  @Nullable
  public AgentDeviceViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityAgentDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new hierarchy is added to root; with false, root only supplies
    // layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAgentDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAgentDeviceBinding>inflateInternal(inflater, R.layout.activity_agent_device, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAgentDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAgentDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root carries no container layout parameters
    // until it is added somewhere.
    return ViewDataBinding.<ActivityAgentDeviceBinding>inflateInternal(inflater, R.layout.activity_agent_device, null, false, component);
  }

  public static ActivityAgentDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAgentDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a hierarchy inflated from activity_agent_device; the
    // result is cast to this type.
    return (ActivityAgentDeviceBinding)bind(component, view, R.layout.activity_agent_device);
  }
}
