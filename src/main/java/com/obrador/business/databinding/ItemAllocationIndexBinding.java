/*
 * Declares the typed handle for the item_allocation_index layout: two views with an id, a delete
 * TextView and a nested RecyclerView, plus one bindable IdelDeviceBean held in mItem. Every static
 * inflate and bind overload passes R.layout.item_allocation_index to ViewDataBinding and casts the
 * result to this type. The overloads without a component use DataBindingUtil's default one.
 * Writing mItem is left to the abstract setItem so an implementation can request a rebind.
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

/** Binding for R.layout.item_allocation_index: the views with an id, and the variables the layout reads. */
public abstract class ItemAllocationIndexBinding extends ViewDataBinding {
  /**
   * No expression in the implementing subclass writes this view, so its content comes from the
   * layout or from caller code.
   */
  @NonNull
  public final android.widget.TextView deviceDelete;

  /**
   * Holds a nested list whose adapter and data are left to the caller.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerChild;

  @Bindable
  protected com.obrador.lib_network.bean.IdelDeviceBean mItem;

  /**
   * Views are stored in the order the subclass takes them from its binding slots.
   */
  protected ItemAllocationIndexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView deviceDelete,
      androidx.recyclerview.widget.RecyclerView recyclerChild) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceDelete = deviceDelete;
    this.recyclerChild = recyclerChild;
  }

  public abstract void setItem(@Nullable com.obrador.lib_network.bean.IdelDeviceBean item);

  @Nullable
  public com.obrador.lib_network.bean.IdelDeviceBean getItem() {
    return mItem;
  }

  @NonNull
  public static ItemAllocationIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAllocationIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAllocationIndexBinding>inflateInternal(inflater, R.layout.item_allocation_index, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAllocationIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAllocationIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the view is never attached.
    return ViewDataBinding.<ItemAllocationIndexBinding>inflateInternal(inflater, R.layout.item_allocation_index, null, false, component);
  }

  public static ItemAllocationIndexBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAllocationIndexBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAllocationIndexBinding)bind(component, view, R.layout.item_allocation_index);
  }
}
