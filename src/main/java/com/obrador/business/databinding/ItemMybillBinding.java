/*
 * Declares the binding type for the item_mybill layout: four views with ids exposed as final
 * fields, and two variables, a BillBean and a Convert helper, each with a getter and an abstract
 * setter. Static factories inflate the layout or wrap an existing view. The overloads without a
 * component supply DataBindingUtil's default one and end in inflateInternal or bind with the
 * item_mybill id.
 */
package com.obrador.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obrador.business.R;

/** Binding for R.layout.item_mybill: the views with an id, and the variables the layout reads. */
public abstract class ItemMybillBinding extends ViewDataBinding {
  /**
   * The four view fields are set once by the constructor and never reassigned.
   */
  @NonNull
  public final android.widget.LinearLayout billLl;

  @NonNull
  public final android.widget.LinearLayout depositLl;

  @NonNull
  public final android.widget.TextView outbill;

  @NonNull
  public final android.widget.TextView outbilltv;

  @Bindable
  protected com.obrador.lib_network.bean.BillBean mItem;

  /**
   * Like mItem, only read in this class; its value comes from whatever implements setConvert.
   */
  @Bindable
  protected com.obrador.business.binding.Convert mConvert;

  protected ItemMybillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout billLl,
      android.widget.LinearLayout depositLl,
      android.widget.TextView outbill,
      android.widget.TextView outbilltv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.billLl = billLl;
    this.depositLl = depositLl;
    this.outbill = outbill;
    this.outbilltv = outbilltv;
  }

  public abstract void setItem(@Nullable com.obrador.lib_network.bean.BillBean item);

  @Nullable
  public com.obrador.lib_network.bean.BillBean getItem() {
    return mItem;
  }

  public abstract void setConvert(@Nullable com.obrador.business.binding.Convert convert);

  @Nullable
  public com.obrador.business.binding.Convert getConvert() {
    return mConvert;
  }

  @NonNull
  public static ItemMybillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMybillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the view comes back detached, while root can still give it layout
    // parameters.
    return ViewDataBinding.<ItemMybillBinding>inflateInternal(inflater, R.layout.item_mybill, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMybillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMybillBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false, so the view is inflated with no container and not attached.
    return ViewDataBinding.<ItemMybillBinding>inflateInternal(inflater, R.layout.item_mybill, null, false, component);
  }

  public static ItemMybillBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMybillBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_mybill, casting the base result to this type.
    return (ItemMybillBinding)bind(component, view, R.layout.item_mybill);
  }
}
