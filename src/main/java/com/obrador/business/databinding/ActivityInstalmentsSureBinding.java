/*
 * Declares the binding for layout activity_instalments_sure. It holds public final references to
 * the layout's named views and the two bindable variables that the concrete subclass stores. Its
 * static inflate and bind factories all hand that layout to the data binding library.
 */
package com.obrador.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obrador.business.R;
import com.obrador.business.binding.Convert;
import com.obrador.business.ui.instalment.viewmodel.InstalmentsSureViewModel;
import com.obrador.lib_base.widget.TitleView;

public abstract class ActivityInstalmentsSureBinding extends ViewDataBinding {

  /**
   * Protected so the subclass setters can store into them; the getters below return the last value
   * set, null until then.
   */
  @Bindable protected Convert mConvert;
  @Bindable protected InstalmentsSureViewModel mViewModel;
  public final CheckBox agree;
  public final TextView backMoney;
  public final LinearLayout contract;
  public final TextView getVerify;
  public final TextView instalmentAgree;
  public final LinearLayout loginMsgLl;
  public final Button submit;
  public final TitleView titleView;
  public final EditText verifyEd;
  public final LinearLayout vertifyLl;

  /**
   * The views are assigned in this parameter order, which the subclass constructor must follow;
   * _localFieldCount tells the base class how many observable fields the subclass registers.
   */
  protected ActivityInstalmentsSureBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox agree,
      TextView backMoney, LinearLayout contract, TextView getVerify, TextView instalmentAgree,
      LinearLayout loginMsgLl, Button submit, TitleView titleView, EditText verifyEd,
      LinearLayout vertifyLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agree = agree;
    this.backMoney = backMoney;
    this.contract = contract;
    this.getVerify = getVerify;
    this.instalmentAgree = instalmentAgree;
    this.loginMsgLl = loginMsgLl;
    this.submit = submit;
    this.titleView = titleView;
    this.verifyEd = verifyEd;
    this.vertifyLl = vertifyLl;
  }

  /**
   * Abstract, so the subclass decides how storing the converter marks its texts dirty and requests
   * a rebind.
   */
  public abstract void setConvert(@Nullable Convert convert);

  @Nullable
  public Convert getConvert() {
    return mConvert;
  }

  public abstract void setViewModel(@Nullable InstalmentsSureViewModel viewModel);

  @Nullable
  public InstalmentsSureViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityInstalmentsSureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default component; attachToRoot true adds the inflated view to root,
    // while false only uses root for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInstalmentsSureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInstalmentsSureBinding>inflateInternal(inflater, R.layout.activity_instalments_sure, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInstalmentsSureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInstalmentsSureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so no parent layout parameters are applied.
    return ViewDataBinding.<ActivityInstalmentsSureBinding>inflateInternal(inflater, R.layout.activity_instalments_sure, null, false, component);
  }

  public static ActivityInstalmentsSureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInstalmentsSureBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast holds only when the view came from
    // activity_instalments_sure.
    return (ActivityInstalmentsSureBinding)bind(component, view, R.layout.activity_instalments_sure);
  }
}
