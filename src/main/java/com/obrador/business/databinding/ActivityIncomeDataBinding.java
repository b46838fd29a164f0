/*
 * Holds typed references to five views of the income-data layout and to two bindable variables, an
 * IncomeDataViewModel and a Convert, and offers static factories to inflate or bind the layout.
 * Factories without a component argument pass DataBindingUtil's default component on, while those
 * with one hand R.layout.activity_income_data to ViewDataBinding's internal inflate or bind
 * routine. The setters are abstract, so the subclass decides how setting either variable triggers
 * a rebind, and the getters return the last value set, which may be null.
 */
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

import com.obrador.business.R;
import com.obrador.business.binding.Convert;
import com.obrador.business.ui.income.viewmodel.IncomeDataViewModel;
import com.obrador.lib_base.widget.TitleView;

public abstract class ActivityIncomeDataBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout cont;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TitleView titleView;

  @Bindable
  protected IncomeDataViewModel mViewmodel;

  @Bindable
  protected Convert mConvert;

  /**
   * _localFieldCount is the number of observable sources the subclass tracks; the views arrive
   * already resolved from the layout.
   */
  protected ActivityIncomeDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout cont, LinearLayout linearLayout, LinearLayout linearLayout7, TextView textView8,
      TitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cont = cont;
    this.linearLayout = linearLayout;
    this.linearLayout7 = linearLayout7;
    this.textView8 = textView8;
    this.titleView = titleView;
  }

  public abstract void setViewmodel(@Nullable IncomeDataViewModel viewmodel);

  @Nullable
  public IncomeDataViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Must store the value and schedule a rebind so expressions using it are re-evaluated.
   */
  public abstract void setConvert(@Nullable Convert convert);

  @Nullable
  public Convert getConvert() {
    return mConvert;
  }

  @NonNull
  public static ActivityIncomeDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_income_data, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityIncomeDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityIncomeDataBinding>inflateInternal(inflater, R.layout.activity_income_data, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIncomeDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_income_data, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityIncomeDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityIncomeDataBinding>inflateInternal(inflater, R.layout.activity_income_data, null, false, component);
  }

  /**
   * Meant for a view inflated from activity_income_data; the cast in the overload below fails for
   * a view bound to another layout.
   */
  public static ActivityIncomeDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityIncomeDataBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityIncomeDataBinding)bind(component, view, R.layout.activity_income_data);
  }
}
