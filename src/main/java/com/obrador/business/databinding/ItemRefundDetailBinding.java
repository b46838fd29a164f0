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
import com.obrador.lib_network.bean.OrderRefundWaterVo;

/**
 * Base binding for R.layout.item_refund_detail, with an OrderRefundWaterVo and a Convert; only the
 * remark TextView is exposed to callers.
 */
public abstract class ItemRefundDetailBinding extends ViewDataBinding {
  @Bindable
  protected OrderRefundWaterVo mItem;

  @Bindable
  protected Convert mConvert;

  @NonNull
  public final TextView refundRemark;

  /**
   * ItemRefundDetailBindingImpl passes 0 for _localFieldCount, so no observable fields are
   * tracked.
   */
  protected ItemRefundDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView refundRemark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refundRemark = refundRemark;
  }

  /**
   * The subclass sets the item dirty bit and schedules a rebind.
   */
  public abstract void setItem(@Nullable OrderRefundWaterVo item);

  @Nullable
  public OrderRefundWaterVo getItem() {
    return mItem;
  }

  /**
   * The subclass sets the convert dirty bit, because the refund money text depends on it.
   */
  public abstract void setConvert(@Nullable Convert convert);

  @Nullable
  public Convert getConvert() {
    return mConvert;
  }

  /**
   * Uses the default DataBindingComponent from DataBindingUtil, which may be null.
   */
  @NonNull
  public static ItemRefundDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent to avoid causing too many compilation errors if 
   * compilation fails for another reason.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_refund_detail, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemRefundDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRefundDetailBinding>inflateInternal(inflater, R.layout.item_refund_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false; the caller attaches the root view.
   */
  @NonNull
  public static ItemRefundDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent to avoid causing too many compilation errors if 
   * compilation fails for another reason.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_refund_detail, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemRefundDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRefundDetailBinding>inflateInternal(inflater, R.layout.item_refund_detail, null, false, component);
  }

  /**
   * The view must be the root of an item_refund_detail layout, because the result is cast to this
   * type.
   */
  public static ItemRefundDetailBinding bind(@NonNull View view) {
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
  public static ItemRefundDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRefundDetailBinding)bind(component, view, R.layout.item_refund_detail);
  }
}
