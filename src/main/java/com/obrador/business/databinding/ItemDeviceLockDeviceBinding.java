/*
 * Declares the binding for item_device_lock_device, which holds a DeviceLockChildBean in mItem and
 * exposes a RecyclerView as soltList. ItemDeviceLockDeviceBindingImpl passes that view to the
 * constructor and implements setItem. The static inflate and bind overloads reach inflateInternal
 * or bind with R.layout.item_device_lock_device, filling in DataBindingUtil.getDefaultComponent()
 * where no component is passed.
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

/** Binding for R.layout.item_device_lock_device: the views with an id, and the variables the layout reads. */
public abstract class ItemDeviceLockDeviceBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor. Nothing in this class sets its adapter or layout manager.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView soltList;

  @Bindable
  protected com.obrador.lib_network.bean.DeviceLockChildBean mItem;

  protected ItemDeviceLockDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView soltList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.soltList = soltList;
  }

  public abstract void setItem(@Nullable com.obrador.lib_network.bean.DeviceLockChildBean item);

  @Nullable
  public com.obrador.lib_network.bean.DeviceLockChildBean getItem() {
    return mItem;
  }

  @NonNull
  public static ItemDeviceLockDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The parent is given for layout params. attachToRoot chooses whether the row is also added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeviceLockDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDeviceLockDeviceBinding>inflateInternal(inflater, R.layout.item_device_lock_device, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDeviceLockDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching the row.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeviceLockDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemDeviceLockDeviceBinding>inflateInternal(inflater, R.layout.item_device_lock_device, null, false, component);
  }

  public static ItemDeviceLockDeviceBinding bind(@NonNull View view) {
    // For a view that was already inflated from item_device_lock_device.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDeviceLockDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDeviceLockDeviceBinding)bind(component, view, R.layout.item_device_lock_device);
  }
}
