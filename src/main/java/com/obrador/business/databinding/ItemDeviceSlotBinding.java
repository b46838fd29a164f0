/*
 * Declares the typed binding for item_device_slot, which holds a SlotInfo item and exposes four
 * views by id: the ImageViews imgPop and switchLock, and the TextViews switchLockTv and
 * terminalId. The subclass's executeBindings writes only the slot number to an unnamed TextView,
 * so these four views are left for callers to fill or wire. The static inflate and bind methods
 * return the concrete subclass, which passes the four views into this constructor and implements
 * setItem.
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
import com.obrador.lib_network.bean.SlotInfo;

public abstract class ItemDeviceSlotBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected SlotInfo mItem;

  public final ImageView imgPop;

  public final ImageView switchLock;

  public final TextView switchLockTv;

  public final TextView terminalId;

  // constructor
  protected ItemDeviceSlotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView imgPop, android.widget.ImageView switchLock,
      android.widget.TextView switchLockTv, android.widget.TextView terminalId) {
    // The subclass supplies these views from its bindings array, so the parameter order here must
    // match the order in which it hands them over.
    super(_bindingComponent, _root, _localFieldCount);
          this.imgPop = imgPop;
          this.switchLock = switchLock;
          this.switchLockTv = switchLockTv;
          this.terminalId = terminalId;
  }

  // Getter Stubs
  public SlotInfo getItem() {
    // This returns whatever setItem last stored, which is null before any set.
    return mItem;
  }

  // Field Variable Setter Stubs
  public abstract void setItem(SlotInfo Item);

  // Inflate variants
  @NonNull
  public static ItemDeviceSlotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // This uses DataBindingUtil's default component. The root is added to the parent only when
    // attachToParent is true.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ItemDeviceSlotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return (ItemDeviceSlotBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_device_slot, parent, attachToParent, component);
  }

  @NonNull
  public static ItemDeviceSlotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ItemDeviceSlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root is returned unattached and without a container's layout params.
    return (ItemDeviceSlotBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_device_slot, null, false, component);
  }

  @NonNull
  public static ItemDeviceSlotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ItemDeviceSlotBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from item_device_slot, or the bind does not produce this
    // type.
    return (ItemDeviceSlotBinding)bind(component, view, R.layout.item_device_slot);
  }
}
