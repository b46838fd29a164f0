/*
 * Declares the typed handle for the item_active_order layout: one TextView with an id exposed as
 * orderState, and two bindable variables, an ActiveOrderBean and a Convert, held in protected
 * fields. Every static inflate and bind overload passes R.layout.item_active_order to
 * ViewDataBinding and casts the result to this type. The overloads without a component use
 * DataBindingUtil's default one. The setters are abstract so the implementing subclass can record
 * each change and request a rebind.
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

/** Binding for R.layout.item_active_order: the views with an id, and the variables the layout reads. */
public abstract class ItemActiveOrderBinding extends ViewDataBinding {
  /**
   * Assigned once by the constructor from the view passed in, and the only view this base type
   * exposes by name.
   */
  @NonNull
  public final android.widget.TextView orderState;

  /**
   * Read by getItem; assigning it directly skips the dirty flag and rebind that setItem performs.
   */
  @Bindable
  protected com.obrador.lib_network.bean.ActiveOrderBean mItem;

  @Bindable
  protected com.obrador.business.binding.Convert mConvert;

  protected ItemActiveOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView orderState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.orderState = orderState;
  }

  /**
   * Null is accepted, and the texts that depend on the item then receive null.
   */
  public abstract void setItem(@Nullable com.obrador.lib_network.bean.ActiveOrderBean item);

  @Nullable
  public com.obrador.lib_network.bean.ActiveOrderBean getItem() {
    return mItem;
  }

  public abstract void setConvert(@Nullable com.obrador.business.binding.Convert convert);

  @Nullable
  public com.obrador.business.binding.Convert getConvert() {
    return mConvert;
  }

  @NonNull
  public static ItemActiveOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The non-deprecated overload above forwards here with DataBindingUtil's default component.
   */
  @NonNull
  @Deprecated
  public static ItemActiveOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemActiveOrderBinding>inflateInternal(inflater, R.layout.item_active_order, root, attachToRoot, component);
  }

  @NonNull
  public static ItemActiveOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActiveOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the inflated view is never attached to a container.
    return ViewDataBinding.<ItemActiveOrderBinding>inflateInternal(inflater, R.layout.item_active_order, null, false, component);
  }

  public static ItemActiveOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemActiveOrderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemActiveOrderBinding)bind(component, view, R.layout.item_active_order);
  }
}
