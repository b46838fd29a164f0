/*
 * Holds the inflated activity_cashout layout as typed view fields, plus two bindable inputs that
 * the layout's expressions read: a CashOutViewModel and a Convert. The static inflate and bind
 * methods pass R.layout.activity_cashout to ViewDataBinding. The implementation class fills the
 * fields through the protected constructor and implements both setters. The amount field is
 * two-way: the view model's value flows into it, and what the user types flows back into the view
 * model.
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

/** Binding for R.layout.activity_cashout: the views with an id, and the variables the layout reads. */
public abstract class ActivityCashoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView back;

  @NonNull
  public final android.widget.TextView cashoutAll;

  /**
   * Two-way field: its text is written from getCashOutMoney(), and typed text is pushed back into
   * that LiveData when it is a MutableLiveData.
   */
  @NonNull
  public final android.widget.EditText cashoutEdMoney;

  @NonNull
  public final android.widget.ImageView cashoutIsshow;

  @NonNull
  public final android.widget.TextView cashoutRecord;

  @NonNull
  public final android.widget.TextView cashoutUseable;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout cashoutWx;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout cashoutZfb;

  @NonNull
  public final android.widget.TextView freezeMoney;

  @NonNull
  public final android.widget.TextView gotoWebWithdraw;

  @NonNull
  public final android.widget.LinearLayout showMore;

  @NonNull
  public final android.widget.TextView unChargeOff;

  @NonNull
  public final android.widget.TextView withdrawAuditMoney;

  @NonNull
  public final android.widget.TextView withdrawMoney;

  @NonNull
  public final android.widget.TextView wxTv;

  @NonNull
  public final android.widget.TextView zfbTv;

  /**
   * Assign only through setViewmodel; a direct write sets no dirty flag, so the bound texts would
   * not refresh.
   */
  @Bindable
  protected com.obrador.business.ui.cashout.viewmodel.CashOutViewModel mViewmodel;

  /**
   * Used for the two formatted service amounts; only setConvert marks them for refresh.
   */
  @Bindable
  protected com.obrador.business.binding.Convert mConvert;

  /**
   * _localFieldCount is the number of observable sources tracked; the implementation passes 5, one
   * per LiveData the layout reads.
   */
  protected ActivityCashoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView back,
      android.widget.TextView cashoutAll,
      android.widget.EditText cashoutEdMoney,
      android.widget.ImageView cashoutIsshow,
      android.widget.TextView cashoutRecord,
      android.widget.TextView cashoutUseable,
      androidx.constraintlayout.widget.ConstraintLayout cashoutWx,
      androidx.constraintlayout.widget.ConstraintLayout cashoutZfb,
      android.widget.TextView freezeMoney,
      android.widget.TextView gotoWebWithdraw,
      android.widget.LinearLayout showMore,
      android.widget.TextView unChargeOff,
      android.widget.TextView withdrawAuditMoney,
      android.widget.TextView withdrawMoney,
      android.widget.TextView wxTv,
      android.widget.TextView zfbTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.cashoutAll = cashoutAll;
    this.cashoutEdMoney = cashoutEdMoney;
    this.cashoutIsshow = cashoutIsshow;
    this.cashoutRecord = cashoutRecord;
    this.cashoutUseable = cashoutUseable;
    this.cashoutWx = cashoutWx;
    this.cashoutZfb = cashoutZfb;
    this.freezeMoney = freezeMoney;
    this.gotoWebWithdraw = gotoWebWithdraw;
    this.showMore = showMore;
    this.unChargeOff = unChargeOff;
    this.withdrawAuditMoney = withdrawAuditMoney;
    this.withdrawMoney = withdrawMoney;
    this.wxTv = wxTv;
    this.zfbTv = zfbTv;
  }

  /**
   * Implementations store the value, set its dirty bit and request a rebind. Passing null leaves
   * every bound text null.
   */
  public abstract void setViewmodel(@Nullable com.obrador.business.ui.cashout.viewmodel.CashOutViewModel viewmodel);

  @Nullable
  public com.obrador.business.ui.cashout.viewmodel.CashOutViewModel getViewmodel() {
    return mViewmodel;
  }

  public abstract void setConvert(@Nullable com.obrador.business.binding.Convert convert);

  @Nullable
  public com.obrador.business.binding.Convert getConvert() {
    return mConvert;
  }

  /**
   * Uses the default DataBindingComponent. With attachToRoot true the layout is added to root;
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ActivityCashoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCashoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCashoutBinding>inflateInternal(inflater, R.layout.activity_cashout, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the caller must place getRoot() into a window or view group.
   */
  @NonNull
  public static ActivityCashoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCashoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityCashoutBinding>inflateInternal(inflater, R.layout.activity_cashout, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_cashout instead of inflating a new one.
   */
  public static ActivityCashoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCashoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCashoutBinding)bind(component, view, R.layout.activity_cashout);
  }
}
