/*
 * Declares the binding type for the staff row layout, holding a StaffListBean variable and
 * offering static ways to inflate that layout or attach to an already inflated view. setItem is
 * abstract and is implemented by ItemStaffBindingImpl, which writes the row's texts.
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

/** Binding for R.layout.item_staff: the views with an id, and the variables the layout reads. */
public abstract class ItemStaffBinding extends ViewDataBinding {
  @Bindable
  protected com.obrador.lib_network.bean.StaffListBean mItem;

  protected ItemStaffBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable com.obrador.lib_network.bean.StaffListBean item);

  @Nullable
  public com.obrador.lib_network.bean.StaffListBean getItem() {
    return mItem;
  }

  @NonNull
  public static ItemStaffBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component; the overload it calls does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStaffBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStaffBinding>inflateInternal(inflater, R.layout.item_staff, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStaffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStaffBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller adds the returned root to a
    // container itself.
    return ViewDataBinding.<ItemStaffBinding>inflateInternal(inflater, R.layout.item_staff, null, false, component);
  }

  public static ItemStaffBinding bind(@NonNull View view) {
    // Uses the default component and delegates to the overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStaffBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_staff; the cast expects the library to return the binding
    // registered for that layout.
    return (ItemStaffBinding)bind(component, view, R.layout.item_staff);
  }
}
