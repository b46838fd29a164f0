/*
 * Declares the bound-view contract for the item_address layout. It exposes four text views as
 * final fields and holds a nullable AddressBean in mItem. A subclass supplies the setter so that
 * it can mark the views for refresh. Callers get an instance from a static inflate method, which
 * builds item_address and returns the concrete binding, or from bind, which wraps a view already
 * inflated from that layout. Each overload without a component argument forwards to its deprecated
 * sibling with DataBindingUtil's default component.
 */
package com.obrador.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obrador.business.R;
import com.obrador.lib_network.bean.AddressBean;

public abstract class ItemAddressBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressDelete;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView9;

  /**
   * Read back by getItem and by the subclass when it refreshes the text views; in the code shown
   * only the subclass setter writes it, so assigning the field directly would not trigger a
   * rebind.
   */
  @Bindable
  protected AddressBean mItem;

  protected ItemAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addressDelete, TextView textView10, TextView textView11, TextView textView9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressDelete = addressDelete;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView9 = textView9;
  }

  public abstract void setItem(@Nullable AddressBean item);

  @Nullable
  public AddressBean getItem() {
    return mItem;
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated row is added to root; with false, root only supplies
    // layout parameters, which is the usual choice for list rows.
    return ViewDataBinding.<ItemAddressBinding>inflateInternal(inflater, R.layout.item_address, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent, so the row is created detached and without layout parameters from a
    // container.
    return ViewDataBinding.<ItemAddressBinding>inflateInternal(inflater, R.layout.item_address, null, false, component);
  }

  public static ItemAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of an item_address layout.
    return (ItemAddressBinding)bind(component, view, R.layout.item_address);
  }
}
