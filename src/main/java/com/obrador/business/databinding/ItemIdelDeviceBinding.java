/*
 * Declares the binding type for the item_idel_device layout, which holds one IdelDeviceBean
 * variable and offers static factories that either inflate that layout or wrap an already inflated
 * view. Each factory without a component argument fetches DataBindingUtil's default component and
 * passes it to the overload that takes one. That way every route ends in inflateInternal or bind
 * with the same layout id.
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

/** Binding for R.layout.item_idel_device: the views with an id, and the variables the layout reads. */
public abstract class ItemIdelDeviceBinding extends ViewDataBinding {
  /**
   * Read back by getItem; this class never writes it, so its value comes from whatever implements
   * setItem.
   */
  @Bindable
  protected com.obrador.lib_network.bean.IdelDeviceBean mItem;

  protected ItemIdelDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable com.obrador.lib_network.bean.IdelDeviceBean item);

  @Nullable
  public com.obrador.lib_network.bean.IdelDeviceBean getItem() {
    return mItem;
  }

  @NonNull
  public static ItemIdelDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIdelDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates item_idel_device under root; with attachToRoot false the new view is returned
    // detached, while root can still supply its layout parameters.
    return ViewDataBinding.<ItemIdelDeviceBinding>inflateInternal(inflater, R.layout.item_idel_device, root, attachToRoot, component);
  }

  @NonNull
  public static ItemIdelDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIdelDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the inflated view is not attached to any container.
    return ViewDataBinding.<ItemIdelDeviceBinding>inflateInternal(inflater, R.layout.item_idel_device, null, false, component);
  }

  public static ItemIdelDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIdelDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemIdelDeviceBinding)bind(component, view, R.layout.item_idel_device);
  }
}
