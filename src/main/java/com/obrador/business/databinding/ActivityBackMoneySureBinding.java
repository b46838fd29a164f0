/*
 * Declares the typed binding for the activity_back_money_sure layout. It exposes the views reached
 * by id, holds the view model and Convert variables the layout's expressions read, and offers
 * static factories that inflate or bind the layout. The setters are abstract;
 * ActivityBackMoneySureBindingImpl stores each value, marks its dirty flags and schedules a
 * rebind.
 */
package com.obrador.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obrador.business.R;
import com.obrador.business.binding.Convert;
import com.obrador.business.ui.instalment.viewmodel.BackMoneyViewModel;
import com.obrador.lib_base.widget.TitleView;

public abstract class ActivityBackMoneySureBinding extends ViewDataBinding {
  @NonNull
  public final TextView contract;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TitleView titleView;

  /**
   * Bindable, so a setter can announce changes; getViewModel and getConvert return whatever was
   * last stored here.
   */
  @Bindable
  protected BackMoneyViewModel mViewModel;

  @Bindable
  protected Convert mConvert;

  /**
   * _localFieldCount tells the base class how many observable fields a subclass registers. The
   * views arrive already located by the subclass's mapBindings pass.
   */
  protected ActivityBackMoneySureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contract, RecyclerView recycler, TitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contract = contract;
    this.recycler = recycler;
    this.titleView = titleView;
  }

  public abstract void setViewModel(@Nullable BackMoneyViewModel viewModel);

  @Nullable
  public BackMoneyViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setConvert(@Nullable Convert convert);

  @Nullable
  public Convert getConvert() {
    return mConvert;
  }

  @NonNull
  public static ActivityBackMoneySureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.<layout_name>, root, attachToRoot,
   *             component)
   */
  @NonNull
  @Deprecated
  public static ActivityBackMoneySureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_back_money_sure and returns its binding. With attachToRoot
    // false, root only supplies layout parameters.
    return ViewDataBinding.<ActivityBackMoneySureBinding>inflateInternal(inflater, R.layout.activity_back_money_sure, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBackMoneySureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.<layout_name>, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityBackMoneySureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root view itself.
    return ViewDataBinding.<ActivityBackMoneySureBinding>inflateInternal(inflater, R.layout.activity_back_money_sure, null, false, component);
  }

  /**
   * The cast assumes the view was inflated from activity_back_money_sure.
   */
  public static ActivityBackMoneySureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityBackMoneySureBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBackMoneySureBinding)bind(component, view, R.layout.activity_back_money_sure);
  }
}
