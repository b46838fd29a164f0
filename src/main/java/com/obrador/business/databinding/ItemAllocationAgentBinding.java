/*
 * Declares the bound-view contract for the item_allocation_agent layout. It exposes one text view
 * as phone and holds a nullable AgentBean in mItem. A subclass supplies the setter and refreshes
 * the row when it is called. Static inflate overloads create the row from the layout, optionally
 * attached to a parent, and bind wraps an existing view of that layout; the overloads without a
 * component forward with DataBindingUtil's default component.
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
import com.obrador.lib_network.bean.AgentBean;

public abstract class ItemAllocationAgentBinding extends ViewDataBinding {
  @NonNull
  public final TextView phone;

  /**
   * Read back by getItem; the subclass copies only this bean's name into the row.
   */
  @Bindable
  protected AgentBean mItem;

  protected ItemAllocationAgentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView phone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.phone = phone;
  }

  public abstract void setItem(@Nullable AgentBean item);

  @Nullable
  public AgentBean getItem() {
    return mItem;
  }

  @NonNull
  public static ItemAllocationAgentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAllocationAgentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAllocationAgentBinding>inflateInternal(inflater, R.layout.item_allocation_agent, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAllocationAgentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAllocationAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false produce a detached row.
    return ViewDataBinding.<ItemAllocationAgentBinding>inflateInternal(inflater, R.layout.item_allocation_agent, null, false, component);
  }

  public static ItemAllocationAgentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAllocationAgentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of an item_allocation_agent layout.
    return (ItemAllocationAgentBinding)bind(component, view, R.layout.item_allocation_agent);
  }
}
