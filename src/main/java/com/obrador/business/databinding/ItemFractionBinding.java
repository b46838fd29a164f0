/*
 * Declares the binding type for R.layout.item_fraction. It exposes four views (itemFraction,
 * itemImg, itemType and the AddsubView numberAddSubView) as final fields and holds the bound
 * FractionDeviceBean in mItem. The static inflate and bind methods create a binding for a new or
 * existing view of that layout. setItem is abstract, so the concrete subclass decides how the bean
 * reaches the views; getItem only returns what was stored.
 */
package com.obrador.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obrador.business.R;
import com.obrador.lib_base.widget.AddsubView;
import com.obrador.lib_network.bean.FractionDeviceBean;

public abstract class ItemFractionBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemFraction;

  @NonNull
  public final ImageView itemImg;

  @NonNull
  public final TextView itemType;

  @NonNull
  public final AddsubView numberAddSubView;

  @Bindable
  protected FractionDeviceBean mItem;

  /**
   * The views arrive already located and cast by the subclass constructor; this constructor only
   * stores them.
   */
  protected ItemFractionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemFraction, ImageView itemImg, TextView itemType, AddsubView numberAddSubView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemFraction = itemFraction;
    this.itemImg = itemImg;
    this.itemType = itemType;
    this.numberAddSubView = numberAddSubView;
  }

  public abstract void setItem(@Nullable FractionDeviceBean item);

  @Nullable
  public FractionDeviceBean getItem() {
    return mItem;
  }

  @NonNull
  public static ItemFractionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFractionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_fraction, attaching it to root only when
    // attachToParent is true, and returns the binding created for the new view tree.
    return ViewDataBinding.<ItemFractionBinding>inflateInternal(inflater, R.layout.item_fraction, root, attachToParent, component);
  }

  @NonNull
  public static ItemFractionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFractionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToParent false, the view is inflated detached, so no parent
    // layout params are applied to its root.
    return ViewDataBinding.<ItemFractionBinding>inflateInternal(inflater, R.layout.item_fraction, null, false, component);
  }

  public static ItemFractionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFractionBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view that was already inflated from
    // R.layout.item_fraction, and casts it to this type.
    return (ItemFractionBinding)bind(component, view, R.layout.item_fraction);
  }
}
