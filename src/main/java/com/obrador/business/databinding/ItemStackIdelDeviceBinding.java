package com.obrador.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obrador.business.R;
import com.obrador.lib_network.bean.IdelDeviceBean;

/**
 * Base binding for R.layout.item_stack_idel_device with an IdelDeviceBean. The assemble state,
 * child list, its container and the divider get no values from the binding, so callers fill them.
 */
public abstract class ItemStackIdelDeviceBinding extends ViewDataBinding {
  @NonNull
  public final TextView assembleState;

  @NonNull
  public final RecyclerView deviceChildList;

  @NonNull
  public final LinearLayout deviceChildListLl;

  @NonNull
  public final View line;

  @Bindable
  protected IdelDeviceBean mItem;

  /**
   * Argument order must match ItemStackIdelDeviceBindingImpl: assembleState, deviceChildList,
   * deviceChildListLl, line.
   */
  protected ItemStackIdelDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView assembleState, RecyclerView deviceChildList, LinearLayout deviceChildListLl,
      View line) {
    super(_bindingComponent, _root, _localFieldCount);
    this.assembleState = assembleState;
    this.deviceChildList = deviceChildList;
    this.deviceChildListLl = deviceChildListLl;
    this.line = line;
  }

  /**
   * This layout has only this variable and no Convert.
   */
  public abstract void setItem(@Nullable IdelDeviceBean item);

  @Nullable
  public IdelDeviceBean getItem() {
    return mItem;
  }

  /**
   * Uses the default DataBindingComponent from DataBindingUtil, which may be null.
   */
  @NonNull
  public static ItemStackIdelDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent to avoid causing too many compilation errors if 
   * compilation fails for another reason.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_stack_idel_device, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemStackIdelDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStackIdelDeviceBinding>inflateInternal(inflater, R.layout.item_stack_idel_device, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false; the caller attaches the root view.
   */
  @NonNull
  public static ItemStackIdelDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent to avoid causing too many compilation errors if 
   * compilation fails for another reason.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_stack_idel_device, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemStackIdelDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemStackIdelDeviceBinding>inflateInternal(inflater, R.layout.item_stack_idel_device, null, false, component);
  }

  /**
   * The view must be the root of an item_stack_idel_device layout, because the result is cast to
   * this type.
   */
  public static ItemStackIdelDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent to avoid causing too many compilation errors if 
   * compilation fails for another reason.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemStackIdelDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemStackIdelDeviceBinding)bind(component, view, R.layout.item_stack_idel_device);
  }
}
