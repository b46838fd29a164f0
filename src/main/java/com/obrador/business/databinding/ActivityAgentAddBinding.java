/*
 * Declares the views and the two bindable variables, viewmodel and convert, of the
 * activity_agent_add layout, and offers static ways to inflate the layout or attach to an existing
 * view. A subclass finds the eleven views, passes them to the constructor in its fixed parameter
 * order and implements both setters. Every inflate path reaches ViewDataBinding.inflateInternal
 * with this layout resource.
 */
package com.obrador.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obrador.business.R;
import com.obrador.business.binding.Convert;
import com.obrador.business.ui.agent.viewmodel.AgentAddViewModel;
import com.obrador.lib_base.widget.LastInputEditText;
import com.obrador.lib_base.widget.TitleView;

public abstract class ActivityAgentAddBinding extends ViewDataBinding {

    @NonNull
    public final TextView agentType;

    @NonNull
    public final LinearLayout businessDetailMsgLl;

    @NonNull
    public final LinearLayout companyLl;

    @NonNull
    public final LastInputEditText companyName;

    @NonNull
    public final TextView remarksNum;

    @NonNull
    public final TitleView titleView;

    @NonNull
    public final LastInputEditText updateName;

    @NonNull
    public final LastInputEditText updatePhone;

    @NonNull
    public final LinearLayout updatePhoneLl;

    @NonNull
    public final EditText updateRemark;

    @NonNull
    public final LastInputEditText updateReward;

    // variables
    @Bindable
    protected AgentAddViewModel mViewmodel;

    /**
     * Holds the helper whose businessType method turns the agent type code into the text shown in
     * agentType.
     */
    @Bindable
    protected Convert mConvert;

    /**
     * Arguments are matched by position, so a subclass must pass the views in exactly this order.
     * Swapping two views of the same class still compiles but binds the wrong views.
     * _localFieldCount is the number of observed fields, which is 1 in the subclass shown.
     */
    protected ActivityAgentAddBinding(@NonNull Object _bindingComponent, @NonNull View _root,
        int _localFieldCount, TextView agentType, LinearLayout businessDetailMsgLl,
        LinearLayout companyLl, LastInputEditText companyName, TextView remarksNum,
        TitleView titleView, LastInputEditText updateName, LastInputEditText updatePhone,
        LinearLayout updatePhoneLl, EditText updateRemark, LastInputEditText updateReward) {
        super(_bindingComponent, _root, _localFieldCount);
        this.agentType = agentType;
        this.businessDetailMsgLl = businessDetailMsgLl;
        this.companyLl = companyLl;
        this.companyName = companyName;
        this.remarksNum = remarksNum;
        this.titleView = titleView;
        this.updateName = updateName;
        this.updatePhone = updatePhone;
        this.updatePhoneLl = updatePhoneLl;
        this.updateRemark = updateRemark;
        this.updateReward = updateReward;
    }

    /**
     * The implementation sets a viewmodel-changed bit and queues a rebind; the views change only
     * when that rebind runs.
     */
    public abstract void setViewmodel(@Nullable AgentAddViewModel viewmodel);

    @Nullable
    public AgentAddViewModel getViewmodel() {
        return mViewmodel;
    }

    /**
     * A null convert is accepted, and agentType then receives null text.
     */
    public abstract void setConvert(@Nullable Convert convert);

    @Nullable
    public Convert getConvert() {
        return mConvert;
    }

    @NonNull
    public static ActivityAgentAddBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes on the default component, which is null unless one was set through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAgentAddBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityAgentAddBinding>inflateInternal(inflater, R.layout.activity_agent_add, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAgentAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAgentAddBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is passed, so the root comes back detached and the caller must attach
        // binding.getRoot() itself.
        return ViewDataBinding.<ActivityAgentAddBinding>inflateInternal(inflater, R.layout.activity_agent_add, null, false, component);
    }

    public static ActivityAgentAddBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAgentAddBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on view being the root of an activity_agent_add layout.
        return (ActivityAgentAddBinding)bind(component, view, R.layout.activity_agent_add);
    }
}
