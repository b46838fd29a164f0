/*
 * Holds typed references to the views of the activity_staff_detail layout, plus two bindable
 * variables: a StaffDetailViewModel and a Convert. The static inflate and bind methods build an
 * instance either from the layout resource or from a view that is already inflated. Because the
 * setters are abstract, a concrete subclass has to supply them along with the constructor call
 * that hands over the located views. Callers inflate or bind first and then set the variables.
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
import com.obrador.business.binding.Convert;
import com.obrador.business.ui.staffmanager.viemodel.StaffDetailViewModel;
import com.obrador.lib_base.widget.TitleView;

/**
 * Each view field is assigned exactly once, in the constructor; recycler is a RecyclerView, and
 * nothing here gives it an adapter or layout manager.
 */
public abstract class ActivityStaffDetailBinding extends ViewDataBinding {
    @NonNull
    public final TextView deviceEmpty;
    @NonNull
    public final LinearLayout deviceLl;
    @NonNull
    public final TextView gotoDeviceManager;
    @NonNull
    public final TextView gotoStoreManager;
    @NonNull
    public final TextView isThrown;
    @NonNull
    public final LinearLayout linearLayout16;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final LinearLayout staffMsgLl;
    @NonNull
    public final TitleView titleView;
    @Bindable
    protected StaffDetailViewModel mViewmodel;
    @Bindable
    protected Convert mConvert;

    /**
     * Takes views already located by the subclass, in field order; _localFieldCount is the number
     * of observable fields the base class will track.
     */
    protected ActivityStaffDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView deviceEmpty,
                                         LinearLayout deviceLl, TextView gotoDeviceManager, TextView gotoStoreManager,
                                         TextView isThrown, LinearLayout linearLayout16, RecyclerView recycler,
                                         LinearLayout staffMsgLl, TitleView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deviceEmpty = deviceEmpty;
        this.deviceLl = deviceLl;
        this.gotoDeviceManager = gotoDeviceManager;
        this.gotoStoreManager = gotoStoreManager;
        this.isThrown = isThrown;
        this.linearLayout16 = linearLayout16;
        this.recycler = recycler;
        this.staffMsgLl = staffMsgLl;
        this.titleView = titleView;
    }

    /**
     * Abstract, so only a concrete binding can set the view model; the getter below reads the
     * protected field directly.
     */
    public abstract void setViewmodel(@Nullable StaffDetailViewModel viewModel);

    @Nullable
    public StaffDetailViewModel getViewmodel() {
        return mViewmodel;
    }

    public abstract void setConvert(@Nullable Convert convert);

    @Nullable
    public Convert getConvert() {
        return mConvert;
    }

    @NonNull
    public static ActivityStaffDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull

    @Deprecated
    public static ActivityStaffDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                     boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.activity_staff_detail under root and attaches the result only when
        // attachToRoot is true.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_staff_detail, root, attachToRoot,
                component);
    }

    @NonNull
    public static ActivityStaffDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull

    @Deprecated
    public static ActivityStaffDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false for attachment, so the caller must add the returned root
        // view to a hierarchy.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_staff_detail, null, false, component);
    }

    /**
     * Wraps a view already inflated from activity_staff_detail, using the default component, and
     * casts the result to this type.
     */
    public static ActivityStaffDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityStaffDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityStaffDetailBinding)bind(component, view, R.layout.activity_staff_detail);
    }
}
