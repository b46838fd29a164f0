/*
 * Declares the binding type for R.layout.item_fulfil_detail. It exposes three views (the TextViews
 * finishedOrderNum and momTdbOrdersCount and the LinearLayout showMore) and holds two bindable
 * values: a FulfilDetailBean in mItem and a Convert in mConvert. Both setters are abstract, so the
 * subclass decides how each value reaches the views, while the getters only return what was
 * stored. The static inflate overloads create a new view tree for the layout, and the bind
 * overloads attach to an existing one.
 */
package com.obrador.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obrador.business.R;
import com.obrador.business.binding.Convert;
import com.obrador.lib_network.bean.FulfilDetailBean;

public abstract class ItemFulfilDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView finishedOrderNum;

  @NonNull
  public final TextView momTdbOrdersCount;

  @NonNull
  public final LinearLayout showMore;

  @Bindable
  protected FulfilDetailBean mItem;

  /**
   * A second bindable value, set separately from mItem through setConvert. The two can be set in
   * either order and each can be null.
   */
  @Bindable
  protected Convert mConvert;

  /**
   * Receives the three views already located by the subclass and stores them; no binding logic
   * runs here.
   */
  protected ItemFulfilDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView finishedOrderNum, TextView momTdbOrdersCount, LinearLayout showMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.finishedOrderNum = finishedOrderNum;
    this.momTdbOrdersCount = momTdbOrdersCount;
    this.showMore = showMore;
  }

  public abstract void setItem(@Nullable FulfilDetailBean item);

  @Nullable
  public FulfilDetailBean getItem() {
    return mItem;
  }

  /**
   * Declared separately from setItem, so the subclass tracks changes to mItem and mConvert
   * independently.
   */
  public abstract void setConvert(@Nullable Convert convert);

  @Nullable
  public Convert getConvert() {
    return mConvert;
  }

  @NonNull
  public static ItemFulfilDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFulfilDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // Inflates R.layout.item_fulfil_detail and attaches it to root only when attachToParent is
    // true.
    return ViewDataBinding.<ItemFulfilDetailBinding>inflateInternal(inflater, R.layout.item_fulfil_detail, root, attachToParent, component);
  }

  @NonNull
  public static ItemFulfilDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFulfilDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the new root view is detached and no parent layout params apply.
    return ViewDataBinding.<ItemFulfilDetailBinding>inflateInternal(inflater, R.layout.item_fulfil_detail, null, false, component);
  }

  public static ItemFulfilDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFulfilDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets or creates the binding for a view already inflated from R.layout.item_fulfil_detail and
    // casts it to this type.
    return (ItemFulfilDetailBinding)bind(component, view, R.layout.item_fulfil_detail);
  }
}
