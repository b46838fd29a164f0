/*
 * Declares the typed binding for the item_device_recycler layout, which carries one
 * DeviceManagerRecyclerBean as its item variable. The static inflate methods build the layout from
 * the resource, and the bind methods wrap a view already inflated from it. Each result is cast to
 * this type, while the concrete subclass implements setItem and the view updates.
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
import com.obrador.lib_network.bean.DeviceManagerRecyclerBean;

public abstract class ItemDeviceRecyclerBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected DeviceManagerRecyclerBean mItem;

  // constructor
  protected ItemDeviceRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  // Getter Stubs
  public DeviceManagerRecyclerBean getItem() {
    return mItem;
  }

  // Field Variable Setter Stubs
  public abstract void setItem(DeviceManagerRecyclerBean Item);

  // Inflate variants
  @NonNull
  public static ItemDeviceRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // This uses DataBindingUtil's default component. The parent supplies layout params, and if
    // attachToParent is true, it receives the root.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ItemDeviceRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return (ItemDeviceRecyclerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_device_recycler, parent, attachToParent, component);
  }

  @NonNull
  public static ItemDeviceRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates without a parent, so the root is neither attached nor given a container's
    // layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ItemDeviceRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemDeviceRecyclerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_device_recycler, null, false, component);
  }

  @NonNull
  public static ItemDeviceRecyclerBinding bind(@NonNull View view) {
    // The view must come from item_device_recycler for the cast to succeed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ItemDeviceRecyclerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemDeviceRecyclerBinding)bind(component, view, R.layout.item_device_recycler);
  }
}
