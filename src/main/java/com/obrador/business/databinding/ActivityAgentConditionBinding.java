/*
 * Declares the nine views and the two bindable variables, viewmodel and convert, of the
 * activity_agent_condition layout, and offers static ways to inflate the layout or attach to an
 * existing view. The constructor only stores the view references passed in by a subclass, which
 * must also implement both setters. The inflate overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads. Those overloads call
 * ViewDataBinding.inflateInternal with this layout.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obrador.business.R;
import com.obrador.business.binding.Convert;
import com.obrador.business.ui.agent.AgentConditionViewModel;
import com.obrador.lib_base.widget.TitleView;

public abstract class ActivityAgentConditionBinding extends ViewDataBinding {

    @NonNull
    public final TextView conditionSubTitle;

    @NonNull
    public final TextView conditionTitle;

    @NonNull
    public final LinearLayout cont;

    @NonNull
    public final TextView endTime;

    @NonNull
    public final LinearLayout linearLayout5;

    @NonNull
    public final TextView search;

    @NonNull
    public final SmartRefreshLayout smartRefresh;

    @NonNull
    public final TextView startTime;

    @NonNull
    public final TitleView titleView;

    // variables
    @Bindable
    protected AgentConditionViewModel mViewmodel;

    @Bindable
    protected Convert mConvert;

    /**
     * Views are matched by position. Several share the class TextView or LinearLayout, so a wrong
     * order still compiles. _localFieldCount is passed straight to the base class.
     */
    protected ActivityAgentConditionBinding(@NonNull Object _bindingComponent, @NonNull View _root,
        int _localFieldCount, TextView conditionSubTitle, TextView conditionTitle,
        LinearLayout cont, TextView endTime, LinearLayout linearLayout5, TextView search,
        SmartRefreshLayout smartRefresh, TextView startTime, TitleView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.conditionSubTitle = conditionSubTitle;
        this.conditionTitle = conditionTitle;
        this.cont = cont;
        this.endTime = endTime;
        this.linearLayout5 = linearLayout5;
        this.search = search;
        this.smartRefresh = smartRefresh;
        this.startTime = startTime;
        this.titleView = titleView;
    }

    /**
     * This is abstract, so the subclass decides how a new viewmodel reaches the views.
     */
    public abstract void setViewmodel(@Nullable AgentConditionViewModel viewmodel);

    @Nullable
    public AgentConditionViewModel getViewmodel() {
        return mViewmodel;
    }

    /**
     * Convert is set apart from the viewmodel. Each has its own getter that returns the stored
     * field, which may be null.
     */
    public abstract void setConvert(@Nullable Convert convert);

    @Nullable
    public Convert getConvert() {
        return mConvert;
    }

    @NonNull
    public static ActivityAgentConditionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAgentConditionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated view to root. With false, root, when given, is used
        // only for layout parameters.
        return ViewDataBinding.<ActivityAgentConditionBinding>inflateInternal(inflater, R.layout.activity_agent_condition, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAgentConditionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAgentConditionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passing a null root means the returned view has no parent and no layout parameters taken
        // from one.
        return ViewDataBinding.<ActivityAgentConditionBinding>inflateInternal(inflater, R.layout.activity_agent_condition, null, false, component);
    }

    public static ActivityAgentConditionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAgentConditionBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast relies on view being the root of an activity_agent_condition layout.
        return (ActivityAgentConditionBinding)bind(component, view, R.layout.activity_agent_condition);
    }
}
