/*
 * Declares the typed binding for the item_device_type layout, which holds one DeviceApplyBean as
 * its item variable. The static inflate methods create the layout from the resource, and the bind
 * methods wrap a view already inflated from it. Each result is cast to this type, and the concrete
 * subclass implements setItem and the view updates.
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
import com.obrador.lib_network.bean.DeviceApplyBean;

public abstract class ItemDeviceTypeBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected DeviceApplyBean mItem;

  // constructor
  protected ItemDeviceTypeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  // Getter Stubs
  public DeviceApplyBean getItem() {
    return mItem;
  }

  // Field Variable Setter Stubs
  public abstract void setItem(DeviceApplyBean Item);

  // Inflate variants
  @NonNull
  public static ItemDeviceTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // This uses DataBindingUtil's default component. The parent provides layout params, and it
    // receives the root only if attachToParent is true.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ItemDeviceTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // This deprecated overload lets a caller pass its own binding component in place of the
    // default one.
    return (ItemDeviceTypeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_device_type, parent, attachToParent, component);
  }

  @NonNull
  public static ItemDeviceTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ItemDeviceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root comes back unattached and without a container's layout
    // params.
    return (ItemDeviceTypeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_device_type, null, false, component);
  }

  @NonNull
  public static ItemDeviceTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ItemDeviceTypeBinding bind(@NonNull View view, @Nullable Object component
      ) {
    // The view must have been inflated from item_device_type for this bind and cast to work.
    return (ItemDeviceTypeBinding)bind(component, view, R.layout.item_device_type);
  }
}
