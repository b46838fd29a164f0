/*
 * Declares the views and bindable variables of the purchase-order-detail layout, and the static
 * entry points that create a binding for it. The inflate and bind overloads that take no component
 * fetch DataBindingUtil's default component and pass it to the matching deprecated overload. Those
 * overloads hand R.layout.activity_purchase_order_detail to ViewDataBinding. The concrete subclass
 * implements the two setters that store mViewmodel and mConvert and schedule a rebind.
 */
package com.obrador.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obrador.business.R;
import com.obrador.business.binding.Convert;
import com.obrador.business.ui.purchase.viewmodel.PurchaseOrderDetailViewModel;
import com.obrador.lib_base.widget.TitleView;

public abstract class ActivityPurchaseOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView cont;

  @NonNull
  public final LinearLayout copyOrder;

  @NonNull
  public final LinearLayout expressCopy;

  @NonNull
  public final LinearLayout expressImage;

  @NonNull
  public final LinearLayout expressLl;

  @NonNull
  public final LinearLayout expressNameLl;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleView titleview;

  /**
   * Read back by getViewmodel. Only the subclass setter writes it, together with a dirty bit and a
   * rebind request.
   */
  @Bindable
  protected PurchaseOrderDetailViewModel mViewmodel;

  @Bindable
  protected Convert mConvert;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The view arguments
   * must arrive in exactly this order.
   */
  protected ActivityPurchaseOrderDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NestedScrollView cont, LinearLayout copyOrder,
      LinearLayout expressCopy, LinearLayout expressImage, LinearLayout expressLl,
      LinearLayout expressNameLl, RecyclerView recyclerView, TitleView titleview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cont = cont;
    this.copyOrder = copyOrder;
    this.expressCopy = expressCopy;
    this.expressImage = expressImage;
    this.expressLl = expressLl;
    this.expressNameLl = expressNameLl;
    this.recyclerView = recyclerView;
    this.titleview = titleview;
  }

  /**
   * The implementation also sets a dirty bit and requests a rebind, so the views refresh.
   * Assigning mViewmodel directly would skip both.
   */
  public abstract void setViewmodel(@Nullable PurchaseOrderDetailViewModel viewmodel);

  @Nullable
  public PurchaseOrderDetailViewModel getViewmodel() {
    return mViewmodel;
  }

  public abstract void setConvert(@Nullable Convert convert);

  @Nullable
  public Convert getConvert() {
    return mConvert;
  }

  @NonNull
  public static ActivityPurchaseOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPurchaseOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_purchase_order_detail and, when attachToRoot is true, adds it to root.
    return ViewDataBinding.<ActivityPurchaseOrderDetailBinding>inflateInternal(inflater, R.layout.activity_purchase_order_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPurchaseOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPurchaseOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the returned root is not attached anywhere and the caller
    // must add it.
    return ViewDataBinding.<ActivityPurchaseOrderDetailBinding>inflateInternal(inflater, R.layout.activity_purchase_order_detail, null, false, component);
  }

  @NonNull
  public static ActivityPurchaseOrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPurchaseOrderDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind result is cast to this type, so the view should be the root of
    // activity_purchase_order_detail.
    return (ActivityPurchaseOrderDetailBinding)bind(component, view, R.layout.activity_purchase_order_detail);
  }
}
