/*
 * Declares the binding type for the item_online_device layout, with one OnlineDeviceBean variable
 * and no view fields. The static inflate and bind overloads without a component look up
 * DataBindingUtil's default component and forward to the overloads that take one. Those call
 * inflateInternal or bind with the item_online_device id.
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

/** Binding for R.layout.item_online_device: the views with an id, and the variables the layout reads. */
public abstract class ItemOnlineDeviceBinding extends ViewDataBinding {
  /**
   * Only read by getItem in this class; its value comes from whatever implements setItem.
   */
  @Bindable
  protected com.obrador.lib_network.bean.OnlineDeviceBean mItem;

  protected ItemOnlineDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable com.obrador.lib_network.bean.OnlineDeviceBean item);

  @Nullable
  public com.obrador.lib_network.bean.OnlineDeviceBean getItem() {
    return mItem;
  }

  @NonNull
  public static ItemOnlineDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOnlineDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the row comes back detached, while root may still supply layout
    // parameters for it.
    return ViewDataBinding.<ItemOnlineDeviceBinding>inflateInternal(inflater, R.layout.item_online_device, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOnlineDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOnlineDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the layout is inflated standalone.
    return ViewDataBinding.<ItemOnlineDeviceBinding>inflateInternal(inflater, R.layout.item_online_device, null, false, component);
  }

  public static ItemOnlineDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOnlineDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_online_device, casting the base result to this type.
    return (ItemOnlineDeviceBinding)bind(component, view, R.layout.item_online_device);
  }
}
