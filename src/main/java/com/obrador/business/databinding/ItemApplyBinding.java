/*
 * Declares the typed handle for the item_apply layout: one TextView with an id, refuse, and one
 * bindable ApprovalListBean held in mItem. Every static inflate and bind overload passes
 * R.layout.item_apply to ViewDataBinding and casts the result to this type. The overloads without
 * a component use DataBindingUtil's default one. setItem is abstract so the implementing subclass
 * can record the change and rebind.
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

/** Binding for R.layout.item_apply: the views with an id, and the variables the layout reads. */
public abstract class ItemApplyBinding extends ViewDataBinding {
  /**
   * Assigned once by the constructor; no other member here writes it.
   */
  @NonNull
  public final android.widget.TextView refuse;

  @Bindable
  protected com.obrador.lib_network.bean.ApprovalListBean mItem;

  protected ItemApplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView refuse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refuse = refuse;
  }

  /**
   * Writing mItem directly would skip any rebind, so callers change the item through this.
   */
  public abstract void setItem(@Nullable com.obrador.lib_network.bean.ApprovalListBean item);

  @Nullable
  public com.obrador.lib_network.bean.ApprovalListBean getItem() {
    return mItem;
  }

  @NonNull
  public static ItemApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemApplyBinding>inflateInternal(inflater, R.layout.item_apply, root, attachToRoot, component);
  }

  @NonNull
  public static ItemApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the view is never attached.
    return ViewDataBinding.<ItemApplyBinding>inflateInternal(inflater, R.layout.item_apply, null, false, component);
  }

  public static ItemApplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemApplyBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an already inflated view under item_apply's layout id.
    return (ItemApplyBinding)bind(component, view, R.layout.item_apply);
  }
}
