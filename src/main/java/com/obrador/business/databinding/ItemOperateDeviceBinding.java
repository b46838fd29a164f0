/*
 * Declares the typed binding for item_operate_device. It carries the item and convert variables
 * but no public view fields, and its static inflate and bind methods create a binding for that
 * layout or attach one to an existing view. The setters are left to the subclass, which also
 * writes the texts.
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

/** Binding for R.layout.item_operate_device: the views with an id, and the variables the layout reads. */
public abstract class ItemOperateDeviceBinding extends ViewDataBinding {
  /**
   * Stays null until the subclass setter stores a value, and getItem returns it as it is.
   */
  @Bindable
  protected com.obrador.lib_network.bean.OperateDeviceBean mItem;

  @Bindable
  protected com.obrador.business.binding.Convert mConvert;

  /**
   * Only forwards to ViewDataBinding, because this binding keeps no views by id.
   */
  protected ItemOperateDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable com.obrador.lib_network.bean.OperateDeviceBean item);

  @Nullable
  public com.obrador.lib_network.bean.OperateDeviceBean getItem() {
    return mItem;
  }

  public abstract void setConvert(@Nullable com.obrador.business.binding.Convert convert);

  @Nullable
  public com.obrador.business.binding.Convert getConvert() {
    return mConvert;
  }

  /**
   * Uses the default component. The binding is returned whether or not the view is attached to
   * root.
   */
  @NonNull
  public static ItemOperateDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.item_operate_device through inflateInternal with the caller's component.
   */
  @NonNull
  @Deprecated
  public static ItemOperateDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOperateDeviceBinding>inflateInternal(inflater, R.layout.item_operate_device, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOperateDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null root and attachToRoot false, so no parent supplies layout params.
   */
  @NonNull
  @Deprecated
  public static ItemOperateDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemOperateDeviceBinding>inflateInternal(inflater, R.layout.item_operate_device, null, false, component);
  }

  public static ItemOperateDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only for a view that was inflated from item_operate_device.
   */
  @Deprecated
  public static ItemOperateDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemOperateDeviceBinding)bind(component, view, R.layout.item_operate_device);
  }
}
