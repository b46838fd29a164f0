/*
 * Abstract binding for the item_purchase_buy layout. It keeps four views, three text and one
 * image, and two bindable variables, a CommodityInfoVOS item and a Convert. Every static inflate
 * and bind factory resolves through the library with R.layout.item_purchase_buy, and the overloads
 * without a component use DataBindingUtil's default one. Both setters are abstract, so storing a
 * value and scheduling the refresh belong to the subclass.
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
import com.obrador.lib_network.bean.CommodityInfoVOS;

public abstract class ItemPurchaseBuyBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemOrderCount;

  @NonNull
  public final ImageView itemOrderImg;

  @NonNull
  public final TextView itemOrderName;

  @NonNull
  public final TextView itemOrderPrice;

  /**
   * getItem returns this unchanged; it is null until set.
   */
  @Bindable
  protected CommodityInfoVOS mItem;

  /**
   * getConvert returns this unchanged; it is null until set.
   */
  @Bindable
  protected Convert mConvert;

  /**
   * The subclass passes the views in this parameter order after mapping the layout.
   */
  protected ItemPurchaseBuyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemOrderCount, ImageView itemOrderImg, TextView itemOrderName,
      TextView itemOrderPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemOrderCount = itemOrderCount;
    this.itemOrderImg = itemOrderImg;
    this.itemOrderName = itemOrderName;
    this.itemOrderPrice = itemOrderPrice;
  }

  public abstract void setItem(@Nullable CommodityInfoVOS Item);

  @Nullable
  public CommodityInfoVOS getItem() {
    return mItem;
  }

  public abstract void setConvert(@Nullable Convert Convert);

  @Nullable
  public Convert getConvert() {
    return mConvert;
  }

  @NonNull
  public static ItemPurchaseBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the row is added to root; with false, root is used only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPurchaseBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemPurchaseBuyBinding>inflateInternal(inflater, R.layout.item_purchase_buy, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemPurchaseBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPurchaseBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given, so the row comes back unattached.
    return ViewDataBinding.<ItemPurchaseBuyBinding>inflateInternal(inflater, R.layout.item_purchase_buy, null, false, bindingComponent);
  }

  @NonNull
  public static ItemPurchaseBuyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPurchaseBuyBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must come from item_purchase_buy for this cast to hold.
    return (ItemPurchaseBuyBinding)bind(bindingComponent, view, R.layout.item_purchase_buy);
  }
}
