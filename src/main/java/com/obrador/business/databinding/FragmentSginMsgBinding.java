/*
 * Gives typed access to the views of the fragment_sgin_msg layout and holds the SignMsgViewModel
 * variable the layout binds against. Callers get an instance from one of the inflate overloads, or
 * from bind on a view that is already inflated. Each path ends in the data binding library's
 * inflateInternal or bind with the same layout resource. The concrete subclass fills these fields
 * and implements setViewmodel.
 */
package com.obrador.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obrador.business.R;
import com.obrador.business.ui.signature.viewmodel.SignMsgViewModel;
import com.obrador.lib_base.widget.TitleView;

public abstract class FragmentSginMsgBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final ImageView signMsgEdit;

  @NonNull
  public final TextView signPersonId;

  @NonNull
  public final TextView signPersonName;

  @NonNull
  public final TextView signPersonPhone;

  @NonNull
  public final TextView signPersonRemark;

  @NonNull
  public final LinearLayout signTel;

  @NonNull
  public final TitleView titleView;

  /**
   * Current view model, set through the subclass's setViewmodel so that a new value also marks the
   * binding dirty. getViewmodel reads it back as is, so it is null until something assigns it.
   */
  @Bindable
  protected SignMsgViewModel mViewmodel;

  /**
   * Receives views the subclass has already located and keeps them as final fields.
   * _localFieldCount tells the base class how many observable fields the binding may track.
   */
  protected FragmentSginMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearLayout4, LinearLayout linearLayout5, ImageView signMsgEdit,
      TextView signPersonId, TextView signPersonName, TextView signPersonPhone,
      TextView signPersonRemark, LinearLayout signTel, TitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout4 = linearLayout4;
    this.linearLayout5 = linearLayout5;
    this.signMsgEdit = signMsgEdit;
    this.signPersonId = signPersonId;
    this.signPersonName = signPersonName;
    this.signPersonPhone = signPersonPhone;
    this.signPersonRemark = signPersonRemark;
    this.signTel = signTel;
    this.titleView = titleView;
  }

  /**
   * Implementations store the value in mViewmodel and mark the binding dirty, so the views are
   * refreshed on the next binding pass.
   */
  public abstract void setViewmodel(@Nullable SignMsgViewModel viewmodel);

  @Nullable
  public SignMsgViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentSginMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * DataBindingUtil.getDefaultComponent()
   */
  @Deprecated
  @NonNull
  public static FragmentSginMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSginMsgBinding>inflateInternal(inflater, R.layout.fragment_sgin_msg, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSginMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * DataBindingUtil.getDefaultComponent()
   */
  @Deprecated
  @NonNull
  public static FragmentSginMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSginMsgBinding>inflateInternal(inflater, R.layout.fragment_sgin_msg, null, false, component);
  }

  public static FragmentSginMsgBinding bind(@NonNull View view) {
    // Meant for a view already inflated from fragment_sgin_msg. The layout id passed further down
    // tells the library which binding to produce.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * DataBindingUtil.getDefaultComponent()
   */
  @Deprecated
  public static FragmentSginMsgBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a plain ViewDataBinding.
    return (FragmentSginMsgBinding)bind(component, view, R.layout.fragment_sgin_msg);
  }
}
