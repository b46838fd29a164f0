/*
 * Declares the typed binding for the item_device_recycle_num layout, which holds one
 * DeviceRecyclerBean as its item variable. The static inflate methods build the layout from the
 * resource, and the bind methods wrap a view already inflated from it. Each result is cast to this
 * type, while the concrete subclass implements setItem and the view updates.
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
import com.obrador.business.ui.devicemanager.viewModel.DeviceDetailRecycleViewModel;

public abstract class ItemDeviceRecycleNumBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected DeviceDetailRecycleViewModel.DeviceRecyclerBean mItem;

  // constructor
  protected ItemDeviceRecycleNumBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  // Getter Stubs
  public DeviceDetailRecycleViewModel.DeviceRecyclerBean getItem() {
    return mItem;
  }

  // Field Variable Setter Stubs
  public abstract void setItem(DeviceDetailRecycleViewModel.DeviceRecyclerBean Item);

  // Inflate variants
  @NonNull
  public static ItemDeviceRecycleNumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // This delegates with DataBindingUtil's default component. The parent supplies layout params,
    // and it receives the root only when attachToParent is true.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ItemDeviceRecycleNumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // This deprecated overload is for callers that pass their own binding component instead of the
    // default one.
    return (ItemDeviceRecycleNumBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_device_recycle_num, parent, attachToParent, component);
  }

  @NonNull
  public static ItemDeviceRecycleNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ItemDeviceRecycleNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is neither attached nor given a container's layout params.
    return (ItemDeviceRecycleNumBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_device_recycle_num, null, false, component);
  }

  @NonNull
  public static ItemDeviceRecycleNumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ItemDeviceRecycleNumBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must have been inflated from item_device_recycle_num for this bind and cast to
    // succeed.
    return (ItemDeviceRecycleNumBinding)bind(component, view, R.layout.item_device_recycle_num);
  }
}
