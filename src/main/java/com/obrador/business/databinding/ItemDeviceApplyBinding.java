/*
 * Declares the binding type for the device-apply item layout. It exposes the layout's AddsubView,
 * holds the bindable DeviceApplyBean and offers static inflate and bind factories. Every factory
 * goes to the library with R.layout.item_device_apply. The object returned is a subclass that
 * implements setItem and updates the views.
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

/** Binding for R.layout.item_device_apply: the views with an id, and the variables the layout reads. */
public abstract class ItemDeviceApplyBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the mapped view. The subclass's executeBindings never
   * writes to it, so callers set it up directly.
   */
  @NonNull
  public final com.obrador.lib_base.widget.AddsubView numberAddSubView;

  /**
   * Written only by the subclass's setItem; getItem returns it as is, which is null until setItem
   * runs.
   */
  @Bindable
  protected com.obrador.lib_network.bean.DeviceApplyBean mItem;

  protected ItemDeviceApplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.obrador.lib_base.widget.AddsubView numberAddSubView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.numberAddSubView = numberAddSubView;
  }

  public abstract void setItem(@Nullable com.obrador.lib_network.bean.DeviceApplyBean item);

  @Nullable
  public com.obrador.lib_network.bean.DeviceApplyBean getItem() {
    return mItem;
  }

  /**
   * Uses the component from DataBindingUtil.getDefaultComponent, which can be null if none was
   * set.
   */
  @NonNull
  public static ItemDeviceApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeviceApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDeviceApplyBinding>inflateInternal(inflater, R.layout.item_device_apply, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root view
   * to a parent itself.
   */
  @NonNull
  public static ItemDeviceApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeviceApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemDeviceApplyBinding>inflateInternal(inflater, R.layout.item_device_apply, null, false, component);
  }

  /**
   * The view must be the root of an already inflated item_device_apply layout.
   */
  public static ItemDeviceApplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDeviceApplyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDeviceApplyBinding)bind(component, view, R.layout.item_device_apply);
  }
}
