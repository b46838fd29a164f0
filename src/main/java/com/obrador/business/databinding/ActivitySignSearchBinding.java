/*
 * Holds typed references to the views of the activity_sign_search layout, plus two bindable
 * variables: a SignSearchViewModel and a Convert. The static inflate and bind methods build an
 * instance either from the layout resource or from a view that is already inflated.
 * ActivitySignSearchBindingImpl supplies the concrete constructor, the setters and the code that
 * writes values into the views. Callers inflate or bind first, then call setViewmodel and
 * setConvert. Views change only on the binding pass that those setters schedule, not at the moment
 * of the call.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obrador.business.R;
import com.obrador.business.binding.Convert;
import com.obrador.business.ui.createstore.viewmodel.SignSearchViewModel;
import com.obrador.lib_base.widget.TitleView;

/**
 * Each public final view field is assigned exactly once, in the constructor, so a caller can keep
 * a reference to it for the life of the binding instead of looking views up again.
 */
public abstract class ActivitySignSearchBinding extends ViewDataBinding {
    @NonNull
    public final TextView addBill;
    @NonNull
    public final TextView addCash;
    @NonNull
    public final TextView addType;
    @NonNull
    public final TextView businessAddShowReward;
    @NonNull
    public final TextView businessBill;
    @NonNull
    public final TextView businessCash;
    @NonNull
    public final LinearLayout businessLl;
    @NonNull
    public final EditText businessName;
    @NonNull
    public final LinearLayout businessNewRewardLl;
    @NonNull
    public final TextView businessNewShare;
    @NonNull
    public final EditText businessReward;
    @NonNull
    public final TextView businessShare;
    @NonNull
    public final TextView businessShowReward;
    @NonNull
    public final TextView businessType;
    @NonNull
    public final ConstraintLayout cont;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final Button next;
    @NonNull
    public final ImageView searchBtn;
    @NonNull
    public final ConstraintLayout searchCl;
    @NonNull
    public final LinearLayout shareDetailLl;
    @NonNull
    public final LinearLayout shareLl;
    @NonNull
    public final LinearLayout shareNewDetailLl;
    @NonNull
    public final LinearLayout shareNewLl;
    @NonNull
    public final TextView shareNewRemark;
    @NonNull
    public final TextView shareRemark;
    @NonNull
    public final LinearLayout signAdd;
    @NonNull
    public final TextView signBusinessPhone;
    @NonNull
    public final EditText signSearch;
    @NonNull
    public final EditText storeAfterShare;
    @NonNull
    public final EditText storeBeforeShare;
    @NonNull
    public final EditText storeNewAfterShare;
    @NonNull
    public final EditText storeNewBeforeShare;
    @NonNull
    public final EditText storeReward;
    @NonNull
    public final LinearLayout storeRewardLl;
    @NonNull
    public final TextView textView4;
    @NonNull
    public final TitleView titleView;
    @Bindable
    protected SignSearchViewModel mViewmodel;
    /**
     * Supplies the methods that turn raw bean values into display text during binding; while it is
     * null, those converted texts stay null.
     */
    @Bindable
    protected Convert mConvert;

    /**
     * Receives views the subclass has already located, in the same order as the fields;
     * _localFieldCount tells the base class how many observable fields it may register, and the
     * implementation passes 1.
     */
    protected ActivitySignSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView addBill,
                                        TextView addCash, TextView addType, TextView businessAddShowReward,
                                        TextView businessBill, TextView businessCash, LinearLayout businessLl,
                                        EditText businessName, LinearLayout businessNewRewardLl,
                                        TextView businessNewShare, EditText businessReward, TextView businessShare,
                                        TextView businessShowReward, TextView businessType,
                                        ConstraintLayout cont, ImageView imageView, Button next, ImageView searchBtn,
                                        ConstraintLayout searchCl, LinearLayout shareDetailLl, LinearLayout shareLl,
                                        LinearLayout shareNewDetailLl, LinearLayout shareNewLl,
                                        TextView shareNewRemark, TextView shareRemark, LinearLayout signAdd,
                                        TextView signBusinessPhone, EditText signSearch, EditText storeAfterShare,
                                        EditText storeBeforeShare, EditText storeNewAfterShare,
                                        EditText storeNewBeforeShare, EditText storeReward,
                                        LinearLayout storeRewardLl,
                                        TextView textView4, TitleView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addBill = addBill;
        this.addCash = addCash;
        this.addType = addType;
        this.businessAddShowReward = businessAddShowReward;
        this.businessBill = businessBill;
        this.businessCash = businessCash;
        this.businessLl = businessLl;
        this.businessName = businessName;
        this.businessNewRewardLl = businessNewRewardLl;
        this.businessNewShare = businessNewShare;
        this.businessReward = businessReward;
        this.businessShare = businessShare;
        this.businessShowReward = businessShowReward;
        this.businessType = businessType;
        this.cont = cont;
        this.imageView = imageView;
        this.next = next;
        this.searchBtn = searchBtn;
        this.searchCl = searchCl;
        this.shareDetailLl = shareDetailLl;
        this.shareLl = shareLl;
        this.shareNewDetailLl = shareNewDetailLl;
        this.shareNewLl = shareNewLl;
        this.shareNewRemark = shareNewRemark;
        this.shareRemark = shareRemark;
        this.signAdd = signAdd;
        this.signBusinessPhone = signBusinessPhone;
        this.signSearch = signSearch;
        this.storeAfterShare = storeAfterShare;
        this.storeBeforeShare = storeBeforeShare;
        this.storeNewAfterShare = storeNewAfterShare;
        this.storeNewBeforeShare = storeNewBeforeShare;
        this.storeReward = storeReward;
        this.storeRewardLl = storeRewardLl;
        this.textView4 = textView4;
        this.titleView = titleView;
    }

    /**
     * The implementation stores the model, marks it dirty and requests a rebind, so the views
     * reflect a new model on the next binding pass rather than immediately.
     */
    public abstract void setViewmodel(@Nullable SignSearchViewModel viewModel);

    @Nullable
    public SignSearchViewModel getViewmodel() {
        return mViewmodel;
    }

    /**
     * Like setViewmodel, this only schedules work; the converted texts are recomputed on the
     * following binding pass.
     */
    public abstract void setConvert(@Nullable Convert convert);

    @Nullable
    public Convert getConvert() {
        return mConvert;
    }

    @NonNull
    public static ActivitySignSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull

    @Deprecated
    public static ActivitySignSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                    boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_sign_search, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySignSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form that uses the default component and inflates without any parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull

    @Deprecated
    public static ActivitySignSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false for attachment, so the returned root view belongs to no
        // hierarchy until the caller adds it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_sign_search, null, false, component);
    }

    /**
     * Wraps a view that was already inflated from activity_sign_search, using the default
     * component.
     */
    public static ActivitySignSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySignSearchBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for the view against the activity_sign_search layout id
        // and casts the result to this type.
        return (ActivitySignSearchBinding)bind(component, view, R.layout.activity_sign_search);
    }
}
