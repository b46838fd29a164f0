/*
 * Declares the views of the activity_agent_detail layout as public final fields, holds the two
 * bindable variables, and provides the static ways to get a binding for that layout. A subclass
 * receives the views in the protected constructor and must implement setConvert and setViewmodel;
 * the getters return whatever those setters last stored. The inflate overloads without a component
 * pass DataBindingUtil's default component on to inflateInternal, and bind does the same for a
 * view that already exists, casting the result to this type.
 */
package com.obrador.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obrador.business.R;
import com.obrador.business.binding.Convert;
import com.obrador.business.ui.agent.viewmodel.AgentDetailViewModel;
import com.obrador.lib_base.widget.TitleView;

public abstract class ActivityAgentDetailBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout bottom;

  @NonNull
  public final LinearLayout businessDetailMsgLl;

  @NonNull
  public final LinearLayout companyLl;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView storeCondition;

  @NonNull
  public final LinearLayout storeDetailMsgLl;

  @NonNull
  public final TextView storeDevice;

  @NonNull
  public final TextView storeEdit;

  @NonNull
  public final TextView storeUnbind;

  @NonNull
  public final TitleView titleView;

  /**
   * Written only through the subclass setters. It is protected so that the subclass's
   * executeBindings can read it when it formats the agent type.
   */
  @Bindable
  protected Convert mConvert;

  @Bindable
  protected AgentDetailViewModel mViewmodel;

  /**
   * _localFieldCount is the number of observable fields the subclass registers. Each view argument
   * is stored as given, taken from the subclass's mapped array.
   */
  protected ActivityAgentDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottom, LinearLayout businessDetailMsgLl, LinearLayout companyLl,
      LinearLayout content, TextView storeCondition, LinearLayout storeDetailMsgLl,
      TextView storeDevice, TextView storeEdit, TextView storeUnbind, TitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottom = bottom;
    this.businessDetailMsgLl = businessDetailMsgLl;
    this.companyLl = companyLl;
    this.content = content;
    this.storeCondition = storeCondition;
    this.storeDetailMsgLl = storeDetailMsgLl;
    this.storeDevice = storeDevice;
    this.storeEdit = storeEdit;
    this.storeUnbind = storeUnbind;
    this.titleView = titleView;
  }

  public abstract void setConvert(@Nullable Convert Convert);

  @Nullable
  public Convert getConvert() {
    return mConvert;
  }

  public abstract void setViewmodel(@Nullable AgentDetailViewModel Viewmodel);

  @Nullable
  public AgentDetailViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityAgentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates R.layout.activity_agent_detail and passes attachToRoot through, so with a null root
    // nothing is attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAgentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAgentDetailBinding>inflateInternal(inflater, R.layout.activity_agent_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAgentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAgentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot set to false, so the caller has to add the returned
    // root view itself.
    return ViewDataBinding.<ActivityAgentDetailBinding>inflateInternal(inflater, R.layout.activity_agent_detail, null, false, component);
  }

  public static ActivityAgentDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAgentDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_agent_detail, because the binding is
    // looked up by that layout id.
    return (ActivityAgentDetailBinding)bind(component, view, R.layout.activity_agent_detail);
  }
}
