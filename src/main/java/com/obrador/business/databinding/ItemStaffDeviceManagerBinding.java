/*
 * Declares the binding type for the staff device manager row: a StaffDeviceManagerBean variable
 * plus two views with ids, a checkbox and a bound-device count text, exposed as public fields.
 * Static inflate and bind methods create or attach the binding for item_staff_device_manager.
 * ItemStaffDeviceManagerBindingImpl supplies setItem and the writing of the device id and name.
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

/** Binding for R.layout.item_staff_device_manager: the views with an id, and the variables the layout reads. */
public abstract class ItemStaffDeviceManagerBinding extends ViewDataBinding {
  /**
   * executeBindings in the implementation never writes this view. It is exposed so other code can
   * reach it directly.
   */
  @NonNull
  public final android.widget.TextView bindDeviceCount;

  /**
   * Also exposed only by id; no binding pass reads or changes its checked state.
   */
  @NonNull
  public final android.widget.CheckBox checkbox;

  @Bindable
  protected com.obrador.lib_network.bean.StaffDeviceManagerBean mItem;

  /**
   * The subclass passes the views it found in slots 4 and 3. Both are stored before the first
   * binding pass runs.
   */
  protected ItemStaffDeviceManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView bindDeviceCount,
      android.widget.CheckBox checkbox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bindDeviceCount = bindDeviceCount;
    this.checkbox = checkbox;
  }

  public abstract void setItem(@Nullable com.obrador.lib_network.bean.StaffDeviceManagerBean item);

  @Nullable
  public com.obrador.lib_network.bean.StaffDeviceManagerBean getItem() {
    return mItem;
  }

  @NonNull
  public static ItemStaffDeviceManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component; the overload it calls does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStaffDeviceManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStaffDeviceManagerBinding>inflateInternal(inflater, R.layout.item_staff_device_manager, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStaffDeviceManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStaffDeviceManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment; the caller places the returned root itself.
    return ViewDataBinding.<ItemStaffDeviceManagerBinding>inflateInternal(inflater, R.layout.item_staff_device_manager, null, false, component);
  }

  public static ItemStaffDeviceManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStaffDeviceManagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_staff_device_manager for the cast to hold.
    return (ItemStaffDeviceManagerBinding)bind(component, view, R.layout.item_staff_device_manager);
  }
}
