/*
 * Gives the search detail layout a typed handle. It exposes the next button, the store detail
 * container and the title bar as final view fields, plus bindable view model and Convert variables
 * that the subclass reads. Instances come from the inflate and bind factories, which resolve
 * R.layout.fragment_search_detail and let ViewDataBinding create FragmentSearchDetailBindingImpl.
 * Values then arrive through setViewmodel and setConvert.
 */
package com.obrador.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obrador.business.R;
import com.obrador.business.binding.Convert;
import com.obrador.business.ui.createstore.viewmodel.StoreDetailViewModel;
import com.obrador.lib_base.widget.TitleView;

public abstract class FragmentSearchDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button next;

  @NonNull
  public final LinearLayout storeDetailMsgLl;

  @NonNull
  public final TitleView title;

  @Bindable
  protected StoreDetailViewModel mViewmodel;

  @Bindable
  protected Convert mConvert;

  /**
   * _localFieldCount is the number of observable slots to reserve; the subclass passes 1, for the
   * storeDetailBean LiveData.
   */
  protected FragmentSearchDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button next, LinearLayout storeDetailMsgLl, TitleView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.next = next;
    this.storeDetailMsgLl = storeDetailMsgLl;
    this.title = title;
  }

  /**
   * The subclass marks the binding dirty so the view model's data is bound on the next pass;
   * clicks on next read this field at click time instead.
   */
  public abstract void setViewmodel(@Nullable StoreDetailViewModel viewmodel);

  @Nullable
  public StoreDetailViewModel getViewmodel() {
    return mViewmodel;
  }

  public abstract void setConvert(@Nullable Convert convert);

  @Nullable
  public Convert getConvert() {
    return mConvert;
  }

  @NonNull
  public static FragmentSearchDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil was given app-wide, or null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root, attaching only when attachToRoot is true, and returns the binding
    // attached to the inflated view.
    return ViewDataBinding.<FragmentSearchDetailBinding>inflateInternal(inflater, R.layout.fragment_search_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attaching, so the caller adds the returned root to a hierarchy.
    return ViewDataBinding.<FragmentSearchDetailBinding>inflateInternal(inflater, R.layout.fragment_search_detail, null, false, component);
  }

  public static FragmentSearchDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root inflated from R.layout.fragment_search_detail, since the binding
    // is resolved by that layout id before the cast.
    return (FragmentSearchDetailBinding)bind(component, view, R.layout.fragment_search_detail);
  }
}
