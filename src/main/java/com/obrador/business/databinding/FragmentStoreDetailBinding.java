/*
 * Gives typed access to the views of the fragment_store_detail layout and declares the three
 * variables the layout binds against: a StoreDetailBean holding the shown data, the
 * StoreDetailActivity and a Convert helper. Instances come from the inflate overloads or from bind
 * on an existing view. Each of these passes the fragment_store_detail resource to the data binding
 * library. A concrete subclass implements the three abstract setters, and the getters return the
 * protected fields.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obrador.business.R;
import com.obrador.business.binding.Convert;
import com.obrador.business.ui.storeabout.activity.StoreDetailActivity;
import com.obrador.lib_base.widget.TitleView;
import com.obrador.lib_network.bean.StoreDetailBean;

public abstract class FragmentStoreDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottom;

  @NonNull
  public final LinearLayout businessLl;

  @NonNull
  public final TextView businessPhone;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final TextView staffMsg;

  @NonNull
  public final TextView storeDetailBusiness;

  @NonNull
  public final LinearLayout storeDetailMsgLl;

  @NonNull
  public final LinearLayout storeDetailPowerLl;

  @NonNull
  public final TextView storeDetailPrice;

  @NonNull
  public final TextView storeDetailThrown;

  @NonNull
  public final TextView storeDetailUpdate;

  @NonNull
  public final TextView storeExpense;

  @NonNull
  public final ImageView storeImg;

  @NonNull
  public final TextView storePhone;

  @NonNull
  public final TitleView titleView;

  /**
   * Bindable variables read by the layout's expressions. Each getter returns its field as is, so
   * it yields null until a value has been assigned.
   */
  @Bindable
  protected StoreDetailBean mData;

  @Bindable
  protected StoreDetailActivity mActivity;

  /**
   * Passed in as a variable rather than created here, so the layout uses whatever instance the
   * caller sets.
   */
  @Bindable
  protected Convert mConvert;

  /**
   * Takes the sixteen views the subclass has found and keeps them as final fields.
   * _localFieldCount is the number of observable fields the binding may watch.
   */
  protected FragmentStoreDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottom, LinearLayout businessLl, TextView businessPhone,
      RecyclerView recyclerView, NestedScrollView scroll, TextView staffMsg,
      TextView storeDetailBusiness, LinearLayout storeDetailMsgLl,
      LinearLayout storeDetailPowerLl, TextView storeDetailPrice, TextView storeDetailThrown,
      TextView storeDetailUpdate, TextView storeExpense, ImageView storeImg, TextView storePhone,
      TitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottom = bottom;
    this.businessLl = businessLl;
    this.businessPhone = businessPhone;
    this.recyclerView = recyclerView;
    this.scroll = scroll;
    this.staffMsg = staffMsg;
    this.storeDetailBusiness = storeDetailBusiness;
    this.storeDetailMsgLl = storeDetailMsgLl;
    this.storeDetailPowerLl = storeDetailPowerLl;
    this.storeDetailPrice = storeDetailPrice;
    this.storeDetailThrown = storeDetailThrown;
    this.storeDetailUpdate = storeDetailUpdate;
    this.storeExpense = storeExpense;
    this.storeImg = storeImg;
    this.storePhone = storePhone;
    this.titleView = titleView;
  }

  public abstract void setData(@Nullable StoreDetailBean data);

  @Nullable
  public StoreDetailBean getData() {
    return mData;
  }

  public abstract void setActivity(@Nullable StoreDetailActivity activity);

  @Nullable
  public StoreDetailActivity getActivity() {
    return mActivity;
  }

  public abstract void setConvert(@Nullable Convert convert);

  @Nullable
  public Convert getConvert() {
    return mConvert;
  }

  @NonNull
  public static FragmentStoreDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root. With false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * DataBindingUtil.getDefaultComponent()
   */
  @Deprecated
  @NonNull
  public static FragmentStoreDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads take the component as an Object and hand it straight to
    // inflateInternal, which builds the binding for fragment_store_detail.
    return ViewDataBinding.<FragmentStoreDetailBinding>inflateInternal(inflater, R.layout.fragment_store_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStoreDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the result is not attached and gets no layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * DataBindingUtil.getDefaultComponent()
   */
  @Deprecated
  @NonNull
  public static FragmentStoreDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentStoreDetailBinding>inflateInternal(inflater, R.layout.fragment_store_detail, null, false, component);
  }

  /**
   * For a view already inflated from fragment_store_detail. The layout id passed further down
   * tells the library which binding to create.
   */
  public static FragmentStoreDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * DataBindingUtil.getDefaultComponent()
   */
  @Deprecated
  public static FragmentStoreDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a plain ViewDataBinding.
    return (FragmentStoreDetailBinding)bind(component, view, R.layout.fragment_store_detail);
  }
}
