/*
 * Declares the typed binding for the item_operate_business layout. It holds the two id-only
 * LinearLayouts and the item and convert variables that the layout reads, and its static inflate
 * and bind methods create a binding for that layout or attach one to an existing view. Callers get
 * an instance through these factories and then call setItem and setConvert, whose bodies live in
 * the subclass that also writes the texts.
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

/** Binding for R.layout.item_operate_business: the views with an id, and the variables the layout reads. */
public abstract class ItemOperateBusinessBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the view that the subclass maps for R.id.business_reward.
   */
  @NonNull
  public final android.widget.LinearLayout businessReward;

  @NonNull
  public final android.widget.LinearLayout isShare;

  /**
   * Read back by getItem. Only the subclass setter assigns it, so it stays null until setItem is
   * called.
   */
  @Bindable
  protected com.obrador.lib_network.bean.OperateBusinessBean mItem;

  @Bindable
  protected com.obrador.business.binding.Convert mConvert;

  /**
   * Passes the component, root and observed-field count to ViewDataBinding, then stores the two
   * views that the subclass has already looked up.
   */
  protected ItemOperateBusinessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout businessReward,
      android.widget.LinearLayout isShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.businessReward = businessReward;
    this.isShare = isShare;
  }

  public abstract void setItem(@Nullable com.obrador.lib_network.bean.OperateBusinessBean item);

  @Nullable
  public com.obrador.lib_network.bean.OperateBusinessBean getItem() {
    return mItem;
  }

  public abstract void setConvert(@Nullable com.obrador.business.binding.Convert convert);

  @Nullable
  public com.obrador.business.binding.Convert getConvert() {
    return mConvert;
  }

  /**
   * Uses the default component. With attachToRoot true the view is added to root, and the binding
   * is returned either way.
   */
  @NonNull
  public static ItemOperateBusinessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.item_operate_business through inflateInternal, using the caller's component
   * instead of the default one.
   */
  @NonNull
  @Deprecated
  public static ItemOperateBusinessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOperateBusinessBinding>inflateInternal(inflater, R.layout.item_operate_business, root, attachToRoot, component);
  }

  /**
   * Has no parent, so it inflates with a null root and attachToRoot false, as the overload below
   * shows.
   */
  @NonNull
  public static ItemOperateBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOperateBusinessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemOperateBusinessBinding>inflateInternal(inflater, R.layout.item_operate_business, null, false, component);
  }

  public static ItemOperateBusinessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding returned for an already inflated view. The cast holds only for a view that
   * came from item_operate_business.
   */
  @Deprecated
  public static ItemOperateBusinessBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemOperateBusinessBinding)bind(component, view, R.layout.item_operate_business);
  }
}
