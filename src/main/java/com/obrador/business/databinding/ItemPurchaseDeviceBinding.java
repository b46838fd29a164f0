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
import com.obrador.lib_base.widget.AddsubView;
import com.obrador.lib_network.bean.PurchaseGoodsBean;

/**
 * Base binding for R.layout.item_purchase_device. It holds the PurchaseGoodsBean and Convert
 * variables and the image, type text and AddsubView that callers reach directly.
 */
public abstract class ItemPurchaseDeviceBinding extends ViewDataBinding {
  @Bindable
  protected PurchaseGoodsBean mItem;

  @Bindable
  protected Convert mConvert;

  public final ImageView itemImg;

  public final TextView itemType;

  public final AddsubView numberAddSubView;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * ItemPurchaseDeviceBindingImpl passes 0.
   */
  protected ItemPurchaseDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView itemImg, TextView itemType, AddsubView numberAddSubView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemImg = itemImg;
    this.itemType = itemType;
    this.numberAddSubView = numberAddSubView;
  }

  /**
   * The subclass stores the bean and schedules a rebind.
   */
  public abstract void setItem(@Nullable PurchaseGoodsBean item);

  @Nullable
  public PurchaseGoodsBean getItem() {
    return mItem;
  }

  /**
   * The subclass decides whether a new Convert triggers a rebind.
   */
  public abstract void setConvert(@Nullable Convert convert);

  @Nullable
  public Convert getConvert() {
    return mConvert;
  }

  /**
   * Uses whatever default DataBindingComponent was set through DataBindingUtil, which may be null.
   */
  @NonNull
  public static ItemPurchaseDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent to avoid causing too many compilation errors if 
   * compilation fails for another reason.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_purchase_device, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemPurchaseDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPurchaseDeviceBinding>inflateInternal(inflater, R.layout.item_purchase_device, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static ItemPurchaseDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent to avoid causing too many compilation errors if 
   * compilation fails for another reason.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_purchase_device, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemPurchaseDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPurchaseDeviceBinding>inflateInternal(inflater, R.layout.item_purchase_device, null, false, component);
  }

  /**
   * The view must be the root of an item_purchase_device layout, because the result is cast to
   * this type.
   */
  public static ItemPurchaseDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent to avoid causing too many compilation errors if 
   * compilation fails for another reason.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemPurchaseDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPurchaseDeviceBinding)bind(component, view, R.layout.item_purchase_device);
  }
}
