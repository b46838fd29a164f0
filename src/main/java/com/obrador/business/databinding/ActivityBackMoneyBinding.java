/*
 * Declares the back-money screen's binding: public references to five views with ids, the two
 * bindable variables convert and viewModel, and static inflate and bind methods for
 * R.layout.activity_back_money. A subclass supplies the views to the constructor and implements
 * both setters. The getters only return the stored fields.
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

/** Binding for R.layout.activity_back_money: the views with an id, and the variables the layout reads. */
public abstract class ActivityBackMoneyBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView contract;

  @NonNull
  public final androidx.core.widget.NestedScrollView nestedScrollView;

  @NonNull
  public final android.widget.Button next;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycler;

  @NonNull
  public final com.obrador.lib_base.widget.TitleView titleView;

  /**
   * Null until the subclass's setConvert stores a value; getConvert returns it as is.
   */
  @Bindable
  protected com.obrador.business.binding.Convert mConvert;

  /**
   * Read by getViewModel, and null until setViewModel is given one.
   */
  @Bindable
  protected com.obrador.business.ui.instalment.viewmodel.BackMoneyViewModel mViewModel;

  /**
   * The five views arrive in alphabetical field order and each is stored unchanged.
   * _localFieldCount goes to the base class as the number of observables the subclass watches.
   */
  protected ActivityBackMoneyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView contract,
      androidx.core.widget.NestedScrollView nestedScrollView,
      android.widget.Button next,
      androidx.recyclerview.widget.RecyclerView recycler,
      com.obrador.lib_base.widget.TitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contract = contract;
    this.nestedScrollView = nestedScrollView;
    this.next = next;
    this.recycler = recycler;
    this.titleView = titleView;
  }

  public abstract void setConvert(@Nullable com.obrador.business.binding.Convert convert);

  @Nullable
  public com.obrador.business.binding.Convert getConvert() {
    return mConvert;
  }

  public abstract void setViewModel(@Nullable com.obrador.business.ui.instalment.viewmodel.BackMoneyViewModel viewModel);

  @Nullable
  public com.obrador.business.ui.instalment.viewmodel.BackMoneyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityBackMoneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component. root supplies layout parameters and, when
    // attachToRoot is true, becomes the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBackMoneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBackMoneyBinding>inflateInternal(inflater, R.layout.activity_back_money, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBackMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBackMoneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the caller adds the returned binding's root view where it is
    // needed.
    return ViewDataBinding.<ActivityBackMoneyBinding>inflateInternal(inflater, R.layout.activity_back_money, null, false, component);
  }

  public static ActivityBackMoneyBinding bind(@NonNull View view) {
    // Binds an existing view, expected to be the root of activity_back_money, with the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBackMoneyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBackMoneyBinding)bind(component, view, R.layout.activity_back_money);
  }
}
