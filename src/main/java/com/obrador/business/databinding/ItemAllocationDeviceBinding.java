/*
 * Declares the bound-view contract for the item_allocation_device layout. It exposes a check box,
 * its enclosing row layout, a nested RecyclerView and the layout around it, and holds a nullable
 * IdelDeviceBean in mItem. A subclass implements the setter so that it triggers a rebind. Nothing
 * in the binding fills the child list or reacts to the check box; callers use these fields
 * directly. Static inflate overloads build the row from the layout and bind wraps an existing one;
 * those without a component use DataBindingUtil's default.
 */
package com.obrador.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obrador.business.R;
import com.obrador.lib_network.bean.IdelDeviceBean;

public abstract class ItemAllocationDeviceBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final LinearLayout checkLl;

  /**
   * Exposed so the holder can attach its own adapter for the child list; the binding never writes
   * to it.
   */
  @NonNull
  public final RecyclerView recyclerChild;

  @NonNull
  public final LinearLayout recyclerChildLl;

  @Bindable
  protected IdelDeviceBean mItem;

  protected ItemAllocationDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, LinearLayout checkLl, RecyclerView recyclerChild,
      LinearLayout recyclerChildLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.checkLl = checkLl;
    this.recyclerChild = recyclerChild;
    this.recyclerChildLl = recyclerChildLl;
  }

  public abstract void setItem(@Nullable IdelDeviceBean item);

  @Nullable
  public IdelDeviceBean getItem() {
    return mItem;
  }

  @NonNull
  public static ItemAllocationDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAllocationDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAllocationDeviceBinding>inflateInternal(inflater, R.layout.item_allocation_device, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAllocationDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAllocationDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false produce a detached row.
    return ViewDataBinding.<ItemAllocationDeviceBinding>inflateInternal(inflater, R.layout.item_allocation_device, null, false, component);
  }

  public static ItemAllocationDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAllocationDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of an item_allocation_device layout.
    return (ItemAllocationDeviceBinding)bind(component, view, R.layout.item_allocation_device);
  }
}
