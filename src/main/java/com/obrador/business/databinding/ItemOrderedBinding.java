/*
 * Abstract binding for the item_ordered layout that keeps the seven views handed in by its
 * subclass and the OrderBean and Convert it displays. Each static inflate or bind factory ends in
 * the library's inflateInternal or bind with R.layout.item_ordered. The overloads without a
 * component fill in DataBindingUtil's default one. Setting either variable is left to the
 * subclass, which also schedules the view refresh.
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
import com.obrador.lib_network.bean.OrderBean;

public abstract class ItemOrderedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView orderRefundAll;

  @NonNull
  public final ImageView orderRefundEnd;

  @NonNull
  public final ImageView orderRefundPause;

  @NonNull
  public final ImageView orderRefundPor;

  @NonNull
  public final TextView orderState;

  @NonNull
  public final ImageView orderVip;

  @NonNull
  public final ImageView payType;

  /**
   * Read by the subclass during its binding pass; getItem returns whatever was last set, and that
   * may be null.
   */
  @Bindable
  protected OrderBean mItem;

  @Bindable
  protected Convert mConvert;

  /**
   * The subclass chooses which bindings slot feeds each view; the fields are final, so they are
   * fixed once constructed.
   */
  protected ItemOrderedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView orderRefundAll, ImageView orderRefundEnd, ImageView orderRefundPause,
      ImageView orderRefundPor, TextView orderState, ImageView orderVip, ImageView payType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.orderRefundAll = orderRefundAll;
    this.orderRefundEnd = orderRefundEnd;
    this.orderRefundPause = orderRefundPause;
    this.orderRefundPor = orderRefundPor;
    this.orderState = orderState;
    this.orderVip = orderVip;
    this.payType = payType;
  }

  public abstract void setItem(@Nullable OrderBean Item);

  @Nullable
  public OrderBean getItem() {
    return mItem;
  }

  public abstract void setConvert(@Nullable Convert Convert);

  @Nullable
  public Convert getConvert() {
    return mConvert;
  }

  /**
   * With attachToRoot true the new row is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ItemOrderedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemOrderedBinding>inflateInternal(inflater, R.layout.item_ordered, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemOrderedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given, so the row is built unattached and without parent layout parameters.
    return ViewDataBinding.<ItemOrderedBinding>inflateInternal(inflater, R.layout.item_ordered, null, false, bindingComponent);
  }

  @NonNull
  public static ItemOrderedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderedBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must come from the item_ordered layout for this cast to hold.
    return (ItemOrderedBinding)bind(bindingComponent, view, R.layout.item_ordered);
  }
}
