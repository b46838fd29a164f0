/*
 * Declares the typed view handles and the bindable item of the item_operate_store_child layout,
 * along with static factories that inflate or attach it. The overloads without a component pass
 * DataBindingUtil's default component. Every route ends in inflateInternal or the base bind with
 * R.layout.item_operate_store_child, and the cast assumes the view came from that layout. setItem
 * is left to the concrete binding, while getItem returns the last stored value.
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

public abstract class ItemOperateStoreChildBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView afterImg;
    @NonNull
    public final android.widget.ImageView beforeImg;
    @NonNull
    public final android.widget.TextView filedVal;
    @NonNull
    public final android.widget.LinearLayout storePhoto;
    @Bindable
    protected com.obrador.lib_network.bean.UpdateObjectList mItem;

    /**
     * The local field count is passed to the base class as the number of observable fields it must
     * track.
     */
    protected ItemOperateStoreChildBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView afterImg
        , android.widget.ImageView beforeImg
        , android.widget.TextView filedVal
        , android.widget.LinearLayout storePhoto
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.afterImg = afterImg;
        this.beforeImg = beforeImg;
        this.filedVal = filedVal;
        this.storePhoto = storePhoto;
    }
    public abstract void setItem(@Nullable com.obrador.lib_network.bean.UpdateObjectList Item);
    @Nullable
    public com.obrador.lib_network.bean.UpdateObjectList getItem() {
        return mItem;
    }
    @NonNull
    public static ItemOperateStoreChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemOperateStoreChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, the parent only supplies layout parameters and the new root
        // is not added to it.
        return ViewDataBinding.<ItemOperateStoreChildBinding>inflateInternal(inflater, R.layout.item_operate_store_child, root, attachToRoot, component);
    }
    @NonNull
    public static ItemOperateStoreChildBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemOperateStoreChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and no attach, the root is returned detached and gets no parent
        // layout parameters.
        return ViewDataBinding.<ItemOperateStoreChildBinding>inflateInternal(inflater, R.layout.item_operate_store_child, null, false, component);
    }
    public static ItemOperateStoreChildBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemOperateStoreChildBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns the binding for this view and layout; the cast fails if the view
        // came from a different layout.
        return (ItemOperateStoreChildBinding)bind(component, view, R.layout.item_operate_store_child);
    }
}
