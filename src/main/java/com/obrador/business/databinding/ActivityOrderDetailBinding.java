/*
 * Declares the public view fields and the two bindable variables, a view model and a Convert, for
 * the order detail layout, and offers static inflate and bind factories for it. Setting the
 * variables is left abstract. Every factory resolves to R.layout.activity_order_detail and uses
 * DataBindingUtil's default component unless a component is passed in.
 */
package com.obrador.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obrador.business.R;
import com.obrador.business.binding.Convert;
import com.obrador.business.ui.order.viewmodel.OrederDetailViewModel;
import com.obrador.lib_base.widget.TitleView;

public abstract class ActivityOrderDetailBinding extends ViewDataBinding {

  /**
   * Holds the view model given to the subclass's setViewmodel; getViewmodel returns it as is, so
   * it is null until set.
   */
  @Bindable
  protected OrederDetailViewModel mViewmodel;
  /**
   * Holds the Convert given to setConvert; getConvert returns it as is, so it is null until set.
   */
  @Bindable
  protected Convert mConvert;

  /**
   * Each public field is a view from the layout, assigned once in the constructor and never
   * reassigned.
   */
  public final NestedScrollView cont;

  public final LinearLayout copyOrder;

  public final LinearLayout copyPayOrder;

  public final LinearLayout legalLl;

  public final LinearLayout orderRentDevice;

  public final LinearLayout orderRentDeviceChild;

  public final TextView orderRentDeviceName;

  public final LinearLayout orderReturnDevice;

  public final LinearLayout orderReturnDeviceChild;

  public final TextView orderReturnDeviceName;

  public final RecyclerView recycler;

  public final LinearLayout refundLl;

  public final LinearLayout returnLl;

  public final TitleView titleView;

  /**
   * _localFieldCount is the number of observable sources the concrete binding tracks; the views
   * arrive already cast by that binding.
   */
  protected ActivityOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView cont, LinearLayout copyOrder, LinearLayout copyPayOrder,
      LinearLayout legalLl, LinearLayout orderRentDevice, LinearLayout orderRentDeviceChild,
      TextView orderRentDeviceName, LinearLayout orderReturnDevice,
      LinearLayout orderReturnDeviceChild, TextView orderReturnDeviceName, RecyclerView recycler,
      LinearLayout refundLl, LinearLayout returnLl, TitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cont = cont;
    this.copyOrder = copyOrder;
    this.copyPayOrder = copyPayOrder;
    this.legalLl = legalLl;
    this.orderRentDevice = orderRentDevice;
    this.orderRentDeviceChild = orderRentDeviceChild;
    this.orderRentDeviceName = orderRentDeviceName;
    this.orderReturnDevice = orderReturnDevice;
    this.orderReturnDeviceChild = orderReturnDeviceChild;
    this.orderReturnDeviceName = orderReturnDeviceName;
    this.recycler = recycler;
    this.refundLl = refundLl;
    this.returnLl = returnLl;
    this.titleView = titleView;
  }

  /**
   * Implementations store the value in mViewmodel and schedule a rebind.
   */
  public abstract void setViewmodel(@Nullable OrederDetailViewModel viewmodel);

  @Nullable
  public OrederDetailViewModel getViewmodel() {
    return mViewmodel;
  }

  public abstract void setConvert(@Nullable Convert convert);

  @Nullable
  public Convert getConvert() {
    return mConvert;
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so it behaves the same as the component overload called with
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance as an Object.
   */
  @NonNull
  @Deprecated
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_order_detail under the given parent and attaches it only when attachToRoot
    // is true.
    return ViewDataBinding.<ActivityOrderDetailBinding>inflateInternal(inflater, R.layout.activity_order_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance as an Object.
   */
  @NonNull
  @Deprecated
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with attachToRoot false means LayoutInflater applies no parent layout
    // params to the root view.
    return ViewDataBinding.<ActivityOrderDetailBinding>inflateInternal(inflater, R.layout.activity_order_detail, null, false, component);
  }

  public static ActivityOrderDetailBinding bind(@NonNull View view) {
    // Wraps a view hierarchy that has already been inflated from activity_order_detail, using the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance as an Object.
   */
  @Deprecated
  public static ActivityOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the existing view to this layout id and casts the result to this binding type.
    return (ActivityOrderDetailBinding)bind(component, view, R.layout.activity_order_detail);
  }
}
