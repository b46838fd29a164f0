/*
 * Declares the typed binding for the item_instalment_wait row layout. It exposes four views that
 * carry no expressions (a detail container, a go-to-detail text, a show-detail image and a state
 * text) as public fields for callers to handle directly. It holds the item and Convert variables
 * that a concrete subclass renders. Each static inflate and bind helper ends in ViewDataBinding
 * with R.layout.item_instalment_wait. Callers therefore get whatever binding the data binding
 * library creates for that layout.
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
import com.obrador.lib_network.bean.InstalmentsMyBean;

public abstract class ItemInstalmentWaitBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout detailLl;

  @NonNull
  public final TextView gotoDetail;

  @NonNull
  public final ImageView showDetail;

  @NonNull
  public final TextView stateTv;

  /**
   * mItem and mConvert are set only through the abstract setters, so the subclass can record which
   * variable changed. The getters return the last value set, which may be null.
   */
  @Bindable
  protected InstalmentsMyBean mItem;

  @Bindable
  protected Convert mConvert;

  /**
   * _localFieldCount is the number of observable fields the binding tracks;
   * ItemInstalmentWaitBindingImpl passes 0.
   */
  protected ItemInstalmentWaitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout detailLl, TextView gotoDetail, ImageView showDetail, TextView stateTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailLl = detailLl;
    this.gotoDetail = gotoDetail;
    this.showDetail = showDetail;
    this.stateTv = stateTv;
  }

  public abstract void setItem(@Nullable InstalmentsMyBean item);

  @Nullable
  public InstalmentsMyBean getItem() {
    return mItem;
  }

  public abstract void setConvert(@Nullable Convert convert);

  @Nullable
  public Convert getConvert() {
    return mConvert;
  }

  @NonNull
  public static ItemInstalmentWaitBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
      boolean attachToRoot) {
    // This uses the app-wide default DataBindingComponent, which can be null when none has been
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInstalmentWaitBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated row is added to root. Otherwise root only supplies
    // the context for layout parameters.
    return ViewDataBinding.<ItemInstalmentWaitBinding>inflateInternal(inflater, R.layout.item_instalment_wait, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInstalmentWaitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInstalmentWaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned hierarchy is detached, and the caller
    // must add it to a container.
    return ViewDataBinding.<ItemInstalmentWaitBinding>inflateInternal(inflater, R.layout.item_instalment_wait, null, false, component);
  }

  public static ItemInstalmentWaitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInstalmentWaitBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated item_instalment_wait layout, because the result is cast
    // to this type.
    return (ItemInstalmentWaitBinding)bind(component, view, R.layout.item_instalment_wait);
  }
}
