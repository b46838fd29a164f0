/*
 * Declares the binding for the item_fund_approval layout: three views reached by id (auditTime,
 * fundApproval, refuseLl) and two variables, a FundListBean item and a Convert helper. The static
 * inflate and bind methods create or attach an instance for that layout through ViewDataBinding. A
 * concrete subclass implements the setters and writes the item's text and converted amounts into
 * the views.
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

/** Binding for R.layout.item_fund_approval: the views with an id, and the variables the layout reads. */
public abstract class ItemFundApprovalBinding extends ViewDataBinding {
  /**
   * Open to callers, and also written by the subclass with the item's audit time on each item or
   * full refresh.
   */
  @NonNull
  public final android.widget.TextView auditTime;

  /**
   * No binding expression writes to it; it is reached only through this field.
   */
  @NonNull
  public final android.widget.TextView fundApproval;

  /**
   * Like fundApproval, it is reached only through this field, and no expression sets its content.
   */
  @NonNull
  public final android.widget.LinearLayout refuseLl;

  /**
   * Last value given to setItem, returned as is by getItem; it is null until set.
   */
  @Bindable
  protected com.obrador.lib_network.bean.FundListBean mItem;

  /**
   * Needed, together with a non-null item, for the subclass to show the amount and available
   * balance texts.
   */
  @Bindable
  protected com.obrador.business.binding.Convert mConvert;

  /**
   * Each view argument is kept in a final field; the subclass passes them in from its bindings
   * array.
   */
  protected ItemFundApprovalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView auditTime,
      android.widget.TextView fundApproval,
      android.widget.LinearLayout refuseLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.auditTime = auditTime;
    this.fundApproval = fundApproval;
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
  public static ItemFundApprovalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFundApprovalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated, whatever parent is given.
    return ViewDataBinding.<ItemFundApprovalBinding>inflateInternal(inflater, R.layout.item_fund_approval, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFundApprovalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFundApprovalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Builds an unattached root with no parent, and the caller must add it to a view hierarchy.
    return ViewDataBinding.<ItemFundApprovalBinding>inflateInternal(inflater, R.layout.item_fund_approval, null, false, component);
  }

  public static ItemFundApprovalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFundApprovalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an item_fund_approval layout.
    return (ItemFundApprovalBinding)bind(component, view, R.layout.item_fund_approval);
  }
}
