/*
 * Declares the binding for the instalment per-pay layout. It exposes seven views as final fields,
 * holds a per-pay view model and a converter as bindable properties, and offers static factories
 * that inflate activity_instalments_per_pay or wrap a view already inflated from it. Both setters
 * are abstract, so the getters return mViewModle and mConvert only as those setters leave them.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obrador.business.R;
import com.obrador.business.binding.Convert;
import com.obrador.business.ui.instalment.viewmodel.InstalmentsPerPayViewModel;
import com.obrador.lib_base.widget.TitleView;

public abstract class ActivityInstalmentsPerPayBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor and never reassigned. wx and zfb each pair a CheckBox with a
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout payDetailLl;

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
  protected InstalmentsPerPayViewModel mViewModle;

  @Bindable
  protected Convert mConvert;

  /**
   * Views arrive in a fixed parameter order, which a subclass has to match when it unpacks its
   * mapped view array.
   */
  protected ActivityInstalmentsPerPayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout payDetailLl, Button submit, TitleView titleView,
      CheckBox wxCb, LinearLayout wxLl, CheckBox zfbCb, LinearLayout zfbLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.payDetailLl = payDetailLl;
    this.submit = submit;
    this.titleView = titleView;
    this.wxCb = wxCb;
    this.wxLl = wxLl;
    this.zfbCb = zfbCb;
    this.zfbLl = zfbLl;
  }

  public abstract void setViewModle(@Nullable InstalmentsPerPayViewModel viewModle);

  @Nullable
  public InstalmentsPerPayViewModel getViewModle() {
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
  public static ActivityInstalmentsPerPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInstalmentsPerPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_instalments_per_pay and returns its binding, attaching the view to root
    // only when attachToRoot is true.
    return ViewDataBinding.<ActivityInstalmentsPerPayBinding>inflateInternal(inflater, R.layout.activity_instalments_per_pay, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInstalmentsPerPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInstalmentsPerPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller has to add the returned root view itself.
    return ViewDataBinding.<ActivityInstalmentsPerPayBinding>inflateInternal(inflater, R.layout.activity_instalments_per_pay, null, false, component);
  }

  public static ActivityInstalmentsPerPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInstalmentsPerPayBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view has to come from activity_instalments_per_pay for the cast to this binding type to
    // hold.
    return (ActivityInstalmentsPerPayBinding)bind(component, view, R.layout.activity_instalments_per_pay);
  }
}
