/*
 * Gives the purchase submit layout a typed handle. Public final fields expose its address texts,
 * remark input, list, submit button and title bar. Two bindable variables hold the view model and
 * the Convert helper, which the subclass reads when it writes text. Callers get an instance
 * through inflate or bind, which resolve R.layout.fragment_purchase_submit and let ViewDataBinding
 * build FragmentPurchaseSubmitBindingImpl. Values then arrive through setViewmodel and setConvert.
 */
package com.obrador.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.obrador.business.binding.Convert;
import com.obrador.business.ui.purchase.viewmodel.PurchaseSubmitViewModel;
import com.obrador.lib_base.widget.TitleView;

/**
 * Each view field is assigned once in the constructor from views the subclass has already located,
 * so the fields never change afterwards.
 */
public abstract class FragmentPurchaseSubmitBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressArea;

  @NonNull
  public final TextView addressDetail;

  @NonNull
  public final TextView addressName;

  @NonNull
  public final ConstraintLayout cont;

  @NonNull
  public final LinearLayout exchangeAddressLl;

  @NonNull
  public final LinearLayout linearLayout10;

  @NonNull
  public final EditText orderRemark;

  @NonNull
  public final LinearLayout purchaseLl;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button submit;

  @NonNull
  public final TitleView titleView;

  /**
   * Only the subclass's setViewmodel writes this field, and that call also schedules a rebind;
   * getViewmodel just returns the last value set, which may be null.
   */
  @Bindable
  protected PurchaseSubmitViewModel mViewmodel;

  @Bindable
  protected Convert mConvert;

  /**
   * _localFieldCount is the number of observable slots ViewDataBinding reserves; the subclass
   * passes 1, for the view model's purchaseSureBean LiveData.
   */
  protected FragmentPurchaseSubmitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addressArea, TextView addressDetail, TextView addressName, ConstraintLayout cont,
      LinearLayout exchangeAddressLl, LinearLayout linearLayout10, EditText orderRemark,
      LinearLayout purchaseLl, RecyclerView recyclerView, Button submit, TitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressArea = addressArea;
    this.addressDetail = addressDetail;
    this.addressName = addressName;
    this.cont = cont;
    this.exchangeAddressLl = exchangeAddressLl;
    this.linearLayout10 = linearLayout10;
    this.orderRemark = orderRemark;
    this.purchaseLl = purchaseLl;
    this.recyclerView = recyclerView;
    this.submit = submit;
    this.titleView = titleView;
  }

  public abstract void setViewmodel(@Nullable PurchaseSubmitViewModel viewmodel);

  @Nullable
  public PurchaseSubmitViewModel getViewmodel() {
    return mViewmodel;
  }

  public abstract void setConvert(@Nullable Convert convert);

  @Nullable
  public Convert getConvert() {
    return mConvert;
  }

  /**
   * Uses whatever DataBindingComponent was set app-wide through DataBindingUtil, which is null
   * when none was set.
   */
  @NonNull
  public static FragmentPurchaseSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPurchaseSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching only when attachToRoot is true, and
    // returns the binding attached to the inflated view.
    return ViewDataBinding.<FragmentPurchaseSubmitBinding>inflateInternal(inflater, R.layout.fragment_purchase_submit, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPurchaseSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPurchaseSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attaching here, so the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<FragmentPurchaseSubmitBinding>inflateInternal(inflater, R.layout.fragment_purchase_submit, null, false, component);
  }

  public static FragmentPurchaseSubmitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPurchaseSubmitBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root inflated from R.layout.fragment_purchase_submit, because the
    // binding is resolved by that layout id before the cast.
    return (FragmentPurchaseSubmitBinding)bind(component, view, R.layout.fragment_purchase_submit);
  }
}
