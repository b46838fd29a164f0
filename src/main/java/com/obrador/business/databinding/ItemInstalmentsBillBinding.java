/*
 * Declares the typed binding for the item_instalments_bill row layout. It exposes the one view
 * without an expression, the isOut text, as a public field, and holds the InstalmentRefundListBean
 * item and Convert variables. A concrete subclass implements the setters to record changes and
 * redraw. Each static inflate and bind helper passes R.layout.item_instalments_bill to
 * ViewDataBinding and returns the binding built for that layout.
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
import com.obrador.business.binding.Convert;
import com.obrador.lib_network.bean.InstalmentRefundListBean;

public abstract class ItemInstalmentsBillBinding extends ViewDataBinding {
  @NonNull
  public final TextView isOut;

  /**
   * These fields change only through the abstract setters, so the subclass can mark which variable
   * changed. The getters may return null.
   */
  @Bindable
  protected InstalmentRefundListBean mItem;

  @Bindable
  protected Convert mConvert;

  /**
   * _localFieldCount is how many observable fields are tracked; ItemInstalmentsBillBindingImpl
   * passes 0.
   */
  protected ItemInstalmentsBillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView isOut) {
    super(_bindingComponent, _root, _localFieldCount);
    this.isOut = isOut;
  }

  public abstract void setItem(@Nullable InstalmentRefundListBean item);

  @Nullable
  public InstalmentRefundListBean getItem() {
    return mItem;
  }

  public abstract void setConvert(@Nullable Convert convert);

  @Nullable
  public Convert getConvert() {
    return mConvert;
  }

  @NonNull
  public static ItemInstalmentsBillBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // This is the same as the four-argument form, using the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInstalmentsBillBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout parameters, and the caller adds the
    // returned view itself.
    return ViewDataBinding.<ItemInstalmentsBillBinding>inflateInternal(inflater, R.layout.item_instalments_bill, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInstalmentsBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInstalmentsBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This inflates without a parent and returns a detached row.
    return ViewDataBinding.<ItemInstalmentsBillBinding>inflateInternal(inflater, R.layout.item_instalments_bill, null, false, component);
  }

  public static ItemInstalmentsBillBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInstalmentsBillBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to be the root of an item_instalments_bill layout.
    return (ItemInstalmentsBillBinding)bind(component, view, R.layout.item_instalments_bill);
  }
}
