/*
 * Declares the typed handle for the order refund layout: six views with ids exposed as final
 * fields, and an OrderRefundViewModel variable. Static factories inflate the layout or wrap an
 * already inflated view through ViewDataBinding, and a subclass implements setViewmodel and the
 * binding itself.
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

/** Binding for R.layout.activity_order_refund: the views with an id, and the variables the layout reads. */
public abstract class ActivityOrderRefundBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView orderId;

  @NonNull
  public final android.widget.TextView orderMoney;

  @NonNull
  public final android.widget.EditText refundMoney;

  @NonNull
  public final android.widget.EditText refundReason;

  @NonNull
  public final com.obrador.lib_base.widget.TitleView titleview;

  @NonNull
  public final android.widget.TextView usableMoney;

  /**
   * Set through setViewmodel and read during binding; getViewmodel returns null until one is set.
   */
  @Bindable
  protected com.obrador.business.ui.order.viewmodel.OrderRefundViewModel mViewmodel;

  /**
   * The subclass passes the views it found in the inflated tree in this parameter order.
   * _localFieldCount is the number of observable slots the base class reserves.
   */
  protected ActivityOrderRefundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView orderId,
      android.widget.TextView orderMoney,
      android.widget.EditText refundMoney,
      android.widget.EditText refundReason,
      com.obrador.lib_base.widget.TitleView titleview,
      android.widget.TextView usableMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.orderId = orderId;
    this.orderMoney = orderMoney;
    this.refundMoney = refundMoney;
    this.refundReason = refundReason;
    this.titleview = titleview;
    this.usableMoney = usableMoney;
  }

  public abstract void setViewmodel(@Nullable com.obrador.business.ui.order.viewmodel.OrderRefundViewModel viewmodel);

  @Nullable
  public com.obrador.business.ui.order.viewmodel.OrderRefundViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityOrderRefundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Overloads that take no component fall back to DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderRefundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id tells inflateInternal which layout to inflate and which binding class to
    // create.
    return ViewDataBinding.<ActivityOrderRefundBinding>inflateInternal(inflater, R.layout.activity_order_refund, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderRefundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderRefundBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // hierarchy itself.
    return ViewDataBinding.<ActivityOrderRefundBinding>inflateInternal(inflater, R.layout.activity_order_refund, null, false, component);
  }

  public static ActivityOrderRefundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderRefundBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view inflated from activity_order_refund, selected by
    // that layout id.
    return (ActivityOrderRefundBinding)bind(component, view, R.layout.activity_order_refund);
  }
}
