/*
 * Abstract binding for the item_ordering layout, holding four views and a single bindable
 * OrderBean; unlike the finished-order row it has no converter. The static inflate and bind
 * factories all resolve through the library with R.layout.item_ordering, and the shorter forms
 * supply DataBindingUtil's default component. setItem is left to the subclass.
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
import com.obrador.lib_network.bean.OrderBean;

public abstract class ItemOrderingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView orderRefundPause;

  @NonNull
  public final ImageView orderVip;

  @NonNull
  public final ImageView payType;

  @NonNull
  public final TextView rentTime;

  /**
   * The only bindable variable; getItem returns the last value set, and that may be null.
   */
  @Bindable
  protected OrderBean mItem;

  /**
   * Views arrive in parameter order from the subclass, which decides which bindings slot feeds
   * each one.
   */
  protected ItemOrderingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView orderRefundPause, ImageView orderVip, ImageView payType, TextView rentTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.orderRefundPause = orderRefundPause;
    this.orderVip = orderVip;
    this.payType = payType;
    this.rentTime = rentTime;
  }

  public abstract void setItem(@Nullable OrderBean Item);

  @Nullable
  public OrderBean getItem() {
    return mItem;
  }

  /**
   * With attachToRoot true the row is added to root; otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static ItemOrderingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemOrderingBinding>inflateInternal(inflater, R.layout.item_ordering, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemOrderingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given, so the row is returned unattached.
    return ViewDataBinding.<ItemOrderingBinding>inflateInternal(inflater, R.layout.item_ordering, null, false, bindingComponent);
  }

  @NonNull
  public static ItemOrderingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderingBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must have been inflated from item_ordering for this cast to hold.
    return (ItemOrderingBinding)bind(bindingComponent, view, R.layout.item_ordering);
  }
}
