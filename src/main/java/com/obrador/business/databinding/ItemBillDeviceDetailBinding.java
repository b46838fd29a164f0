/*
 * Gives typed access to the item_bill_device_detail layout through the Android Data Binding
 * library. Six views are exposed as final fields, and two bindable values, a BillDeviceDetailBean
 * item and a Convert helper, are held for a concrete subclass to render. The setters are abstract,
 * so the subclass records its own dirty state and schedules the rebind; the getters only return
 * the stored fields. Instances come from the static inflate and bind methods, which pass the
 * layout resource to the library and let it create the binding.
 */
package com.obrador.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obrador.business.R;
import com.obrador.business.binding.Convert;
import com.obrador.lib_network.bean.BillDeviceDetailBean;

public abstract class ItemBillDeviceDetailBinding extends ViewDataBinding {
  @Bindable
  protected BillDeviceDetailBean mItem;

  @Bindable
  protected Convert mConvert;

  public final RecyclerView deviceRl;

  public final ImageView iconType;

  public final TextView moneyTv;

  public final LinearLayout showDetail;

  public final ImageView showMore;

  public final LinearLayout showMoreLl;

  /**
   * The subclass has already looked up the views, so this constructor only stores them; the
   * superclass keeps the root view and the component.
   */
  protected ItemBillDeviceDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView deviceRl, ImageView iconType, TextView moneyTv, LinearLayout showDetail,
      ImageView showMore, LinearLayout showMoreLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceRl = deviceRl;
    this.iconType = iconType;
    this.moneyTv = moneyTv;
    this.showDetail = showDetail;
    this.showMore = showMore;
    this.showMoreLl = showMoreLl;
  }

  public abstract void setItem(@Nullable BillDeviceDetailBean item);

  public BillDeviceDetailBean getItem() {
    return mItem;
  }

  public abstract void setConvert(@Nullable Convert convert);

  public Convert getConvert() {
    return mConvert;
  }

  @NonNull
  public static ItemBillDeviceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, so callers need no DataBindingComponent of their
    // own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBillDeviceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBillDeviceDetailBinding>inflateInternal(inflater, R.layout.item_bill_device_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBillDeviceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBillDeviceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated root comes back detached and without
    // parent layout params.
    return ViewDataBinding.<ItemBillDeviceDetailBinding>inflateInternal(inflater, R.layout.item_bill_device_detail, null, false, component);
  }

  public static ItemBillDeviceDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBillDeviceDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated instead of inflating one; the cast relies on the view
    // coming from item_bill_device_detail.
    return (ItemBillDeviceDetailBinding)bind(component, view, R.layout.item_bill_device_detail);
  }
}
