/*
 * Declares the typed binding for the item_deposit_detail layout. It exposes public handles to
 * eight views with ids, three bindable inputs (a list entry, a child device record and a
 * formatter) with getters, and static factories. Overloads without a component use
 * DataBindingUtil's default component, and every inflate ends in inflateInternal with
 * R.layout.item_deposit_detail. bind attaches to a view already inflated from that layout. The
 * setters are abstract, so ItemDepositDetailBindingImpl decides how a new value marks views for
 * refresh.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obrador.business.R;
import com.obrador.business.binding.Convert;
import com.obrador.lib_network.bean.DepositDetailListBean;
import com.obrador.lib_network.bean.EarnestAppDeviceDetailVO;

public abstract class ItemDepositDetailBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconDetail;
    @NonNull
    public final LinearLayout listDetail;
    @NonNull
    public final TextView returnDay;
    @NonNull
    public final LinearLayout showDetail;
    @NonNull
    public final LinearLayout storeName;
    @NonNull
    public final TextView todayReturnMoney;
    @NonNull
    public final TextView tvDetail;
    @NonNull
    public final LinearLayout userName;
    /**
     * These hold the values the subclass reads in its bind pass. Each getter returns what the last
     * setter stored, which may be null.
     */
    @Bindable
    protected DepositDetailListBean mItem;
    @Bindable
    protected EarnestAppDeviceDetailVO mChildItem;
    @Bindable
    protected Convert mConvert;

    /**
     * The views arrive already located by the subclass, which takes them from its mapped binding
     * array. _localFieldCount is the number of observed fields handed to the base class.
     */
    protected ItemDepositDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconDetail, LinearLayout listDetail, TextView returnDay, LinearLayout showDetail
        , LinearLayout storeName, TextView todayReturnMoney, TextView tvDetail, LinearLayout userName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconDetail = iconDetail;
        this.listDetail = listDetail;
        this.returnDay = returnDay;
        this.showDetail = showDetail;
        this.storeName = storeName;
        this.todayReturnMoney = todayReturnMoney;
        this.tvDetail = tvDetail;
        this.userName = userName;
    }

    public abstract void setItem(@Nullable DepositDetailListBean Item);

    @Nullable
    public DepositDetailListBean getItem() {
        return mItem;
    }

    public abstract void setChildItem(@Nullable EarnestAppDeviceDetailVO ChildItem);

    @Nullable
    public EarnestAppDeviceDetailVO getChildItem() {
        return mChildItem;
    }

    public abstract void setConvert(@Nullable Convert Convert);

    @Nullable
    public Convert getConvert() {
        return mConvert;
    }

    /**
     * When attachToRoot is true the inflated row is added to root; when it is false, root only
     * supplies layout parameters.
     */
    @NonNull
    public static ItemDepositDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDepositDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemDepositDetailBinding>inflateInternal(inflater, R.layout.item_deposit_detail, root, attachToRoot, component);
    }
    /**
     * With no parent, the row is inflated detached and without parent layout parameters.
     */
    @NonNull
    public static ItemDepositDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDepositDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemDepositDetailBinding>inflateInternal(inflater, R.layout.item_deposit_detail, null, false, component);
    }
    /**
     * The view must come from item_deposit_detail, because the lookup is made against that layout
     * id before the cast.
     */
    public static ItemDepositDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemDepositDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemDepositDetailBinding)bind(component, view, R.layout.item_deposit_detail);
    }
}
