/*
 * Declares the binding for item_device_lock_solt, whose one variable is a plain String rather than
 * a bean. ItemDeviceLockSoltBindingImpl implements setItem. The inflate and bind overloads route
 * to inflateInternal or bind with R.layout.item_device_lock_solt, and use
 * DataBindingUtil.getDefaultComponent() when no component is passed.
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

/** Binding for R.layout.item_device_lock_solt: the views with an id, and the variables the layout reads. */
public abstract class ItemDeviceLockSoltBinding extends ViewDataBinding {
  /**
   * Holds the text for the row; it is null until setItem stores one.
   */
  @Bindable
  protected java.lang.String mItem;

  protected ItemDeviceLockSoltBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable java.lang.String item);

  @Nullable
  public java.lang.String getItem() {
    return mItem;
  }

  @NonNull
  public static ItemDeviceLockSoltBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The parent supplies layout params. attachToRoot chooses whether the row is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeviceLockSoltBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDeviceLockSoltBinding>inflateInternal(inflater, R.layout.item_device_lock_solt, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDeviceLockSoltBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching the row.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeviceLockSoltBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemDeviceLockSoltBinding>inflateInternal(inflater, R.layout.item_device_lock_solt, null, false, component);
  }

  public static ItemDeviceLockSoltBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from item_device_lock_solt.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDeviceLockSoltBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's binding is an ItemDeviceLockSoltBinding.
    return (ItemDeviceLockSoltBinding)bind(component, view, R.layout.item_device_lock_solt);
  }
}
