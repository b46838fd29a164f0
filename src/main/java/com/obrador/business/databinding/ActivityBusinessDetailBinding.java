/*
 * Declares the view fields and bindable variables for the business detail layout, plus the static
 * factories that create instances. The constructor stores nineteen view references passed in by a
 * subclass. The Convert and view model setters are abstract, so a subclass decides how a new value
 * reaches the views, while the getters just return the stored fields. Every inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or bind with R.layout.activity_business_detail,
 * and the non-deprecated overloads supply DataBindingUtil.getDefaultComponent() as the component.
 */
package com.obrador.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obrador.business.R;
import com.obrador.business.binding.Convert;
import com.obrador.business.ui.business.BusinessDetailViewModel;
import com.obrador.lib_base.widget.TitleView;

public abstract class ActivityBusinessDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView businessBill;

  @NonNull
  public final TextView businessCash;

  @NonNull
  public final LinearLayout businessDetailMsgLl;

  @NonNull
  public final TextView businessLicense;

  @NonNull
  public final TextView businessPhone;

  @NonNull
  public final LinearLayout businessRewardLl;

  @NonNull
  public final TextView businessType;

  @NonNull
  public final TextView cardFront;

  @NonNull
  public final TextView cardReverse;

  @NonNull
  public final LinearLayout cardfontImg;

  @NonNull
  public final LinearLayout cardreseverImg;

  @NonNull
  public final LinearLayout cont;

  @NonNull
  public final LinearLayout lincenceImg;

  @NonNull
  public final LinearLayout shareReasonLl;

  @NonNull
  public final LinearLayout shareRewardAfterLl;

  @NonNull
  public final LinearLayout shareRewardBeforeLl;

  @NonNull
  public final LinearLayout shareSwitchLl;

  @NonNull
  public final LinearLayout storeDetailMsgLl;

  @NonNull
  public final TitleView titleView;

  /**
   * Protected so subclass setters can store the value before marking it dirty; the getters below
   * read it back.
   */
  @Bindable
  protected BusinessDetailViewModel mViewmodel;

  @Bindable
  protected Convert mConvert;

  /**
   * _localFieldCount is forwarded to the base class, which sizes its observable-field slots from
   * it. Subclasses must pass the views in exactly this parameter order, and each one is stored
   * unchanged.
   */
  protected ActivityBusinessDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView businessBill, TextView businessCash, LinearLayout businessDetailMsgLl,
      TextView businessLicense, TextView businessPhone, LinearLayout businessRewardLl,
      TextView businessType, TextView cardFront, TextView cardReverse, LinearLayout cardfontImg,
      LinearLayout cardreseverImg, LinearLayout cont, LinearLayout lincenceImg,
      LinearLayout shareReasonLl, LinearLayout shareRewardAfterLl,
      LinearLayout shareRewardBeforeLl, LinearLayout shareSwitchLl, LinearLayout storeDetailMsgLl,
      TitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.businessBill = businessBill;
    this.businessCash = businessCash;
    this.businessDetailMsgLl = businessDetailMsgLl;
    this.businessLicense = businessLicense;
    this.businessPhone = businessPhone;
    this.businessRewardLl = businessRewardLl;
    this.businessType = businessType;
    this.cardFront = cardFront;
    this.cardReverse = cardReverse;
    this.cardfontImg = cardfontImg;
    this.cardreseverImg = cardreseverImg;
    this.cont = cont;
    this.lincenceImg = lincenceImg;
    this.shareReasonLl = shareReasonLl;
    this.shareRewardAfterLl = shareRewardAfterLl;
    this.shareRewardBeforeLl = shareRewardBeforeLl;
    this.shareSwitchLl = shareSwitchLl;
    this.storeDetailMsgLl = storeDetailMsgLl;
    this.titleView = titleView;
  }

  public abstract void setViewmodel(@Nullable BusinessDetailViewModel viewmodel);

  @Nullable
  public BusinessDetailViewModel getViewmodel() {
    return mViewmodel;
  }

  public abstract void setConvert(@Nullable Convert convert);

  @Nullable
  public Convert getConvert() {
    return mConvert;
  }

  @NonNull
  public static ActivityBusinessDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot are passed straight through to the layout inflation, and the default
    // component is supplied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBusinessDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes the binding created for R.layout.activity_business_detail is a subclass of
    // this type.
    return (ActivityBusinessDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_business_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBusinessDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBusinessDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the new view tree is not added anywhere
    // and the caller must attach it.
    return (ActivityBusinessDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_business_detail, null, false, component);
  }

  public static ActivityBusinessDetailBinding bind(@NonNull View view) {
    // Binds a view tree that was already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBusinessDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBusinessDetailBinding)bind(component, view, R.layout.activity_business_detail);
  }
}
