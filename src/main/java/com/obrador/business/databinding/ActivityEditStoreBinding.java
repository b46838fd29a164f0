/*
 * Declares the views and variables of the activity_edit_store layout and the static ways to create
 * an instance of it. The constructor takes 17 views in a fixed order and keeps each one in a
 * public final field. There are three bindable variables: a view model, the activity and a Convert
 * helper. Their getters return the stored values, while the setters are left abstract for a
 * subclass to implement. Every inflate and bind overload ends up calling the base class with
 * R.layout.activity_edit_store, and the overloads without a component use DataBindingUtil's
 * default component.
 */
package com.obrador.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obrador.business.R;
import com.obrador.business.binding.Convert;
import com.obrador.business.ui.storeabout.activity.EditStoreActivity;
import com.obrador.business.ui.storeabout.viewmodel.EditStoreViewModel;
import com.obrador.lib_base.widget.TitleView;

public abstract class ActivityEditStoreBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    @NonNull
    public final TextView storeChain;
    @NonNull
    public final TextView storeEndDate;
    @NonNull
    public final EditText storeExpense;
    @NonNull
    public final LinearLayout storeMsgLl;
    @NonNull
    public final EditText storeName;
    @NonNull
    public final EditText storePersonName;
    @NonNull
    public final EditText storePhone;
    @NonNull
    public final TextView storeStartDate;
    @NonNull
    public final TextView storeType;
    @NonNull
    public final Button submit;
    @NonNull
    public final TextView textView;
    @NonNull
    public final TitleView titleView;
    @NonNull
    public final EditText updateAddress;
    @NonNull
    public final TextView updateArea;
    @NonNull
    public final ImageView updateStoreImg;
    @NonNull
    public final TextView updateStorePersonType;
    /**
     * These variables are protected so that the subclass's setters can write them; each getter
     * returns them unchanged, and before a setter runs they are null.
     */
    @Bindable
    protected EditStoreViewModel mViewmodel;
    @Bindable
    protected EditStoreActivity mActivity;
    @Bindable
    protected Convert mConvert;

    /**
     * _localFieldCount is passed straight to ViewDataBinding, and each view parameter is stored in
     * its field in the given order, so a subclass has to pass the views in exactly this sequence.
     */
    protected ActivityEditStoreBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout constraintLayout, TextView storeChain, TextView storeEndDate
        , EditText storeExpense, LinearLayout storeMsgLl, EditText storeName, EditText storePersonName
        , EditText storePhone, TextView storeStartDate, TextView storeType, Button submit, TextView textView
        , TitleView titleView, EditText updateAddress, TextView updateArea, ImageView updateStoreImg
        , TextView updateStorePersonType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayout = constraintLayout;
        this.storeChain = storeChain;
        this.storeEndDate = storeEndDate;
        this.storeExpense = storeExpense;
        this.storeMsgLl = storeMsgLl;
        this.storeName = storeName;
        this.storePersonName = storePersonName;
        this.storePhone = storePhone;
        this.storeStartDate = storeStartDate;
        this.storeType = storeType;
        this.submit = submit;
        this.textView = textView;
        this.titleView = titleView;
        this.updateAddress = updateAddress;
        this.updateArea = updateArea;
        this.updateStoreImg = updateStoreImg;
        this.updateStorePersonType = updateStorePersonType;
    }

    /**
     * Left abstract so the subclass decides how a new view model marks its bindings for refresh;
     * passing null is allowed.
     */
    public abstract void setViewmodel(@Nullable EditStoreViewModel Viewmodel);

    @Nullable
    public EditStoreViewModel getViewmodel() {
        return mViewmodel;
    }

    public abstract void setActivity(@Nullable EditStoreActivity Activity);

    @Nullable
    public EditStoreActivity getActivity() {
        return mActivity;
    }

    public abstract void setConvert(@Nullable Convert Convert);

    @Nullable
    public Convert getConvert() {
        return mConvert;
    }

    @NonNull
    public static ActivityEditStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEditStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates activity_edit_store under root and returns its binding, typed
        // here through the explicit type argument.
        return ViewDataBinding.<ActivityEditStoreBinding>inflateInternal(inflater, R.layout.activity_edit_store, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityEditStoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEditStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null root and attachToRoot false, so the caller must add the returned binding's
        // root view to a parent itself.
        return ViewDataBinding.<ActivityEditStoreBinding>inflateInternal(inflater, R.layout.activity_edit_store, null, false, component);
    }
    /**
     * Wraps a view that is already inflated instead of inflating a new one; the view must be the
     * root of activity_edit_store.
     */
    public static ActivityEditStoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityEditStoreBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind call returns a ViewDataBinding, so its result is cast to this layout's
        // binding type.
        return (ActivityEditStoreBinding)bind(component, view, R.layout.activity_edit_store);
    }
}
