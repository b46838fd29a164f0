/*
 * Declares the binding type for R.layout.item_fraction_device. It exposes two TextViews,
 * deviceName and num, and holds a bindable FractionDeviceBean in mItem. The static inflate
 * overloads create a new view tree with its binding, and the bind overloads attach to an existing
 * one. setItem is abstract, so the subclass defines how the bean's values reach the two views.
 */
package com.obrador.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obrador.business.R;
import com.obrador.lib_network.bean.FractionDeviceBean;

public abstract class ItemFractionDeviceBinding extends ViewDataBinding {
  @NonNull
  public final TextView deviceName;

  @NonNull
  public final TextView num;

  @Bindable
  protected FractionDeviceBean mItem;

  /**
   * Both TextViews are located and cast by the subclass before this runs; they are only stored
   * here.
   */
  protected ItemFractionDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView deviceName, TextView num) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceName = deviceName;
    this.num = num;
  }

  public abstract void setItem(@Nullable FractionDeviceBean item);

  @Nullable
  public FractionDeviceBean getItem() {
    return mItem;
  }

  @NonNull
  public static ItemFractionDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFractionDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // Inflates R.layout.item_fraction_device and attaches it to root only when attachToParent is
    // true.
    return ViewDataBinding.<ItemFractionDeviceBinding>inflateInternal(inflater, R.layout.item_fraction_device, root, attachToParent, component);
  }

  @NonNull
  public static ItemFractionDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFractionDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root view is detached and gets no parent layout
    // params.
    return ViewDataBinding.<ItemFractionDeviceBinding>inflateInternal(inflater, R.layout.item_fraction_device, null, false, component);
  }

  public static ItemFractionDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFractionDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets or creates the binding for a view already inflated from R.layout.item_fraction_device
    // and casts it to this type.
    return (ItemFractionDeviceBinding)bind(component, view, R.layout.item_fraction_device);
  }
}
