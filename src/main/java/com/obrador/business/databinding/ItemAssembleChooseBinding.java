/*
 * Exposes the views of a choose-list row, a CheckBox and a LinearLayout, together with the
 * DeviceSubInfo being shown. The static inflate methods create the views from
 * R.layout.item_assemble_choose, and the bind methods attach to views that are already inflated.
 * Each short overload passes the default component to the form that takes one. Writing the item
 * goes through the abstract setItem, so the subclass can mark the change dirty and schedule a
 * rebind.
 */
package com.obrador.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obrador.business.R;
import com.obrador.lib_network.bean.DeviceSubInfo;

public abstract class ItemAssembleChooseBinding extends ViewDataBinding {
  /**
   * Both views are supplied by the subclass constructor from its scanned view array.
   */
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final LinearLayout checkLl;

  /**
   * getItem reads this field back, and setItem implementations store into it.
   */
  @Bindable
  protected DeviceSubInfo mItem;

  protected ItemAssembleChooseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, LinearLayout checkLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.checkLl = checkLl;
  }

  public abstract void setItem(@Nullable DeviceSubInfo item);

  @Nullable
  public DeviceSubInfo getItem() {
    return mItem;
  }

  @NonNull
  public static ItemAssembleChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when true the row is added to root, and when false root
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance as an Object.
   */
  @NonNull
  @Deprecated
  public static ItemAssembleChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAssembleChooseBinding>inflateInternal(inflater, R.layout.item_assemble_choose, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAssembleChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance as an Object.
   */
  @NonNull
  @Deprecated
  public static ItemAssembleChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the views are created detached and without parent layout parameters.
    return ViewDataBinding.<ItemAssembleChooseBinding>inflateInternal(inflater, R.layout.item_assemble_choose, null, false, component);
  }

  @NonNull
  public static ItemAssembleChooseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance as an Object.
   */
  @NonNull
  @Deprecated
  public static ItemAssembleChooseBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed so the lookup matches this layout. The cast assumes view was
    // inflated from item_assemble_choose.
    return (ItemAssembleChooseBinding)bind(component, view, R.layout.item_assemble_choose);
  }
}
