/*
 * Declares the binding type for the activity_device layout: fifteen public final view references,
 * two bindable variables, and static factories that inflate or bind that layout. The constructor
 * only stores the views it is given. The concrete subclass decides which slot of the mapped view
 * array goes to each field and implements the two setters. Callers obtain an instance through
 * inflate or bind, then supply a DeviceViewModel and a Convert through setViewmodel and
 * setConvert.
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
import com.obrador.business.binding.Convert;
import com.obrador.business.ui.deviceedit.viewmodel.DeviceViewModel;

public abstract class ActivityDeviceBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout bottom;
    @NonNull
    public final android.widget.LinearLayout cont;
    @NonNull
    public final android.widget.TextView deviceDetailId;
    @NonNull
    public final android.widget.TextView deviceDetailRecycle;
    @NonNull
    public final android.widget.TextView deviceDetailRestart;
    @NonNull
    public final android.widget.TextView deviceDetailSinal;
    @NonNull
    public final android.widget.TextView deviceDetailState;
    @NonNull
    public final android.widget.TextView deviceDetailTime;
    @NonNull
    public final android.widget.TextView deviceRemark;
    @NonNull
    public final android.widget.TextView deviceStore;
    @NonNull
    public final android.widget.LinearLayout header;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.LinearLayout remarkLl;
    @NonNull
    public final com.obrador.lib_base.widget.TitleView titleView;
    /**
     * Wraps a ViewStub instead of a view, so the layout behind it exists only once the stub has
     * been inflated.
     */
    @NonNull
    public final androidx.databinding.ViewStubProxy viewstub;
    @Bindable
    protected DeviceViewModel mViewmodel;
    /**
     * Holds the last value passed to setConvert and is read by the subclass at each binding pass.
     */
    @Bindable
    protected Convert mConvert;

    /**
     * _localFieldCount, the number of observable fields the subclass watches, goes straight to
     * ViewDataBinding. The view arguments are assigned exactly as given, so correct placement
     * depends on the subclass passing the right slots.
     */
    protected ActivityDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout bottom
        , android.widget.LinearLayout cont
        , android.widget.TextView deviceDetailId
        , android.widget.TextView deviceDetailRecycle
        , android.widget.TextView deviceDetailRestart
        , android.widget.TextView deviceDetailSinal
        , android.widget.TextView deviceDetailState
        , android.widget.TextView deviceDetailTime
        , android.widget.TextView deviceRemark
        , android.widget.TextView deviceStore
        , android.widget.LinearLayout header
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.LinearLayout remarkLl
        , com.obrador.lib_base.widget.TitleView titleView
        , androidx.databinding.ViewStubProxy viewstub
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottom = bottom;
        this.cont = cont;
        this.deviceDetailId = deviceDetailId;
        this.deviceDetailRecycle = deviceDetailRecycle;
        this.deviceDetailRestart = deviceDetailRestart;
        this.deviceDetailSinal = deviceDetailSinal;
        this.deviceDetailState = deviceDetailState;
        this.deviceDetailTime = deviceDetailTime;
        this.deviceRemark = deviceRemark;
        this.deviceStore = deviceStore;
        this.header = header;
        this.recyclerView = recyclerView;
        this.remarkLl = remarkLl;
        this.titleView = titleView;
        this.viewstub = viewstub;
    }
    /**
     * The subclass implements this; besides storing the value it records a change and schedules a
     * rebind, and null is accepted.
     */
    public abstract void setViewmodel(@Nullable DeviceViewModel viewmodel);
    /**
     * Returns the stored field, which stays null until setViewmodel is called.
     */
    @Nullable
    public DeviceViewModel getViewmodel() {
        return mViewmodel;
    }
    /**
     * The subclass implements this in the same way as setViewmodel, and null is accepted.
     */
    public abstract void setConvert(@Nullable Convert Convert);
    @Nullable
    public Convert getConvert() {
        return mConvert;
    }

    /**
     * Inflates activity_device with the default binding component; root and attachToRoot are
     * passed through with the same meaning as in LayoutInflater.inflate.
     */
    @NonNull
    public static ActivityDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Variant that takes an explicit component; the overloads without one pass
     * DataBindingUtil.getDefaultComponent() here.
     */
    @NonNull
    @Deprecated
    public static ActivityDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityDeviceBinding>inflateInternal(inflater, R.layout.activity_device, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and attachToRoot false, so the caller must add the returned root
     * view to a hierarchy itself.
     */
    @NonNull
    public static ActivityDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityDeviceBinding>inflateInternal(inflater, R.layout.activity_device, null, false, component);
    }
    /**
     * Wraps a view that was already inflated from activity_device, using the default component.
     */
    public static ActivityDeviceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityDeviceBinding bind(@NonNull View view, @Nullable Object component) {
        // The lookup is keyed by R.layout.activity_device, and the result is cast to this type.
        return (ActivityDeviceBinding)bind(component, view, R.layout.activity_device);
    }
}
