/*
 * Declares the binding type for the device-dispatch item layout. It holds a bindable DispatchBean
 * and exposes no view fields, since the constructor receives no mapped views. The static inflate
 * and bind factories all resolve R.layout.item_device_dispatch through the library. They return a
 * subclass that implements setItem and writes the bean's values to the layout.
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

/** Binding for R.layout.item_device_dispatch: the views with an id, and the variables the layout reads. */
public abstract class ItemDeviceDispatchBinding extends ViewDataBinding {
  /**
   * Stores the last bean handed to setItem; getItem returns it unchanged, null before the first
   * call.
   */
  @Bindable
  protected com.obrador.lib_network.bean.DispatchBean mItem;

  /**
   * Takes only the component, root and local field count, because the layout has no id-only views
   * to pass up.
   */
  protected ItemDeviceDispatchBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable com.obrador.lib_network.bean.DispatchBean item);

  @Nullable
  public com.obrador.lib_network.bean.DispatchBean getItem() {
    return mItem;
  }

  /**
   * Uses DataBindingUtil's default component, which may be null.
   */
  @NonNull
  public static ItemDeviceDispatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeviceDispatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDeviceDispatchBinding>inflateInternal(inflater, R.layout.item_device_dispatch, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false; the caller attaches the returned root.
   */
  @NonNull
  public static ItemDeviceDispatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeviceDispatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemDeviceDispatchBinding>inflateInternal(inflater, R.layout.item_device_dispatch, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_device_dispatch layout.
   */
  public static ItemDeviceDispatchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDeviceDispatchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDeviceDispatchBinding)bind(component, view, R.layout.item_device_dispatch);
  }
}
