/*
 * Holds typed references to the views of the fraction-order layout and to two bindable variables,
 * a FractionOrderActivity and a FractionOrderViewModel, and offers static factories that either
 * inflate the layout or attach to a view tree that already exists. Each factory without a
 * component argument passes DataBindingUtil's default component to its counterpart. That
 * counterpart hands R.layout.activity_fraction_order to ViewDataBinding's internal inflate or bind
 * routine. A concrete subclass fills the view fields through the constructor and implements both
 * setters, while the getters return whatever was last set, which may be null.
 */
package com.obrador.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obrador.business.R;
import com.obrador.business.ui.faction.FractionOrderActivity;
import com.obrador.business.ui.faction.viewmodel.FractionOrderViewModel;
import com.obrador.lib_base.widget.TitleView;

/**
 * Abstract because setting either variable must mark bindings dirty and schedule a rebind, which
 * only the subclass that tracks those flags can do.
 */
public abstract class ActivityFractionOrderBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressArea;

  @NonNull
  public final TextView addressDetail;

  @NonNull
  public final TextView addressName;

  @NonNull
  public final TextView agentFraction;

  @NonNull
  public final LinearLayout agentFractionLl;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final LinearLayout exchangeAddressLl;

  @NonNull
  public final TextView exchangeAgent;

  @NonNull
  public final TextView exchangeCut;

  @NonNull
  public final EditText exchangeFraction;

  @NonNull
  public final LinearLayout exchangeHouseLl;

  @NonNull
  public final RecyclerView exchangeList;

  @NonNull
  public final TextView exchangePostage;

  @NonNull
  public final LinearLayout exchangeStaffLl;

  @NonNull
  public final TextView exchangeSubmit;

  @NonNull
  public final TextView exchangeUseFraction;

  @NonNull
  public final TextView face;

  @NonNull
  public final TextView fractionHouse;

  @NonNull
  public final TextView purchaseCount;

  @NonNull
  public final TitleView titleView;

  @Bindable
  protected FractionOrderActivity mActivity;

  /**
   * Source of the LiveData that drives row visibility and the fraction texts; may be null, in
   * which case bound views fall back to defaults.
   */
  @Bindable
  protected FractionOrderViewModel mViewmodel;

  /**
   * _localFieldCount tells the base class how many observable sources the subclass registers;
   * every view argument is expected non-null, as the field annotations state.
   */
  protected ActivityFractionOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addressArea, TextView addressDetail, TextView addressName, TextView agentFraction,
      LinearLayout agentFractionLl, ConstraintLayout constraintLayout,
      LinearLayout exchangeAddressLl, TextView exchangeAgent, TextView exchangeCut,
      EditText exchangeFraction, LinearLayout exchangeHouseLl, RecyclerView exchangeList,
      TextView exchangePostage, LinearLayout exchangeStaffLl, TextView exchangeSubmit,
      TextView exchangeUseFraction, TextView face, TextView fractionHouse, TextView purchaseCount,
      TitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressArea = addressArea;
    this.addressDetail = addressDetail;
    this.addressName = addressName;
    this.agentFraction = agentFraction;
    this.agentFractionLl = agentFractionLl;
    this.constraintLayout = constraintLayout;
    this.exchangeAddressLl = exchangeAddressLl;
    this.exchangeAgent = exchangeAgent;
    this.exchangeCut = exchangeCut;
    this.exchangeFraction = exchangeFraction;
    this.exchangeHouseLl = exchangeHouseLl;
    this.exchangeList = exchangeList;
    this.exchangePostage = exchangePostage;
    this.exchangeStaffLl = exchangeStaffLl;
    this.exchangeSubmit = exchangeSubmit;
    this.exchangeUseFraction = exchangeUseFraction;
    this.face = face;
    this.fractionHouse = fractionHouse;
    this.purchaseCount = purchaseCount;
    this.titleView = titleView;
  }

  /**
   * The implementation stores the value, marks it dirty and requests a rebind, so views update on
   * the next binding pass rather than immediately.
   */
  public abstract void setViewmodel(@Nullable FractionOrderViewModel viewmodel);

  @Nullable
  public FractionOrderViewModel getViewmodel() {
    return mViewmodel;
  }

  public abstract void setActivity(@Nullable FractionOrderActivity activity);

  @Nullable
  public FractionOrderActivity getActivity() {
    return mActivity;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller must add
   * getRoot() to a parent itself.
   */
  @NonNull
  public static ActivityFractionOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_fraction_order, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityFractionOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout under root and returns the binding created for the
    // inflated views.
    return ViewDataBinding.<ActivityFractionOrderBinding>inflateInternal(inflater, R.layout.activity_fraction_order, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container.
   */
  @NonNull
  public static ActivityFractionOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_fraction_order, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityFractionOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFractionOrderBinding>inflateInternal(inflater, R.layout.activity_fraction_order, null, false, component);
  }

  /**
   * Meant for a view already inflated from activity_fraction_order; the cast in the overload below
   * fails if the view belongs to another layout's binding.
   */
  public static ActivityFractionOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityFractionOrderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFractionOrderBinding)bind(component, view, R.layout.activity_fraction_order);
  }
}
