/*
 * Declares the home fragment layout's view fields and two bindable variables, plus the static
 * entry points that inflate or bind fragment_home. Each view field is assigned once in the
 * constructor. The variables are written only through the abstract setters, which
 * FragmentHomeBindingImpl overrides to record dirty bits and request a rebind. Callers first
 * obtain an instance from inflate or bind, then call setViewmodel and setConvert.
 */
package com.obrador.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obrador.business.R;
import com.obrador.business.binding.Convert;
import com.obrador.business.ui.mainfragment.viewmodel.HomeViewModel;
import com.obrador.lib_base.widget.SlideView;
import com.zhouwei.mzbanner.MZBannerView;

/**
 * Subclasses supply the variable setters and the binding logic. The view fields are final, so
 * callers can read them directly but cannot swap them after construction.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  /**
   * Each view field is annotated non-null, so every view passed to the constructor is expected to
   * exist in the layout. FragmentHomeBindingImpl casts each one from a fixed bindings slot.
   */
  @NonNull
  public final TextView allEarn;

  @NonNull
  public final TextView allEarnTv;

  @NonNull
  public final TextView allLowEarn;

  @NonNull
  public final TextView allLowEarnTv;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final View centerLine;

  @NonNull
  public final LinearLayout deviceIdel;

  @NonNull
  public final LinearLayout deviceOffline;

  @NonNull
  public final LinearLayout deviceOnline;

  @NonNull
  public final ImageView homeMessage;

  @NonNull
  public final TextView income;

  @NonNull
  public final MZBannerView mainBanner;

  @NonNull
  public final ImageView mainBannerImg;

  @NonNull
  public final TextView mainBuy;

  @NonNull
  public final TextView mainCreate;

  @NonNull
  public final ConstraintLayout mainDataLl;

  @NonNull
  public final LinearLayout mainDeviceLl;

  @NonNull
  public final TextView mainEarn;

  @NonNull
  public final TextView mainLeave;

  @NonNull
  public final TextView mainOffline;

  @NonNull
  public final TextView mainOnline;

  @NonNull
  public final TextView mainOrder;

  @NonNull
  public final ConstraintLayout mainOrderLl;

  @NonNull
  public final LinearLayout menuLl;

  @NonNull
  public final TextView mouthEarn;

  @NonNull
  public final TextView mouthEarnTv;

  @NonNull
  public final TextView mouthLowEarn;

  @NonNull
  public final TextView mouthLowEarnTv;

  @NonNull
  public final LinearLayout myDevice;

  @NonNull
  public final TextView myDeviceBtn;

  @NonNull
  public final TextView orderCont;

  @NonNull
  public final ImageView scan;

  @NonNull
  public final SlideView slide;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final LinearLayout staffDevice;

  @NonNull
  public final TextView staffDeviceBtn;

  @NonNull
  public final LinearLayout staffDeviceIdel;

  @NonNull
  public final LinearLayout staffDeviceOffline;

  @NonNull
  public final LinearLayout staffDeviceOnline;

  @NonNull
  public final Button submit;

  @NonNull
  public final TextView todayEarn;

  @NonNull
  public final TextView todayEarnTv;

  @NonNull
  public final TextView todayLowEarn;

  @NonNull
  public final TextView todayLowEarnTv;

  @NonNull
  public final View topLine;

  @Bindable
  protected HomeViewModel mViewmodel;

  /**
   * Provides doubleToYuan, which the Impl uses to format the six earning amounts.
   */
  @Bindable
  protected Convert mConvert;

  /**
   * _localFieldCount is the number of observable slots the base class tracks; the Impl passes 1,
   * for the homeBean LiveData.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView allEarn, TextView allEarnTv, TextView allLowEarn, TextView allLowEarnTv,
      View bottomLine, View centerLine, LinearLayout deviceIdel, LinearLayout deviceOffline,
      LinearLayout deviceOnline, ImageView homeMessage, TextView income, MZBannerView mainBanner,
      ImageView mainBannerImg, TextView mainBuy, TextView mainCreate, ConstraintLayout mainDataLl,
      LinearLayout mainDeviceLl, TextView mainEarn, TextView mainLeave, TextView mainOffline,
      TextView mainOnline, TextView mainOrder, ConstraintLayout mainOrderLl, LinearLayout menuLl,
      TextView mouthEarn, TextView mouthEarnTv, TextView mouthLowEarn, TextView mouthLowEarnTv,
      LinearLayout myDevice, TextView myDeviceBtn, TextView orderCont, ImageView scan,
      SlideView slide, SmartRefreshLayout smartRefresh, LinearLayout staffDevice,
      TextView staffDeviceBtn, LinearLayout staffDeviceIdel, LinearLayout staffDeviceOffline,
      LinearLayout staffDeviceOnline, Button submit, TextView todayEarn, TextView todayEarnTv,
      TextView todayLowEarn, TextView todayLowEarnTv, View topLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allEarn = allEarn;
    this.allEarnTv = allEarnTv;
    this.allLowEarn = allLowEarn;
    this.allLowEarnTv = allLowEarnTv;
    this.bottomLine = bottomLine;
    this.centerLine = centerLine;
    this.deviceIdel = deviceIdel;
    this.deviceOffline = deviceOffline;
    this.deviceOnline = deviceOnline;
    this.homeMessage = homeMessage;
    this.income = income;
    this.mainBanner = mainBanner;
    this.mainBannerImg = mainBannerImg;
    this.mainBuy = mainBuy;
    this.mainCreate = mainCreate;
    this.mainDataLl = mainDataLl;
    this.mainDeviceLl = mainDeviceLl;
    this.mainEarn = mainEarn;
    this.mainLeave = mainLeave;
    this.mainOffline = mainOffline;
    this.mainOnline = mainOnline;
    this.mainOrder = mainOrder;
    this.mainOrderLl = mainOrderLl;
    this.menuLl = menuLl;
    this.mouthEarn = mouthEarn;
    this.mouthEarnTv = mouthEarnTv;
    this.mouthLowEarn = mouthLowEarn;
    this.mouthLowEarnTv = mouthLowEarnTv;
    this.myDevice = myDevice;
    this.myDeviceBtn = myDeviceBtn;
    this.orderCont = orderCont;
    this.scan = scan;
    this.slide = slide;
    this.smartRefresh = smartRefresh;
    this.staffDevice = staffDevice;
    this.staffDeviceBtn = staffDeviceBtn;
    this.staffDeviceIdel = staffDeviceIdel;
    this.staffDeviceOffline = staffDeviceOffline;
    this.staffDeviceOnline = staffDeviceOnline;
    this.submit = submit;
    this.todayEarn = todayEarn;
    this.todayEarnTv = todayEarnTv;
    this.todayLowEarn = todayLowEarn;
    this.todayLowEarnTv = todayLowEarnTv;
    this.topLine = topLine;
  }

  /**
   * The Impl stores the value, sets a dirty bit and requests a rebind, so the views change on the
   * next binding pass rather than at once.
   */
  public abstract void setViewmodel(@Nullable HomeViewModel viewmodel);

  /**
   * Returns the last value given to setViewmodel, or null before the first call.
   */
  @Nullable
  public HomeViewModel getViewmodel() {
    return mViewmodel;
  }

  public abstract void setConvert(@Nullable Convert convert);

  @Nullable
  public Convert getConvert() {
    return mConvert;
  }

  /**
   * Inflates fragment_home with the default binding component. When attachToRoot is true, the
   * inflated view is added to root.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate variant ends here, at inflateInternal with R.layout.fragment_home, so the
    // layout id is fixed for this binding type.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the view is not attached and gets no layout params from a
   * container.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  /**
   * Binds a view that was already inflated from fragment_home instead of inflating a new one.
   */
  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to create for the view. The cast relies on
    // that binding being a FragmentHomeBinding.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
