/*
 * Declares the binding type for the device-choose item layout. It exposes a CheckBox and a
 * TextView that have ids, holds the bindable DeviceDistributionBean and provides static inflate
 * and bind factories keyed to R.layout.item_device_choose. The library returns a subclass that
 * implements setItem and fills the layout's other TextViews.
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

/** Binding for R.layout.item_device_choose: the views with an id, and the variables the layout reads. */
public abstract class ItemDeviceChooseBinding extends ViewDataBinding {
  /**
   * Mapped from the layout and set once. No bean value is bound to it here, so its checked state
   * is managed by callers.
   */
  @NonNull
  public final android.widget.CheckBox checkbox;

  /**
   * Mapped by id and assigned once. The values shown in the row go to other TextViews, so any text
   * here is set by callers.
   */
  @NonNull
  public final android.widget.TextView deviceNum;

  /**
   * Holds whatever the subclass's setItem last received, including null; getItem returns it
   * unchanged.
   */
  @Bindable
  protected com.obrador.lib_network.bean.DeviceDistributionBean mItem;

  protected ItemDeviceChooseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.CheckBox checkbox,
      android.widget.TextView deviceNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.deviceNum = deviceNum;
  }

  public abstract void setItem(@Nullable com.obrador.lib_network.bean.DeviceDistributionBean item);

  @Nullable
  public com.obrador.lib_network.bean.DeviceDistributionBean getItem() {
    return mItem;
  }

  /**
   * Uses the default component from DataBindingUtil, which may be null.
   */
  @NonNull
  public static ItemDeviceChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeviceChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDeviceChooseBinding>inflateInternal(inflater, R.layout.item_device_choose, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so layout params that depend on a parent are
   * not applied.
   */
  @NonNull
  public static ItemDeviceChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeviceChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemDeviceChooseBinding>inflateInternal(inflater, R.layout.item_device_choose, null, false, component);
  }

  /**
   * The view passed in must be the root of an inflated item_device_choose layout.
   */
  public static ItemDeviceChooseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDeviceChooseBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDeviceChooseBinding)bind(component, view, R.layout.item_device_choose);
  }
}
