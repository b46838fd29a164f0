/*
 * Declares the binding type for the item_instalment_sure layout. It exposes the periods
 * LinearLayout and holds an InstalmentMyList item and a Convert helper for a concrete subclass to
 * read. Static inflate and bind factories fill in DataBindingUtil's default component when the
 * caller gives none.
 */
package com.obrador.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obrador.business.R;
import com.obrador.business.binding.Convert;
import com.obrador.lib_network.bean.InstalmentMyList;

public abstract class ItemInstalmentSureBinding extends ViewDataBinding {
  /**
   * The subclass passes the periods view already resolved; the field count goes unchanged to
   * ViewDataBinding.
   */
  protected ItemInstalmentSureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout periods) {
    super(_bindingComponent, _root, _localFieldCount);
    this.periods = periods;
  }

  public final LinearLayout periods;

  @Bindable
  protected InstalmentMyList mItem;

  @Bindable
  protected Convert mConvert;

  public abstract void setItem(@Nullable InstalmentMyList item);

  @Nullable
  public InstalmentMyList getItem() {
    return mItem;
  }

  /**
   * Implementations decide how a new Convert reaches the views; getConvert returns only what they
   * store in mConvert.
   */
  public abstract void setConvert(@Nullable Convert convert);

  @Nullable
  public Convert getConvert() {
    return mConvert;
  }

  @NonNull
  public static ItemInstalmentSureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fetches the default component from DataBindingUtil, then hands it to the overload that calls
    // inflateInternal with item_instalment_sure.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInstalmentSureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemInstalmentSureBinding>inflateInternal(inflater, R.layout.item_instalment_sure, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInstalmentSureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInstalmentSureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the returned root.
    return ViewDataBinding.<ItemInstalmentSureBinding>inflateInternal(inflater, R.layout.item_instalment_sure, null, false, component);
  }

  public static ItemInstalmentSureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInstalmentSureBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to this type requires a view inflated from item_instalment_sure.
    return (ItemInstalmentSureBinding)bind(component, view, R.layout.item_instalment_sure);
  }
}
