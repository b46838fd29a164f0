/*
 * Declares the binding type for a deposit report detail row whose layout reads a DepositReportBean
 * item and a Convert helper. No view in the layout has an id, so no view fields are exposed. The
 * static inflate and bind factories all resolve to R.layout.item_deposite_report_detail, and
 * setItem and setConvert are abstract, so the subclass decides how each change reaches the views.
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

/** Binding for R.layout.item_deposite_report_detail: the views with an id, and the variables the layout reads. */
public abstract class ItemDepositeReportDetailBinding extends ViewDataBinding {
  /**
   * Written through the subclass's setItem; getItem returns it as stored, null included.
   */
  @Bindable
  protected com.obrador.lib_network.bean.DepositReportBean mItem;

  /**
   * Kept apart from the item so either variable can be set first; getConvert returns it unchanged.
   */
  @Bindable
  protected com.obrador.business.binding.Convert mConvert;

  /**
   * Only base arguments are passed, since the layout gives no view an id.
   */
  protected ItemDepositeReportDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable com.obrador.lib_network.bean.DepositReportBean item);

  @Nullable
  public com.obrador.lib_network.bean.DepositReportBean getItem() {
    return mItem;
  }

  public abstract void setConvert(@Nullable com.obrador.business.binding.Convert convert);

  @Nullable
  public com.obrador.business.binding.Convert getConvert() {
    return mConvert;
  }

  @NonNull
  public static ItemDepositeReportDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDepositeReportDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root; a null root leaves it detached.
    return ViewDataBinding.<ItemDepositeReportDetailBinding>inflateInternal(inflater, R.layout.item_deposite_report_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDepositeReportDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDepositeReportDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller adds binding.getRoot() itself.
    return ViewDataBinding.<ItemDepositeReportDetailBinding>inflateInternal(inflater, R.layout.item_deposite_report_detail, null, false, component);
  }

  public static ItemDepositeReportDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDepositeReportDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_deposite_report_detail.
    return (ItemDepositeReportDetailBinding)bind(component, view, R.layout.item_deposite_report_detail);
  }
}
