/*
 * Declares the typed binding for item_operate_store. It exposes the layout's RecyclerView and
 * holds the item and convert variables, and its static inflate and bind methods create a binding
 * for that layout or attach one to an existing view. Setting the variables is left to a subclass,
 * and the getters only return what the setters stored.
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

/** Binding for R.layout.item_operate_store: the views with an id, and the variables the layout reads. */
public abstract class ItemOperateStoreBinding extends ViewDataBinding {
  /**
   * Filled once by the constructor with the RecyclerView whose id is recycler, and callers reach
   * that view through this field.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycler;

  /**
   * Null until setItem is called on the subclass.
   */
  @Bindable
  protected com.obrador.lib_network.bean.OperateStoreBean mItem;

  @Bindable
  protected com.obrador.business.binding.Convert mConvert;

  /**
   * Hands the component, root and observed-field count to ViewDataBinding, then keeps the
   * RecyclerView that the subclass found.
   */
  protected ItemOperateStoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
  }

  public abstract void setItem(@Nullable com.obrador.lib_network.bean.OperateStoreBean item);

  @Nullable
  public com.obrador.lib_network.bean.OperateStoreBean getItem() {
    return mItem;
  }

  public abstract void setConvert(@Nullable com.obrador.business.binding.Convert convert);

  @Nullable
  public com.obrador.business.binding.Convert getConvert() {
    return mConvert;
  }

  /**
   * Uses the default component. If attachToRoot is true, the inflated view is also added to root.
   */
  @NonNull
  public static ItemOperateStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.item_operate_store through inflateInternal with the given component.
   */
  @NonNull
  @Deprecated
  public static ItemOperateStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOperateStoreBinding>inflateInternal(inflater, R.layout.item_operate_store, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOperateStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Has no parent, so root is null and attachToRoot is false.
   */
  @NonNull
  @Deprecated
  public static ItemOperateStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemOperateStoreBinding>inflateInternal(inflater, R.layout.item_operate_store, null, false, component);
  }

  public static ItemOperateStoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding for an existing view, which must come from item_operate_store for the cast
   * to hold.
   */
  @Deprecated
  public static ItemOperateStoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemOperateStoreBinding)bind(component, view, R.layout.item_operate_store);
  }
}
