/*
 * Declares the binding type for the item_income_pay layout. It exposes the money and payType text
 * views and holds the IncomePayBean that the concrete subclass reads, along with static inflate
 * and bind factories that pass the default component when none is given.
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

import com.obrador.business.R;
import com.obrador.lib_network.bean.IncomePayBean;

public abstract class ItemIncomePayBinding extends ViewDataBinding {
  /**
   * ItemIncomePayBindingImpl resolves the views and passes slot 3 as money and slot 2 as payType,
   * which is the order of this constructor's parameters.
   */
  protected ItemIncomePayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView money, TextView payType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.money = money;
    this.payType = payType;
  }

  public final TextView money;

  public final TextView payType;

  @Bindable
  protected IncomePayBean mItem;

  public abstract void setItem(@Nullable IncomePayBean item);

  @Nullable
  public IncomePayBean getItem() {
    return mItem;
  }

  @NonNull
  public static ItemIncomePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fetches the default component from DataBindingUtil, then uses the four-argument overload to
    // inflate item_income_pay.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIncomePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemIncomePayBinding>inflateInternal(inflater, R.layout.item_income_pay, root, attachToRoot, component);
  }

  @NonNull
  public static ItemIncomePayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIncomePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a detached root that the caller must add to a container
    // itself.
    return ViewDataBinding.<ItemIncomePayBinding>inflateInternal(inflater, R.layout.item_income_pay, null, false, component);
  }

  public static ItemIncomePayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIncomePayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to this type requires a view inflated from item_income_pay.
    return (ItemIncomePayBinding)bind(component, view, R.layout.item_income_pay);
  }
}
