/*
 * Declares a typed handle onto the activity_apply_device_detail layout, holding nine final view
 * references and a slot for an ApplyDeviceDetailViewModel that a subclass sets. The views are five
 * LinearLayouts, two TextViews, a RecyclerView and a TitleView. The inflate overloads parse that
 * layout and bind wraps a root that has already been inflated. All of them go through the data
 * binding library, and the overloads without a component argument forward the default component to
 * the deprecated ones.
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
import androidx.recyclerview.widget.RecyclerView;

import com.obrador.business.R;
import com.obrador.business.ui.applyandapproval.viewmodel.ApplyDeviceDetailViewModel;
import com.obrador.lib_base.widget.TitleView;

public abstract class ActivityApplyDeviceDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout advanceUrlImg;

  @NonNull
  public final TextView applyDetailAgreen;

  @NonNull
  public final LinearLayout applyDetailAllot;

  @NonNull
  public final TextView applyDetailRefuse;

  @NonNull
  public final LinearLayout approvalRemark;

  @NonNull
  public final LinearLayout cont;

  @NonNull
  public final LinearLayout linearLayout8;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleView titleView;

  @Bindable
  protected ApplyDeviceDetailViewModel mViewmodel;

  /**
   * The parameters follow the field order; because five of them are LinearLayouts, a subclass that
   * passes any two of those in swapped order would compile and assign the wrong views.
   */
  protected ActivityApplyDeviceDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout advanceUrlImg, TextView applyDetailAgreen,
      LinearLayout applyDetailAllot, TextView applyDetailRefuse, LinearLayout approvalRemark,
      LinearLayout cont, LinearLayout linearLayout8, RecyclerView recyclerView,
      TitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.advanceUrlImg = advanceUrlImg;
    this.applyDetailAgreen = applyDetailAgreen;
    this.applyDetailAllot = applyDetailAllot;
    this.applyDetailRefuse = applyDetailRefuse;
    this.approvalRemark = approvalRemark;
    this.cont = cont;
    this.linearLayout8 = linearLayout8;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
  }

  /**
   * This is abstract so the concrete subclass can record the change and schedule its own rebind;
   * getViewmodel only returns the stored field.
   */
  public abstract void setViewmodel(@Nullable ApplyDeviceDetailViewModel viewmodel);

  @Nullable
  public ApplyDeviceDetailViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityApplyDeviceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the hierarchy is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApplyDeviceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityApplyDeviceDetailBinding>inflateInternal(inflater, R.layout.activity_apply_device_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityApplyDeviceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApplyDeviceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the returned root has no container layout
    // parameters.
    return ViewDataBinding.<ActivityApplyDeviceDetailBinding>inflateInternal(inflater, R.layout.activity_apply_device_detail, null, false, component);
  }

  public static ActivityApplyDeviceDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityApplyDeviceDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of a hierarchy inflated from
    // activity_apply_device_detail; the result is cast to this type.
    return (ActivityApplyDeviceDetailBinding)bind(component, view, R.layout.activity_apply_device_detail);
  }
}
