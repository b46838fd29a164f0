/*
 * Declares the binding for the instalments bill layout. It exposes nine views as fields, holds a
 * view model and a converter as bindable properties, and offers static factories that inflate the
 * layout or wrap a view already inflated from it. The subclass supplies both setters, so the
 * getters only return what those setters have stored.
 */
package com.obrador.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obrador.business.R;
import com.obrador.business.binding.Convert;
import com.obrador.business.ui.instalment.viewmodel.InstalmentsPayViewModel;
import com.obrador.lib_base.widget.TitleView;

public abstract class ActivityInstalmentsBillBinding extends ViewDataBinding {
  /**
   * Each view is assigned once in the constructor from the mapped view tree and is never
   * reassigned, so callers can keep these references for as long as the binding lives.
   */
  @NonNull
  public final NestedScrollView cont;

  @NonNull
  public final LinearLayout payDetailLl;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final Button submit;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final CheckBox wxCb;

  @NonNull
  public final LinearLayout wxLl;

  @NonNull
  public final CheckBox zfbCb;

  @NonNull
  public final LinearLayout zfbLl;

  @Bindable
  protected InstalmentsPayViewModel mViewModle;

  @Bindable
  protected Convert mConvert;

  /**
   * _localFieldCount tells the parent how many observable slots to allocate for registrations such
   * as LiveData observers.
   */
  protected ActivityInstalmentsBillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView cont, LinearLayout payDetailLl, RecyclerView recycler, Button submit,
      TitleView titleView, CheckBox wxCb, LinearLayout wxLl, CheckBox zfbCb, LinearLayout zfbLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cont = cont;
    this.payDetailLl = payDetailLl;
    this.recycler = recycler;
    this.submit = submit;
    this.titleView = titleView;
    this.wxCb = wxCb;
    this.wxLl = wxLl;
    this.zfbCb = zfbCb;
    this.zfbLl = zfbLl;
  }

  public abstract void setViewModle(@Nullable InstalmentsPayViewModel viewModle);

  @Nullable
  public InstalmentsPayViewModel getViewModle() {
    return mViewModle;
  }

  public abstract void setConvert(@Nullable Convert convert);

  @Nullable
  public Convert getConvert() {
    return mConvert;
  }

  /**
   * Uses the default component set through DataBindingUtil, which may be null.
   */
  @NonNull
  public static ActivityInstalmentsBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInstalmentsBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_instalments_bill and returns the binding created for it,
    // attaching the view to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityInstalmentsBillBinding>inflateInternal(inflater, R.layout.activity_instalments_bill, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInstalmentsBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInstalmentsBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no parent layout params are applied and the caller has to add
    // the root view itself.
    return ViewDataBinding.<ActivityInstalmentsBillBinding>inflateInternal(inflater, R.layout.activity_instalments_bill, null, false, component);
  }

  public static ActivityInstalmentsBillBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInstalmentsBillBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to come from activity_instalments_bill for the cast to this binding type to
    // hold.
    return (ActivityInstalmentsBillBinding)bind(component, view, R.layout.activity_instalments_bill);
  }
}
