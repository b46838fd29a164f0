/*
 * Declares the binding type for the device-detail item layout. It exposes a CheckBox and a nested
 * RecyclerView that have ids, holds the bindable DeviceDetailRecyclerBean and offers inflate and
 * bind factories for R.layout.item_device_detail_recycler. The subclass the library creates
 * implements setItem and fills the row's TextViews. The two public views are left for callers to
 * drive.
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

/** Binding for R.layout.item_device_detail_recycler: the views with an id, and the variables the layout reads. */
public abstract class ItemDeviceDetailRecyclerBinding extends ViewDataBinding {
  /**
   * Set once from the mapped layout. No bean value is bound to it, so its state is up to callers.
   */
  @NonNull
  public final android.widget.CheckBox checkBox;

  /**
   * The nested list view from the layout. Nothing here gives it an adapter or layout manager, so
   * callers must set both before it shows items.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerChild;

  /**
   * Stores the last bean passed to setItem; getItem returns null until then.
   */
  @Bindable
  protected com.obrador.lib_network.bean.DeviceDetailRecyclerBean mItem;

  protected ItemDeviceDetailRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.CheckBox checkBox,
      androidx.recyclerview.widget.RecyclerView recyclerChild) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.recyclerChild = recyclerChild;
  }

  public abstract void setItem(@Nullable com.obrador.lib_network.bean.DeviceDetailRecyclerBean item);

  @Nullable
  public com.obrador.lib_network.bean.DeviceDetailRecyclerBean getItem() {
    return mItem;
  }

  /**
   * Delegates to the four-argument overload with DataBindingUtil's default component.
   */
  @NonNull
  public static ItemDeviceDetailRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeviceDetailRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDeviceDetailRecyclerBinding>inflateInternal(inflater, R.layout.item_device_detail_recycler, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching; the caller adds the root to a parent.
   */
  @NonNull
  public static ItemDeviceDetailRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeviceDetailRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemDeviceDetailRecyclerBinding>inflateInternal(inflater, R.layout.item_device_detail_recycler, null, false, component);
  }

  /**
   * Expects the root view of an inflated item_device_detail_recycler layout.
   */
  public static ItemDeviceDetailRecyclerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDeviceDetailRecyclerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDeviceDetailRecyclerBinding)bind(component, view, R.layout.item_device_detail_recycler);
  }
}
