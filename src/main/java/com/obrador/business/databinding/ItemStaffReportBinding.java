/*
 * Gives typed access to the item_staff_report layout. It exposes the layout's RecyclerView and the
 * StaffDayReportBean item that the layout reads. Every static inflate and bind overload ends in
 * ViewDataBinding's inflateInternal or bind with R.layout.item_staff_report, using
 * DataBindingUtil's default component unless a component is passed. setItem is abstract and is
 * implemented by ItemStaffReportBindingImpl; getItem returns the field that setItem last wrote.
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

/** Binding for R.layout.item_staff_report: the views with an id, and the variables the layout reads. */
public abstract class ItemStaffReportBinding extends ViewDataBinding {
  /**
   * This is public so callers can reach the list directly. The rebind in the subclass sets nothing
   * on it.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycler;

  /**
   * setItem in the subclass writes this field and marks it dirty. Assigning the field directly
   * would not schedule a rebind.
   */
  @Bindable
  protected com.obrador.lib_network.bean.StaffDayReportBean mItem;

  protected ItemStaffReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
  }

  public abstract void setItem(@Nullable com.obrador.lib_network.bean.StaffDayReportBean item);

  @Nullable
  public com.obrador.lib_network.bean.StaffDayReportBean getItem() {
    return mItem;
  }

  @NonNull
  public static ItemStaffReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the row is added to root at once. A RecyclerView adapter passes
    // false and leaves attaching to the list.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStaffReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStaffReportBinding>inflateInternal(inflater, R.layout.item_staff_report, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStaffReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStaffReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The root is null and attachToRoot is false, so the view is returned unattached.
    return ViewDataBinding.<ItemStaffReportBinding>inflateInternal(inflater, R.layout.item_staff_report, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_staff_report layout.
   */
  public static ItemStaffReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStaffReportBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemStaffReportBinding)bind(component, view, R.layout.item_staff_report);
  }
}
