/*
 * Declares a typed handle onto the activity_agent_device_condition layout, exposing a scroll
 * container, an empty-state TextView, a list and a title bar, plus a slot for an
 * AgentDeviceConditionViewModel that a subclass sets. The inflate overloads parse the layout and
 * bind wraps a root view that already exists. Each path goes through the data binding library. The
 * forms without a component argument pass the default component on to the deprecated ones.
 */
package com.obrador.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obrador.business.R;
import com.obrador.business.ui.agent.AgentDeviceConditionViewModel;
import com.obrador.lib_base.widget.TitleView;

public abstract class ActivityAgentDeviceConditionBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView cont;

  @NonNull
  public final TextView deviceEmpty;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TitleView titleView;

  @Bindable
  protected AgentDeviceConditionViewModel mViewmodel;

  /**
   * Stores views the caller has already located; a subclass must pass them in this parameter
   * order, or the fields would point at the wrong views.
   */
  protected ActivityAgentDeviceConditionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NestedScrollView cont, TextView deviceEmpty, RecyclerView recycler,
      TitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cont = cont;
    this.deviceEmpty = deviceEmpty;
    this.recycler = recycler;
    this.titleView = titleView;
  }

  public abstract void setViewmodel(@Nullable AgentDeviceConditionViewModel viewmodel);

  @Nullable
  public AgentDeviceConditionViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityAgentDeviceConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the hierarchy is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAgentDeviceConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAgentDeviceConditionBinding>inflateInternal(inflater, R.layout.activity_agent_device_condition, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAgentDeviceConditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAgentDeviceConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attachment, so the caller decides where the returned root goes.
    return ViewDataBinding.<ActivityAgentDeviceConditionBinding>inflateInternal(inflater, R.layout.activity_agent_device_condition, null, false, component);
  }

  public static ActivityAgentDeviceConditionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAgentDeviceConditionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of a hierarchy inflated from
    // activity_agent_device_condition.
    return (ActivityAgentDeviceConditionBinding)bind(component, view, R.layout.activity_agent_device_condition);
  }
}
