/*
 * Declares the binding type for the device row layout. It holds the single id'd TextView, name,
 * and the ApplyDetailList item the layout reads, and every static factory funnels into
 * ViewDataBinding for R.layout.item_apply_device. setItem is abstract, so the subclass decides how
 * a new item reaches the views, and getItem returns the last stored value.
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

/** Binding for R.layout.item_apply_device: the views with an id, and the variables the layout reads. */
public abstract class ItemApplyDeviceBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView name;

  /**
   * Written by the subclass's setItem and returned as is by getItem, which includes null.
   */
  @Bindable
  protected com.obrador.lib_network.bean.ApplyDetailList mItem;

  protected ItemApplyDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
  }

  public abstract void setItem(@Nullable com.obrador.lib_network.bean.ApplyDetailList item);

  @Nullable
  public com.obrador.lib_network.bean.ApplyDetailList getItem() {
    return mItem;
  }

  @NonNull
  public static ItemApplyDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemApplyDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; with a null root the layout
    // has no parent.
    return ViewDataBinding.<ItemApplyDeviceBinding>inflateInternal(inflater, R.layout.item_apply_device, root, attachToRoot, component);
  }

  @NonNull
  public static ItemApplyDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemApplyDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds binding.getRoot() to a
    // hierarchy itself.
    return ViewDataBinding.<ItemApplyDeviceBinding>inflateInternal(inflater, R.layout.item_apply_device, null, false, component);
  }

  public static ItemApplyDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemApplyDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from item_apply_device.
    return (ItemApplyDeviceBinding)bind(component, view, R.layout.item_apply_device);
  }
}
