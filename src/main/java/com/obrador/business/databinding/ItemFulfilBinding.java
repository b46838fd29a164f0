/*
 * Declares the binding type for R.layout.item_fulfil, which exposes no views and holds only a
 * bindable FulfilBean in mItem. The static inflate overloads build a new view tree for that
 * layout, and the bind overloads attach to one that already exists. The views and the way the bean
 * reaches them belong to the subclass, through the abstract setItem.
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
import com.obrador.lib_network.bean.FulfilBean;

public abstract class ItemFulfilBinding extends ViewDataBinding {
  @Bindable
  protected FulfilBean mItem;

  /**
   * No view references are passed in; the subclass keeps all its bound views as private fields.
   */
  protected ItemFulfilBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable FulfilBean item);

  @Nullable
  public FulfilBean getItem() {
    return mItem;
  }

  @NonNull
  public static ItemFulfilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFulfilBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToParent, @Nullable Object component) {
    // Inflates R.layout.item_fulfil and attaches it to root only when attachToParent is true.
    return ViewDataBinding.<ItemFulfilBinding>inflateInternal(inflater, R.layout.item_fulfil, root, attachToParent, component);
  }

  @NonNull
  public static ItemFulfilBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFulfilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, so no parent layout params apply to the root view.
    return ViewDataBinding.<ItemFulfilBinding>inflateInternal(inflater, R.layout.item_fulfil, null, false, component);
  }

  public static ItemFulfilBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFulfilBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets or creates the binding for a view already inflated from R.layout.item_fulfil and casts
    // it to this type.
    return (ItemFulfilBinding)bind(component, view, R.layout.item_fulfil);
  }
}
