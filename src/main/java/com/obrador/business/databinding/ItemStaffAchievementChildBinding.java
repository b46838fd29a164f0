/*
 * Declares the typed binding for item_staff_achievement_child. It exposes eight views with ids,
 * among them the compare-result TextViews and the show-detail controls, and holds a
 * StaffDayReportDataVOS item plus a Convert. Its static inflate and bind methods create a binding
 * for that layout or attach one to an existing view, and the setters are left to a subclass.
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

/** Binding for R.layout.item_staff_achievement_child: the views with an id, and the variables the layout reads. */
public abstract class ItemStaffAchievementChildBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor, so it refers to the same view
   * for the binding's whole life.
   */
  @NonNull
  public final android.widget.TextView deployDevice;

  @NonNull
  public final android.widget.LinearLayout detail;

  @NonNull
  public final android.widget.TextView profitCompareRes;

  /**
   * showDetailIv, showDetailLl and showDetailTv are separate fields, so the icon, its container
   * and its label can each be reached on their own.
   */
  @NonNull
  public final android.widget.ImageView showDetailIv;

  @NonNull
  public final android.widget.LinearLayout showDetailLl;

  @NonNull
  public final android.widget.TextView showDetailTv;

  @NonNull
  public final android.widget.TextView storeNumCompareRes;

  @NonNull
  public final android.widget.TextView turnoverCompareRes;

  /**
   * The getters below return these fields as the subclass setters left them, which is null before
   * any set call.
   */
  @Bindable
  protected com.obrador.lib_network.bean.StaffDayReportDataVOS mItem;

  @Bindable
  protected com.obrador.business.binding.Convert mConvert;

  /**
   * The view arguments arrive in the alphabetical order of the field names. A caller must pass
   * each view in this same order, because swapping two TextViews would still compile.
   */
  protected ItemStaffAchievementChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView deployDevice,
      android.widget.LinearLayout detail,
      android.widget.TextView profitCompareRes,
      android.widget.ImageView showDetailIv,
      android.widget.LinearLayout showDetailLl,
      android.widget.TextView showDetailTv,
      android.widget.TextView storeNumCompareRes,
      android.widget.TextView turnoverCompareRes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deployDevice = deployDevice;
    this.detail = detail;
    this.profitCompareRes = profitCompareRes;
    this.showDetailIv = showDetailIv;
    this.showDetailLl = showDetailLl;
    this.showDetailTv = showDetailTv;
    this.storeNumCompareRes = storeNumCompareRes;
    this.turnoverCompareRes = turnoverCompareRes;
  }

  public abstract void setItem(@Nullable com.obrador.lib_network.bean.StaffDayReportDataVOS item);

  @Nullable
  public com.obrador.lib_network.bean.StaffDayReportDataVOS getItem() {
    return mItem;
  }

  public abstract void setConvert(@Nullable com.obrador.business.binding.Convert convert);

  @Nullable
  public com.obrador.business.binding.Convert getConvert() {
    return mConvert;
  }

  /**
   * Uses the default component. The binding is returned whether or not the view is attached to
   * root.
   */
  @NonNull
  public static ItemStaffAchievementChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.item_staff_achievement_child through inflateInternal with the caller's
   * component.
   */
  @NonNull
  @Deprecated
  public static ItemStaffAchievementChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStaffAchievementChildBinding>inflateInternal(inflater, R.layout.item_staff_achievement_child, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStaffAchievementChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so root is null and attachToRoot is false.
   */
  @NonNull
  @Deprecated
  public static ItemStaffAchievementChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemStaffAchievementChildBinding>inflateInternal(inflater, R.layout.item_staff_achievement_child, null, false, component);
  }

  public static ItemStaffAchievementChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding for an already inflated view, which must come from
   * item_staff_achievement_child for the cast to hold.
   */
  @Deprecated
  public static ItemStaffAchievementChildBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemStaffAchievementChildBinding)bind(component, view, R.layout.item_staff_achievement_child);
  }
}
