/*
 * Declares the bound-view contract for the item_agent_device_bill layout. It exposes two text
 * views as fields and holds two bindable variables: an AgentActivityBillBean in mItem and a
 * Convert helper in mConvert. A subclass supplies the setters so that either change triggers a
 * rebind. The static inflate overloads create a new row from the layout, attached to a parent or
 * not, while bind wraps a view that already uses this layout; the overloads without a component
 * use DataBindingUtil's default one.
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
import com.obrador.business.binding.Convert;
import com.obrador.lib_network.bean.AgentActivityBillBean;

public abstract class ItemAgentDeviceBillBinding extends ViewDataBinding {
  @NonNull
  public final TextView name;

  @NonNull
  public final TextView offlineTime;

  @Bindable
  protected AgentActivityBillBean mItem;

  /**
   * Holds the helper whose doubleToYuan formats the bill amount shown in offlineTime; it is a
   * separate variable, so it can be set independently of the item.
   */
  @Bindable
  protected Convert mConvert;

  protected ItemAgentDeviceBillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView name, TextView offlineTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
    this.offlineTime = offlineTime;
  }

  public abstract void setItem(@Nullable AgentActivityBillBean item);

  @Nullable
  public AgentActivityBillBean getItem() {
    return mItem;
  }

  public abstract void setConvert(@Nullable Convert convert);

  @Nullable
  public Convert getConvert() {
    return mConvert;
  }

  @NonNull
  public static ItemAgentDeviceBillBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAgentDeviceBillBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the row is added to root now or only takes its layout
    // parameters.
    return ViewDataBinding.<ItemAgentDeviceBillBinding>inflateInternal(inflater, R.layout.item_agent_device_bill, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAgentDeviceBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAgentDeviceBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached row that the caller adds to a
    // container later.
    return ViewDataBinding.<ItemAgentDeviceBillBinding>inflateInternal(inflater, R.layout.item_agent_device_bill, null, false, component);
  }

  public static ItemAgentDeviceBillBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAgentDeviceBillBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of an item_agent_device_bill layout.
    return (ItemAgentDeviceBillBinding)bind(component, view, R.layout.item_agent_device_bill);
  }
}
