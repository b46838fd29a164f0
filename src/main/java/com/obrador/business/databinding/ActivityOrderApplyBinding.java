/*
 * Declares the binding for layout activity_order_apply. It exposes references to the layout's
 * named views and two bindable variables whose setters a concrete subclass supplies. Static
 * factories inflate or bind that layout through the data binding library.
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
import com.obrador.business.ui.applyandapproval.viewmodel.OrderApplyViewModel;
import com.obrador.lib_base.widget.TitleView;

public abstract class ActivityOrderApplyBinding extends ViewDataBinding {

  /**
   * Stored by the subclass setters and returned by the getters below, null until set.
   */
  @Bindable protected Convert mConvert;
  @Bindable protected OrderApplyViewModel mViewmodel;
  public final TextView applyRemark;
  public final LinearLayout applySuccessTime;
  public final TextView auditTime;
  public final TextView checkReason;
  public final LinearLayout endLl;
  public final LinearLayout failedReasonLl;
  public final TextView paySource;
  public final LinearLayout paySourceLl;
  public final LinearLayout refundLl;
  public final TextView refuse;
  public final TextView returnStatus;
  public final LinearLayout returnStatusLl;
  public final TitleView titleView;

  /**
   * Parameters are assigned to the fields in this order, so a subclass must pass its views the
   * same way; _localFieldCount goes to the base class for its observable-field bookkeeping.
   */
  protected ActivityOrderApplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView applyRemark, LinearLayout applySuccessTime, TextView auditTime, TextView checkReason,
      LinearLayout endLl, LinearLayout failedReasonLl, TextView paySource,
      LinearLayout paySourceLl, LinearLayout refundLl, TextView refuse, TextView returnStatus,
      LinearLayout returnStatusLl, TitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyRemark = applyRemark;
    this.applySuccessTime = applySuccessTime;
    this.auditTime = auditTime;
    this.checkReason = checkReason;
    this.endLl = endLl;
    this.failedReasonLl = failedReasonLl;
    this.paySource = paySource;
    this.paySourceLl = paySourceLl;
    this.refundLl = refundLl;
    this.refuse = refuse;
    this.returnStatus = returnStatus;
    this.returnStatusLl = returnStatusLl;
    this.titleView = titleView;
  }

  /**
   * Abstract, so each concrete binding decides how storing the converter triggers a rebind.
   */
  public abstract void setConvert(@Nullable Convert convert);

  @Nullable
  public Convert getConvert() {
    return mConvert;
  }

  /**
   * The same holds for the view model: the subclass stores it and marks its texts dirty.
   */
  public abstract void setViewmodel(@Nullable OrderApplyViewModel viewmodel);

  @Nullable
  public OrderApplyViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityOrderApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the library's default component; attachToRoot decides whether the new view is
    // added to root or root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderApplyBinding>inflateInternal(inflater, R.layout.activity_order_apply, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, no parent layout parameters apply to the inflated root.
    return ViewDataBinding.<ActivityOrderApplyBinding>inflateInternal(inflater, R.layout.activity_order_apply, null, false, component);
  }

  public static ActivityOrderApplyBinding bind(@NonNull View view) {
    // Binds a view that already exists; the cast in the two-argument form holds only for a view
    // inflated from activity_order_apply.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderApplyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOrderApplyBinding)bind(component, view, R.layout.activity_order_apply);
  }
}
