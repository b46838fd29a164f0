/*
 * Declares the binding for the item_fund_apply layout: two views reached by id, auditTime and
 * refuseLl, and two variables, a FundListBean item and a Convert helper. The static inflate and
 * bind methods create or attach an instance for that layout through ViewDataBinding. A concrete
 * subclass implements both setters and writes the values into the views.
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

/** Binding for R.layout.item_fund_apply: the views with an id, and the variables the layout reads. */
public abstract class ItemFundApplyBinding extends ViewDataBinding {
  /**
   * Open to callers, and also written by the subclass with the item's audit time on each item or
   * full refresh.
   */
  @NonNull
  public final android.widget.TextView auditTime;

  /**
   * No bound value is written to it; callers reach it only through this field.
   */
  @NonNull
  public final android.widget.LinearLayout refuseLl;

  /**
   * Last value passed to setItem, returned as is by getItem; it is null until set.
   */
  @Bindable
  protected com.obrador.lib_network.bean.FundListBean mItem;

  /**
   * Helper whose doubleToYuan turns the item's amount into the text the subclass shows; both this
   * and the item must be non-null for that text to appear.
   */
  @Bindable
  protected com.obrador.business.binding.Convert mConvert;

  /**
   * Fields are final and set only here, from views the subclass pulls out of its bindings array.
   */
  protected ItemFundApplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView auditTime,
      android.widget.LinearLayout refuseLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.auditTime = auditTime;
    this.refuseLl = refuseLl;
  }

  public abstract void setItem(@Nullable com.obrador.lib_network.bean.FundListBean item);

  @Nullable
  public com.obrador.lib_network.bean.FundListBean getItem() {
    return mItem;
  }

  /**
   * Subclasses store the helper, set its own dirty bit and schedule a rebind.
   */
  public abstract void setConvert(@Nullable com.obrador.business.binding.Convert convert);

  @Nullable
  public com.obrador.business.binding.Convert getConvert() {
    return mConvert;
  }

  @NonNull
  public static ItemFundApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFundApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated, whatever parent is given.
    return ViewDataBinding.<ItemFundApplyBinding>inflateInternal(inflater, R.layout.item_fund_apply, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFundApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFundApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and not attached, so the caller must place the returned root view itself.
    return ViewDataBinding.<ItemFundApplyBinding>inflateInternal(inflater, R.layout.item_fund_apply, null, false, component);
  }

  public static ItemFundApplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFundApplyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view that is the root of an item_fund_apply layout.
    return (ItemFundApplyBinding)bind(component, view, R.layout.item_fund_apply);
  }
}
