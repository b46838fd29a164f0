/*
 * Declares the binding type for the item_income_order layout. It exposes three of the layout's
 * views as fields and holds the IncomeOrderBean and Convert variables that the concrete subclass
 * reads when it writes text. The inflate overloads without a component fetch the default component
 * from DataBindingUtil and pass it on to the overloads that call inflateInternal. bind attaches to
 * a view that is already inflated.
 */
package com.obrador.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obrador.business.R;
import com.obrador.business.binding.Convert;
import com.obrador.lib_network.bean.IncomeOrderBean;

public abstract class ItemIncomeOrderBinding extends ViewDataBinding {
  /**
   * The views arrive already resolved by the subclass from its bindings array, and the field count
   * goes to ViewDataBinding unchanged.
   */
  protected ItemIncomeOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView incomeImg, TextView incomePayType, TextView orderRewardPercent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.incomeImg = incomeImg;
    this.incomePayType = incomePayType;
    this.orderRewardPercent = orderRewardPercent;
  }

  public final ImageView incomeImg;

  public final TextView incomePayType;

  public final TextView orderRewardPercent;

  @Bindable
  protected IncomeOrderBean mItem;

  @Bindable
  protected Convert mConvert;

  public abstract void setItem(@Nullable IncomeOrderBean item);

  @Nullable
  public IncomeOrderBean getItem() {
    return mItem;
  }

  public abstract void setConvert(@Nullable Convert convert);

  @Nullable
  public Convert getConvert() {
    return mConvert;
  }

  @NonNull
  public static ItemIncomeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is fetched here, so a component set globally through DataBindingUtil
    // applies to this overload too.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIncomeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemIncomeOrderBinding>inflateInternal(inflater, R.layout.item_income_order, root, attachToRoot, component);
  }

  @NonNull
  public static ItemIncomeOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIncomeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned root is not attached; the caller has to add it to
    // a container.
    return ViewDataBinding.<ItemIncomeOrderBinding>inflateInternal(inflater, R.layout.item_income_order, null, false, component);
  }

  public static ItemIncomeOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIncomeOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from item_income_order.
    return (ItemIncomeOrderBinding)bind(component, view, R.layout.item_income_order);
  }
}
