/*
 * Gives typed access to the item_store layout. It exposes five views with ids (an ImageView and
 * four TextViews) and two variables the layout reads: a StoreHomeBean item and a Convert. setItem
 * and setConvert are abstract, and the getters return the fields as last written. Every static
 * inflate and bind overload ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.item_store, using DataBindingUtil's default component unless a component is passed.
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

/** Binding for R.layout.item_store: the views with an id, and the variables the layout reads. */
public abstract class ItemStoreBinding extends ViewDataBinding {
  /**
   * The view fields are public and final. Each is assigned once in the constructor, so callers can
   * change these views directly through the binding.
   */
  @NonNull
  public final android.widget.ImageView imgPosition;

  @NonNull
  public final android.widget.TextView storeEarn;

  @NonNull
  public final android.widget.TextView storeName;

  @NonNull
  public final android.widget.TextView storeNum;

  @NonNull
  public final android.widget.TextView storePosition;

  /**
   * Write this through setItem so the change is noticed. getItem reads it back.
   */
  @Bindable
  protected com.obrador.lib_network.bean.StoreHomeBean mItem;

  /**
   * This is written through setConvert and read back by getConvert.
   */
  @Bindable
  protected com.obrador.business.binding.Convert mConvert;

  /**
   * The five views arrive already found in the inflated layout. The constructor only stores each
   * one in its field of the same name.
   */
  protected ItemStoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView imgPosition,
      android.widget.TextView storeEarn,
      android.widget.TextView storeName,
      android.widget.TextView storeNum,
      android.widget.TextView storePosition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgPosition = imgPosition;
    this.storeEarn = storeEarn;
    this.storeName = storeName;
    this.storeNum = storeNum;
    this.storePosition = storePosition;
  }

  public abstract void setItem(@Nullable com.obrador.lib_network.bean.StoreHomeBean item);

  @Nullable
  public com.obrador.lib_network.bean.StoreHomeBean getItem() {
    return mItem;
  }

  public abstract void setConvert(@Nullable com.obrador.business.binding.Convert convert);

  @Nullable
  public com.obrador.business.binding.Convert getConvert() {
    return mConvert;
  }

  @NonNull
  public static ItemStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the row is added to root at once. A RecyclerView adapter passes
    // false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStoreBinding>inflateInternal(inflater, R.layout.item_store, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The root is null and attachToRoot is false, so the inflated view is returned unattached and
    // without a parent's layout params.
    return ViewDataBinding.<ItemStoreBinding>inflateInternal(inflater, R.layout.item_store, null, false, component);
  }

  public static ItemStoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_store layout.
    return (ItemStoreBinding)bind(component, view, R.layout.item_store);
  }
}
