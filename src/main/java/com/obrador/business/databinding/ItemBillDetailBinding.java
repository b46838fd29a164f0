/*
 * Holds the four TextViews of a bill detail row and its two bound variables. The subclass shows
 * the order id, price, pay date and type in those views. The variables are a BillDetailBean and a
 * Convert that turns the money and the type into display text. Both variables are set through
 * abstract setters, so the subclass can flag which one changed, and the getters read back the
 * protected fields. The inflate and bind factories tie the views to R.layout.item_bill_detail,
 * with the short overloads passing the default component.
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
import com.obrador.business.binding.Convert;
import com.obrador.lib_network.bean.BillDetailBean;

public abstract class ItemBillDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView billId;

  @NonNull
  public final TextView billPrice;

  @NonNull
  public final TextView billTime;

  @NonNull
  public final TextView billType;

  @Bindable
  protected BillDetailBean mItem;

  /**
   * The price and type texts are built through this object, so they are rewritten when either it
   * or the item is replaced.
   */
  @Bindable
  protected Convert mConvert;

  /**
   * The subclass supplies the views in this parameter order from its scanned array.
   */
  protected ItemBillDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView billId, TextView billPrice, TextView billTime, TextView billType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.billId = billId;
    this.billPrice = billPrice;
    this.billTime = billTime;
    this.billType = billType;
  }

  public abstract void setItem(@Nullable BillDetailBean item);

  @Nullable
  public BillDetailBean getItem() {
    return mItem;
  }

  public abstract void setConvert(@Nullable Convert convert);

  @Nullable
  public Convert getConvert() {
    return mConvert;
  }

  @NonNull
  public static ItemBillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the row to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance as an Object.
   */
  @NonNull
  @Deprecated
  public static ItemBillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBillDetailBinding>inflateInternal(inflater, R.layout.item_bill_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBillDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance as an Object.
   */
  @NonNull
  @Deprecated
  public static ItemBillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row is created detached.
    return ViewDataBinding.<ItemBillDetailBinding>inflateInternal(inflater, R.layout.item_bill_detail, null, false, component);
  }

  @NonNull
  public static ItemBillDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance as an Object.
   */
  @NonNull
  @Deprecated
  public static ItemBillDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to have been inflated from item_bill_detail.
    return (ItemBillDetailBinding)bind(component, view, R.layout.item_bill_detail);
  }
}
