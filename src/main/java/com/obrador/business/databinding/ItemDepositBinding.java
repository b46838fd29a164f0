/*
 * Typed holder for the item_deposit layout. It exposes no views and carries a DepositBean item and
 * a Convert helper as bindable values. The setters are abstract, so a concrete subclass records
 * each change and schedules the rebind, while the getters return the stored fields. The static
 * inflate and bind methods hand R.layout.item_deposit to the Data Binding library, which returns
 * the binding typed as this class.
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
import com.obrador.business.binding.Convert;
import com.obrador.lib_network.bean.DepositBean;

public abstract class ItemDepositBinding extends ViewDataBinding {
  @Bindable
  protected DepositBean mItem;

  @Bindable
  protected Convert mConvert;

  /**
   * No view references are stored here; the superclass keeps the root and the component.
   */
  protected ItemDepositBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable DepositBean item);

  public DepositBean getItem() {
    return mItem;
  }

  public abstract void setConvert(@Nullable Convert convert);

  public Convert getConvert() {
    return mConvert;
  }

  @NonNull
  public static ItemDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDepositBinding>inflateInternal(inflater, R.layout.item_deposit, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDepositBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root comes back detached.
    return ViewDataBinding.<ItemDepositBinding>inflateInternal(inflater, R.layout.item_deposit, null, false, component);
  }

  public static ItemDepositBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDepositBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing item_deposit view instead of inflating a new one.
    return (ItemDepositBinding)bind(component, view, R.layout.item_deposit);
  }
}
