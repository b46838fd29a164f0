/*
 * Declares the binding for item_device_lock, which holds a DeviceLockBean in mItem and exposes the
 * layout's RecyclerView as deviceList. ItemDeviceLockBindingImpl supplies that view through the
 * constructor and implements setItem. The static inflate and bind overloads all route to
 * inflateInternal or bind with R.layout.item_device_lock, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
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

/** Binding for R.layout.item_device_lock: the views with an id, and the variables the layout reads. */
public abstract class ItemDeviceLockBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor. Nothing in this class sets an adapter or layout manager on
   * it.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView deviceList;

  @Bindable
  protected com.obrador.lib_network.bean.DeviceLockBean mItem;

  protected ItemDeviceLockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView deviceList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceList = deviceList;
  }

  public abstract void setItem(@Nullable com.obrador.lib_network.bean.DeviceLockBean item);

  @Nullable
  public com.obrador.lib_network.bean.DeviceLockBean getItem() {
    // Returns the bean as stored, which is null until setItem runs.
    return mItem;
  }

  @NonNull
  public static ItemDeviceLockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The parent supplies layout params. attachToRoot decides whether the row is also added to
    // that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeviceLockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDeviceLockBinding>inflateInternal(inflater, R.layout.item_device_lock, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDeviceLockBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching the row.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeviceLockBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemDeviceLockBinding>inflateInternal(inflater, R.layout.item_device_lock, null, false, component);
  }

  public static ItemDeviceLockBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from item_device_lock.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDeviceLockBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDeviceLockBinding)bind(component, view, R.layout.item_device_lock);
  }
}
