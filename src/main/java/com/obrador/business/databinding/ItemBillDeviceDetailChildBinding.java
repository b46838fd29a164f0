/*
 * Typed holder for the item_bill_device_detail_child layout. It exposes no views of its own and
 * carries two bindable values, a DeviceId item and a Convert helper. Setters are abstract, so the
 * concrete subclass decides how a change is recorded and rebound, while the getters return the
 * stored fields. The static inflate and bind methods hand the layout resource to the Data Binding
 * library, which returns the binding typed as this class.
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
import com.obrador.business.binding.Convert;
import com.obrador.lib_network.bean.DeviceId;

public abstract class ItemBillDeviceDetailChildBinding extends ViewDataBinding {
  @Bindable
  protected DeviceId mItem;

  @Bindable
  protected Convert mConvert;

  /**
   * No view fields are passed, because the subclass keeps every bound view privately.
   */
  protected ItemBillDeviceDetailChildBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable DeviceId item);

  public DeviceId getItem() {
    return mItem;
  }

  public abstract void setConvert(@Nullable Convert convert);

  public Convert getConvert() {
    return mConvert;
  }

  @NonNull
  public static ItemBillDeviceDetailChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBillDeviceDetailChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBillDeviceDetailChildBinding>inflateInternal(inflater, R.layout.item_bill_device_detail_child, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBillDeviceDetailChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBillDeviceDetailChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root view comes back detached.
    return ViewDataBinding.<ItemBillDeviceDetailChildBinding>inflateInternal(inflater, R.layout.item_bill_device_detail_child, null, false, component);
  }

  public static ItemBillDeviceDetailChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBillDeviceDetailChildBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for an existing view instead of inflating a new one.
    return (ItemBillDeviceDetailChildBinding)bind(component, view, R.layout.item_bill_device_detail_child);
  }
}
