/*
 * Declares the binding type for the activity_device_edit_submit layout: ten public final view
 * references, one bindable DeviceEditSubmitViewModel, and static factories that inflate or bind
 * the layout. The constructor stores the views chosen by the concrete subclass, which also
 * implements setViewmodel. Callers obtain an instance from inflate or bind and then set the view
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
import com.obrador.business.ui.deviceedit.viewmodel.DeviceEditSubmitViewModel;

public abstract class ActivityDeviceEditSubmitBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView deviceCount;
    @NonNull
    public final android.widget.TextView licenseType;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycler;
    @NonNull
    public final android.widget.LinearLayout scroll;
    @NonNull
    public final android.widget.LinearLayout storeBusinessLl;
    @NonNull
    public final android.widget.LinearLayout storeDeviceLl;
    @NonNull
    public final android.widget.LinearLayout storeMsgLl;
    @NonNull
    public final android.widget.Button submit;
    @NonNull
    public final com.obrador.lib_base.widget.TitleView titleView;
    /**
     * Wraps a ViewStub, so the views behind it exist only after the stub has been inflated.
     */
    @NonNull
    public final androidx.databinding.ViewStubProxy viewstub;
    @Bindable
    protected DeviceEditSubmitViewModel mViewmodel;

    /**
     * _localFieldCount goes straight to ViewDataBinding, and each view argument is stored exactly
     * as the subclass passes it.
     */
    protected ActivityDeviceEditSubmitBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView deviceCount
        , android.widget.TextView licenseType
        , androidx.recyclerview.widget.RecyclerView recycler
        , android.widget.LinearLayout scroll
        , android.widget.LinearLayout storeBusinessLl
        , android.widget.LinearLayout storeDeviceLl
        , android.widget.LinearLayout storeMsgLl
        , android.widget.Button submit
        , com.obrador.lib_base.widget.TitleView titleView
        , androidx.databinding.ViewStubProxy viewstub
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deviceCount = deviceCount;
        this.licenseType = licenseType;
        this.recycler = recycler;
        this.scroll = scroll;
        this.storeBusinessLl = storeBusinessLl;
        this.storeDeviceLl = storeDeviceLl;
        this.storeMsgLl = storeMsgLl;
        this.submit = submit;
        this.titleView = titleView;
        this.viewstub = viewstub;
    }
    /**
     * The subclass implements this, storing the value and scheduling a rebind; null is accepted.
     */
    public abstract void setViewmodel(@Nullable DeviceEditSubmitViewModel viewmodel);
    @Nullable
    public DeviceEditSubmitViewModel getViewmodel() {
        return mViewmodel;
    }

    /**
     * Inflates activity_device_edit_submit with the default component; root and attachToRoot keep
     * their LayoutInflater.inflate meaning.
     */
    @NonNull
    public static ActivityDeviceEditSubmitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Variant that takes an explicit component; the overloads without one pass
     * DataBindingUtil.getDefaultComponent() here.
     */
    @NonNull
    @Deprecated
    public static ActivityDeviceEditSubmitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityDeviceEditSubmitBinding>inflateInternal(inflater, R.layout.activity_device_edit_submit, root, attachToRoot, component);
    }
    /**
     * No parent is used and attachToRoot is false, so the caller must attach the returned root
     * view itself.
     */
    @NonNull
    public static ActivityDeviceEditSubmitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDeviceEditSubmitBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityDeviceEditSubmitBinding>inflateInternal(inflater, R.layout.activity_device_edit_submit, null, false, component);
    }
    /**
     * Wraps a view already inflated from activity_device_edit_submit; the lookup is keyed by that
     * layout, and the result is cast to this type.
     */
    public static ActivityDeviceEditSubmitBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityDeviceEditSubmitBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityDeviceEditSubmitBinding)bind(component, view, R.layout.activity_device_edit_submit);
    }
}
