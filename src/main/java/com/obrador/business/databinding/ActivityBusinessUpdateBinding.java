/*
 * Holds the inflated activity_business_update layout as typed view fields, plus two bindable
 * inputs that the layout's expressions read: a BusinessDetailViewModel and a Convert. Callers
 * create it through the static inflate or bind methods. These pass
 * R.layout.activity_business_update to ViewDataBinding so that the matching implementation class
 * is built. That class fills the fields through the protected constructor and implements both
 * setters. Until both inputs are set, the bound views only receive null values, because every
 * bound view reads through them.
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

/** Binding for R.layout.activity_business_update: the views with an id, and the variables the layout reads. */
public abstract class ActivityBusinessUpdateBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout license;

  @NonNull
  public final android.widget.EditText remarks;

  @NonNull
  public final com.obrador.lib_base.widget.TitleView titleView;

  @NonNull
  public final android.widget.EditText updateBusinessName;

  /**
   * The implementation fills this text from Convert.businessType applied to the bean's license
   * type, not straight from the bean.
   */
  @NonNull
  public final android.widget.TextView updateBusinesstype;

  @NonNull
  public final android.widget.LinearLayout updateBusinesstypeLl;

  @NonNull
  public final android.widget.ImageView updateCardFont;

  @NonNull
  public final android.widget.ImageView updateCardReverse;

  @NonNull
  public final android.widget.TextView updateCash;

  @NonNull
  public final android.widget.LinearLayout updateCashLl;

  @NonNull
  public final android.widget.TextView updateDetail;

  @NonNull
  public final android.widget.LinearLayout updateDetailLl;

  /**
   * The image is loaded from the bean's license URL; when that URL is null, the view keeps
   * whatever it showed before.
   */
  @NonNull
  public final android.widget.ImageView updateLicense;

  @NonNull
  public final android.widget.EditText updatePhone;

  @NonNull
  public final android.widget.EditText updateReward;

  @NonNull
  public final android.widget.EditText updateRewardAfter;

  @NonNull
  public final android.widget.LinearLayout updateRewardAfterLl;

  @NonNull
  public final android.widget.EditText updateRewardBefore;

  @NonNull
  public final android.widget.LinearLayout updateRewardBeforeLl;

  @NonNull
  public final android.widget.LinearLayout updateRewardLl;

  @NonNull
  public final android.widget.TextView updateShare;

  @NonNull
  public final android.widget.LinearLayout updateShareLl;

  @NonNull
  public final android.widget.TextView updateShareReason;

  @NonNull
  public final android.widget.LinearLayout updateShareReasonLl;

  @NonNull
  public final android.widget.TextView updateShareReward;

  /**
   * Read by the implementation during rebinds. Assign it only through setViewmodel: a direct write
   * sets no dirty flag, so the views would not refresh.
   */
  @Bindable
  protected com.obrador.business.ui.business.BusinessDetailViewModel mViewmodel;

  /**
   * Same rule as mViewmodel: only setConvert marks the converted status texts for refresh.
   */
  @Bindable
  protected com.obrador.business.binding.Convert mConvert;

  /**
   * _localFieldCount is the number of observable sources the binding can track; the implementation
   * passes 1, for the business LiveData. The view arguments must arrive in this declared order,
   * since each is stored into the field of the same name.
   */
  protected ActivityBusinessUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout license,
      android.widget.EditText remarks,
      com.obrador.lib_base.widget.TitleView titleView,
      android.widget.EditText updateBusinessName,
      android.widget.TextView updateBusinesstype,
      android.widget.LinearLayout updateBusinesstypeLl,
      android.widget.ImageView updateCardFont,
      android.widget.ImageView updateCardReverse,
      android.widget.TextView updateCash,
      android.widget.LinearLayout updateCashLl,
      android.widget.TextView updateDetail,
      android.widget.LinearLayout updateDetailLl,
      android.widget.ImageView updateLicense,
      android.widget.EditText updatePhone,
      android.widget.EditText updateReward,
      android.widget.EditText updateRewardAfter,
      android.widget.LinearLayout updateRewardAfterLl,
      android.widget.EditText updateRewardBefore,
      android.widget.LinearLayout updateRewardBeforeLl,
      android.widget.LinearLayout updateRewardLl,
      android.widget.TextView updateShare,
      android.widget.LinearLayout updateShareLl,
      android.widget.TextView updateShareReason,
      android.widget.LinearLayout updateShareReasonLl,
      android.widget.TextView updateShareReward) {
    // Runs first so ViewDataBinding can size its observer slots from _localFieldCount before the
    // implementation registers any LiveData.
    super(_bindingComponent, _root, _localFieldCount);
    this.license = license;
    this.remarks = remarks;
    this.titleView = titleView;
    this.updateBusinessName = updateBusinessName;
    this.updateBusinesstype = updateBusinesstype;
    this.updateBusinesstypeLl = updateBusinesstypeLl;
    this.updateCardFont = updateCardFont;
    this.updateCardReverse = updateCardReverse;
    this.updateCash = updateCash;
    this.updateCashLl = updateCashLl;
    this.updateDetail = updateDetail;
    this.updateDetailLl = updateDetailLl;
    this.updateLicense = updateLicense;
    this.updatePhone = updatePhone;
    this.updateReward = updateReward;
    this.updateRewardAfter = updateRewardAfter;
    this.updateRewardAfterLl = updateRewardAfterLl;
    this.updateRewardBefore = updateRewardBefore;
    this.updateRewardBeforeLl = updateRewardBeforeLl;
    this.updateRewardLl = updateRewardLl;
    this.updateShare = updateShare;
    this.updateShareLl = updateShareLl;
    this.updateShareReason = updateShareReason;
    this.updateShareReasonLl = updateShareReasonLl;
    this.updateShareReward = updateShareReward;
  }

  /**
   * Implementations store the value, set its dirty bit and request a rebind. Passing null makes
   * the next rebind write null text to every bound text view.
   */
  public abstract void setViewmodel(@Nullable com.obrador.business.ui.business.BusinessDetailViewModel viewmodel);

  /**
   * Returns the last value given to setViewmodel, or null before the first call.
   */
  @Nullable
  public com.obrador.business.ui.business.BusinessDetailViewModel getViewmodel() {
    return mViewmodel;
  }

  public abstract void setConvert(@Nullable com.obrador.business.binding.Convert convert);

  @Nullable
  public com.obrador.business.binding.Convert getConvert() {
    return mConvert;
  }

  /**
   * Uses the default DataBindingComponent registered with DataBindingUtil. With attachToRoot true
   * the new layout is added to root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ActivityBusinessUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form that lets the caller choose the DataBindingComponent; the three-argument
   * inflate ends here.
   */
  @NonNull
  @Deprecated
  public static ActivityBusinessUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBusinessUpdateBinding>inflateInternal(inflater, R.layout.activity_business_update, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must place getRoot() into a window or view group
   * itself.
   */
  @NonNull
  public static ActivityBusinessUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBusinessUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityBusinessUpdateBinding>inflateInternal(inflater, R.layout.activity_business_update, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from activity_business_update, rather than inflating a
   * new one.
   */
  public static ActivityBusinessUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBusinessUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBusinessUpdateBinding)bind(component, view, R.layout.activity_business_update);
  }
}
