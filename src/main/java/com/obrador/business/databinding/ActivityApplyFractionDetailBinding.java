/*
 * Declares the fraction-detail screen's binding. It holds a reference to each view with an id and
 * the view model variable, and offers static inflate and bind methods that build it from
 * R.layout.activity_apply_fraction_detail. A subclass passes the looked-up views to the
 * constructor and implements setViewmodel.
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

/** Binding for R.layout.activity_apply_fraction_detail: the views with an id, and the variables the layout reads. */
public abstract class ActivityApplyFractionDetailBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout addressDetail;

  @NonNull
  public final android.widget.TextView addressPerson;

  @NonNull
  public final android.widget.TextView applyDetailAgreen;

  @NonNull
  public final android.widget.LinearLayout applyDetailAllot;

  @NonNull
  public final android.widget.TextView applyDetailRefuse;

  @NonNull
  public final android.widget.LinearLayout applyRemark;

  @NonNull
  public final android.widget.LinearLayout cont;

  @NonNull
  public final android.widget.Button next;

  @NonNull
  public final android.widget.TextView postage;

  @NonNull
  public final android.widget.TextView postageReduce;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final com.obrador.lib_base.widget.TitleView titleView;

  /**
   * Set by the subclass's setViewmodel and null until then; getViewmodel returns it as is.
   */
  @Bindable
  protected com.obrador.business.ui.applyandapproval.viewmodel.ApplyFractionDetailViewModel mViewmodel;

  /**
   * _localFieldCount is the number of observables the subclass watches. The view arguments come in
   * the same order as the fields, and each is stored as given.
   */
  protected ActivityApplyFractionDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout addressDetail,
      android.widget.TextView addressPerson,
      android.widget.TextView applyDetailAgreen,
      android.widget.LinearLayout applyDetailAllot,
      android.widget.TextView applyDetailRefuse,
      android.widget.LinearLayout applyRemark,
      android.widget.LinearLayout cont,
      android.widget.Button next,
      android.widget.TextView postage,
      android.widget.TextView postageReduce,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      com.obrador.lib_base.widget.TitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressDetail = addressDetail;
    this.addressPerson = addressPerson;
    this.applyDetailAgreen = applyDetailAgreen;
    this.applyDetailAllot = applyDetailAllot;
    this.applyDetailRefuse = applyDetailRefuse;
    this.applyRemark = applyRemark;
    this.cont = cont;
    this.next = next;
    this.postage = postage;
    this.postageReduce = postageReduce;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
  }

  /**
   * Implemented by ActivityApplyFractionDetailBindingImpl, which also records the change and asks
   * for a rebind.
   */
  public abstract void setViewmodel(@Nullable com.obrador.business.ui.applyandapproval.viewmodel.ApplyFractionDetailViewModel viewmodel);

  @Nullable
  public com.obrador.business.ui.applyandapproval.viewmodel.ApplyFractionDetailViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityApplyFractionDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent. With attachToRoot false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApplyFractionDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityApplyFractionDetailBinding>inflateInternal(inflater, R.layout.activity_apply_fraction_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityApplyFractionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApplyFractionDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and unattached, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ActivityApplyFractionDetailBinding>inflateInternal(inflater, R.layout.activity_apply_fraction_detail, null, false, component);
  }

  /**
   * The view is expected to be the root of an activity_apply_fraction_detail layout, bound with
   * the default component.
   */
  public static ActivityApplyFractionDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityApplyFractionDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base class's bind result to this type for the given layout id.
    return (ActivityApplyFractionDetailBinding)bind(component, view, R.layout.activity_apply_fraction_detail);
  }
}
