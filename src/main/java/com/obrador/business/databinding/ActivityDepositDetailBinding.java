/*
 * Abstract data-binding class for the deposit detail screen. It holds the six views that have ids
 * as final fields, and keeps the convert and view-model variables in protected fields that a
 * subclass fills through the abstract setters. Static inflate and bind factories are also offered.
 * Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_deposit_detail, and each overload without a component argument passes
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

/** Binding for R.layout.activity_deposit_detail: the views with an id, and the variables the layout reads. */
public abstract class ActivityDepositDetailBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout linearLayout13;

  @NonNull
  public final android.widget.LinearLayout linearLayout14;

  @NonNull
  public final android.widget.LinearLayout linearLayout15;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycler;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefresh;

  @NonNull
  public final com.obrador.lib_base.widget.TitleView titleView;

  /**
   * Protected so the subclass setter can store the value; getConvert only returns what was last
   * stored, which is null until a setter runs.
   */
  @Bindable
  protected com.obrador.business.binding.Convert mConvert;

  @Bindable
  protected com.obrador.business.ui.active.viewmodel.DepositDetailViewModel mViewModel;

  /**
   * _localFieldCount is handed to ViewDataBinding, which sizes its table of observed sources with
   * it; the view arguments are stored as given.
   */
  protected ActivityDepositDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout linearLayout13,
      android.widget.LinearLayout linearLayout14,
      android.widget.LinearLayout linearLayout15,
      androidx.recyclerview.widget.RecyclerView recycler,
      com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefresh,
      com.obrador.lib_base.widget.TitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout13 = linearLayout13;
    this.linearLayout14 = linearLayout14;
    this.linearLayout15 = linearLayout15;
    this.recycler = recycler;
    this.smartRefresh = smartRefresh;
    this.titleView = titleView;
  }

  public abstract void setConvert(@Nullable com.obrador.business.binding.Convert convert);

  @Nullable
  public com.obrador.business.binding.Convert getConvert() {
    return mConvert;
  }

  public abstract void setViewModel(@Nullable com.obrador.business.ui.active.viewmodel.DepositDetailViewModel viewModel);

  @Nullable
  public com.obrador.business.ui.active.viewmodel.DepositDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityDepositDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, so a DataBindingComponent set globally through
    // DataBindingUtil applies to this binding too.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDepositDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDepositDetailBinding>inflateInternal(inflater, R.layout.activity_deposit_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDepositDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDepositDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached and it is
    // up to the caller to add it to a hierarchy.
    return ViewDataBinding.<ActivityDepositDetailBinding>inflateInternal(inflater, R.layout.activity_deposit_detail, null, false, component);
  }

  public static ActivityDepositDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDepositDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call builds the binding for R.layout.activity_deposit_detail over an already
    // inflated view, and its result is cast to this type.
    return (ActivityDepositDetailBinding)bind(component, view, R.layout.activity_deposit_detail);
  }
}
