/*
 * Declares the binding type for the fraction apply row. It exposes two id'd TextViews, applyPerson
 * and refuse, keeps the ApprovalListBean item the layout reads, and offers static inflate and bind
 * factories for R.layout.item_apply_fraction. The subclass supplies setItem and passes the two
 * located views into this constructor.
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

/** Binding for R.layout.item_apply_fraction: the views with an id, and the variables the layout reads. */
public abstract class ItemApplyFractionBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView applyPerson;

  @NonNull
  public final android.widget.TextView refuse;

  /**
   * Only the subclass's setItem writes it; getItem returns it unchanged, null included.
   */
  @Bindable
  protected com.obrador.lib_network.bean.ApprovalListBean mItem;

  /**
   * Both views arrive already located by the subclass and are stored in final fields that stay
   * fixed for the life of the binding.
   */
  protected ItemApplyFractionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView applyPerson,
      android.widget.TextView refuse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyPerson = applyPerson;
    this.refuse = refuse;
  }

  public abstract void setItem(@Nullable com.obrador.lib_network.bean.ApprovalListBean item);

  @Nullable
  public com.obrador.lib_network.bean.ApprovalListBean getItem() {
    return mItem;
  }

  @NonNull
  public static ItemApplyFractionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component from DataBindingUtil for the deprecated overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemApplyFractionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the row is added to root; a null root gives a layout with no
    // parent.
    return ViewDataBinding.<ItemApplyFractionBinding>inflateInternal(inflater, R.layout.item_apply_fraction, root, attachToRoot, component);
  }

  @NonNull
  public static ItemApplyFractionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemApplyFractionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attachment, so the caller places binding.getRoot() itself.
    return ViewDataBinding.<ItemApplyFractionBinding>inflateInternal(inflater, R.layout.item_apply_fraction, null, false, component);
  }

  public static ItemApplyFractionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemApplyFractionBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a view inflated from item_apply_fraction yields an instance of this type.
    return (ItemApplyFractionBinding)bind(component, view, R.layout.item_apply_fraction);
  }
}
