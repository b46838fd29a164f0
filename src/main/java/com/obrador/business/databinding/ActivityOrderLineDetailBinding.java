/*
 * Abstract data-binding class for the order line detail screen. It exposes six views with ids as
 * final fields, and stores the viewmodel and convert variables in protected fields whose values
 * come from the abstract setters of a subclass. Static factories either inflate
 * R.layout.activity_order_line_detail through ViewDataBinding.inflateInternal or bind an existing
 * view through ViewDataBinding.bind; the overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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

/** Binding for R.layout.activity_order_line_detail: the views with an id, and the variables the layout reads. */
public abstract class ActivityOrderLineDetailBinding extends ViewDataBinding {
  @NonNull
  public final androidx.core.widget.NestedScrollView cont;

  @NonNull
  public final android.widget.LinearLayout copyOrder;

  @NonNull
  public final android.widget.LinearLayout copyPayOrder;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycler;

  @NonNull
  public final android.widget.LinearLayout refundLl;

  @NonNull
  public final com.obrador.lib_base.widget.TitleView titleView;

  /**
   * Typed as OrederDetailViewModel, the same view-model class the order detail binding uses; the
   * subclass setter writes it here.
   */
  @Bindable
  protected com.obrador.business.ui.order.viewmodel.OrederDetailViewModel mViewmodel;

  @Bindable
  protected com.obrador.business.binding.Convert mConvert;

  /**
   * _localFieldCount is forwarded to ViewDataBinding to size its observed-source table; the six
   * views are stored exactly as passed.
   */
  protected ActivityOrderLineDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.core.widget.NestedScrollView cont,
      android.widget.LinearLayout copyOrder,
      android.widget.LinearLayout copyPayOrder,
      androidx.recyclerview.widget.RecyclerView recycler,
      android.widget.LinearLayout refundLl,
      com.obrador.lib_base.widget.TitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cont = cont;
    this.copyOrder = copyOrder;
    this.copyPayOrder = copyPayOrder;
    this.recycler = recycler;
    this.refundLl = refundLl;
    this.titleView = titleView;
  }

  public abstract void setViewmodel(@Nullable com.obrador.business.ui.order.viewmodel.OrederDetailViewModel viewmodel);

  @Nullable
  public com.obrador.business.ui.order.viewmodel.OrederDetailViewModel getViewmodel() {
    // Returns the last value a setter stored, or null if none was set yet.
    return mViewmodel;
  }

  public abstract void setConvert(@Nullable com.obrador.business.binding.Convert convert);

  @Nullable
  public com.obrador.business.binding.Convert getConvert() {
    return mConvert;
  }

  @NonNull
  public static ActivityOrderLineDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, so any DataBindingComponent set through DataBindingUtil is
    // picked up.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderLineDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderLineDetailBinding>inflateInternal(inflater, R.layout.activity_order_line_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderLineDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderLineDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the caller is the one to place the returned
    // root into a view hierarchy.
    return ViewDataBinding.<ActivityOrderLineDetailBinding>inflateInternal(inflater, R.layout.activity_order_line_detail, null, false, component);
  }

  public static ActivityOrderLineDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderLineDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for R.layout.activity_order_line_detail over an already inflated view and
    // casts the result to this class.
    return (ActivityOrderLineDetailBinding)bind(component, view, R.layout.activity_order_line_detail);
  }
}
