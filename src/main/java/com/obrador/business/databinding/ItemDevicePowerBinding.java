/*
 * Declares the binding type for the item_device_power layout. It exposes the deviceState TextView
 * and the recyclerChild RecyclerView, and holds the bound StoreDeviceBean. Its static inflate and
 * bind factories create the concrete binding through ViewDataBinding, with the short overloads
 * filling in DataBindingUtil.getDefaultComponent().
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

/** Binding for R.layout.item_device_power: the views with an id, and the variables the layout reads. */
public abstract class ItemDevicePowerBinding extends ViewDataBinding {
  /**
   * Found by R.id.device_state. The binding never writes its text, so callers set it themselves.
   */
  @NonNull
  public final android.widget.TextView deviceState;

  /**
   * Found by R.id.recycler_child. It is public so callers can attach an adapter and items, because
   * the binding does not fill it.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerChild;

  @Bindable
  protected com.obrador.lib_network.bean.StoreDeviceBean mItem;

  protected ItemDevicePowerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView deviceState,
      androidx.recyclerview.widget.RecyclerView recyclerChild) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceState = deviceState;
    this.recyclerChild = recyclerChild;
  }

  /**
   * The subclass stores the bean and queues a rebind. The four bound texts update on the next
   * pass.
   */
  public abstract void setItem(@Nullable com.obrador.lib_network.bean.StoreDeviceBean item);

  @Nullable
  public com.obrador.lib_network.bean.StoreDeviceBean getItem() {
    return mItem;
  }

  @NonNull
  public static ItemDevicePowerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true the row is added to root at once. When it is false root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDevicePowerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDevicePowerBinding>inflateInternal(inflater, R.layout.item_device_power, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDevicePowerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDevicePowerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflating without a parent means the root view's layout params are not resolved against one.
    return ViewDataBinding.<ItemDevicePowerBinding>inflateInternal(inflater, R.layout.item_device_power, null, false, component);
  }

  public static ItemDevicePowerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDevicePowerBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an item_device_power layout, because bind looks up the binding by
    // that layout id before the cast.
    return (ItemDevicePowerBinding)bind(component, view, R.layout.item_device_power);
  }
}
