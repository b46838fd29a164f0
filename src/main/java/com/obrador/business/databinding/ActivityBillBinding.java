/*
 * Declares the typed binding for the activity_bill layout. It exposes that layout's views by id,
 * among them a SmartRefreshLayout, a RecyclerView and the start and end time texts. It also holds
 * three bindable variables: a BillViewModel, the BillActivity and a Convert. The setters are
 * abstract, while the static inflate and bind methods create a binding for that layout or attach
 * one to it.
 */
package com.obrador.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obrador.business.R;
import com.obrador.business.binding.Convert;
import com.obrador.business.ui.bill.BillActivity;
import com.obrador.business.ui.bill.BillViewModel;

public abstract class ActivityBillBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final ConstraintLayout constraintLayout6;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final TextView maintitle;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView startTime;

  /**
   * Bindable, so a concrete setter can announce a change; each getter below returns the reference
   * stored here.
   */
  @Bindable
  protected BillViewModel mViewmodel;

  /**
   * The activity is a bound variable stored here through setActivity, not something derived from
   * the view's context.
   */
  @Bindable
  protected BillActivity mActivity;

  @Bindable
  protected Convert mConvert;

  /**
   * The nine views arrive in alphabetical order of their field names. Swapping two views of the
   * same type would still compile but would bind the wrong view.
   */
  protected ActivityBillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, ConstraintLayout constraintLayout6, TextView endTime,
      LinearLayout linearLayout5, LinearLayout linearLayout6, TextView maintitle,
      RecyclerView recycler, SmartRefreshLayout smartRefresh, TextView startTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.constraintLayout6 = constraintLayout6;
    this.endTime = endTime;
    this.linearLayout5 = linearLayout5;
    this.linearLayout6 = linearLayout6;
    this.maintitle = maintitle;
    this.recycler = recycler;
    this.smartRefresh = smartRefresh;
    this.startTime = startTime;
  }

  public abstract void setViewmodel(@Nullable BillViewModel viewmodel);

  @Nullable
  public BillViewModel getViewmodel() {
    return mViewmodel;
  }

  public abstract void setActivity(@Nullable BillActivity activity);

  @Nullable
  public BillActivity getActivity() {
    return mActivity;
  }

  public abstract void setConvert(@Nullable Convert convert);

  @Nullable
  public Convert getConvert() {
    return mConvert;
  }

  @NonNull
  public static ActivityBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.<layout_name>, root, attachToRoot,
   *             component)
   */
  @NonNull
  @Deprecated
  public static ActivityBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_bill through inflateInternal; root and attachToRoot have their usual
    // LayoutInflater meaning.
    return ViewDataBinding.<ActivityBillBinding>inflateInternal(inflater, R.layout.activity_bill, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.<layout_name>, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the returned root view is unattached, and the caller adds it,
    // for example through setContentView.
    return ViewDataBinding.<ActivityBillBinding>inflateInternal(inflater, R.layout.activity_bill, null, false, component);
  }

  public static ActivityBillBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityBillBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is to this type, so the view must have been inflated from activity_bill.
    return (ActivityBillBinding)bind(component, view, R.layout.activity_bill);
  }
}
