/*
 * Declares the binding type for the approval row. It exposes three id'd TextViews, applyPerson,
 * approvalType and remark, holds the ApprovalListBean item the layout reads, and offers static
 * inflate and bind factories that all resolve to R.layout.item_approval. setItem is abstract, so a
 * subclass decides how the item's values reach the views.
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

/** Binding for R.layout.item_approval: the views with an id, and the variables the layout reads. */
public abstract class ItemApprovalBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView applyPerson;

  @NonNull
  public final android.widget.TextView approvalType;

  @NonNull
  public final android.widget.TextView remark;

  /**
   * Written only through the subclass's setItem and returned unchanged by getItem, null included.
   */
  @Bindable
  protected com.obrador.lib_network.bean.ApprovalListBean mItem;

  /**
   * The three views arrive already located by a subclass and are kept in final fields for the life
   * of the binding.
   */
  protected ItemApprovalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView applyPerson,
      android.widget.TextView approvalType,
      android.widget.TextView remark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyPerson = applyPerson;
    this.approvalType = approvalType;
    this.remark = remark;
  }

  public abstract void setItem(@Nullable com.obrador.lib_network.bean.ApprovalListBean item);

  @Nullable
  public com.obrador.lib_network.bean.ApprovalListBean getItem() {
    return mItem;
  }

  @NonNull
  public static ItemApprovalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemApprovalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root; a null root yields a row with no parent.
    return ViewDataBinding.<ItemApprovalBinding>inflateInternal(inflater, R.layout.item_approval, root, attachToRoot, component);
  }

  @NonNull
  public static ItemApprovalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemApprovalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached with no parent; the caller must add binding.getRoot() to a hierarchy.
    return ViewDataBinding.<ItemApprovalBinding>inflateInternal(inflater, R.layout.item_approval, null, false, component);
  }

  public static ItemApprovalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemApprovalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_approval.
    return (ItemApprovalBinding)bind(component, view, R.layout.item_approval);
  }
}
