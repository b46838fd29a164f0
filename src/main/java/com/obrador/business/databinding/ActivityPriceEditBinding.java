/*
 * Declares the typed handle for the price edit layout: thirteen views with ids as public non-null
 * fields, and two bindable variables, a Convert and a PriceEditViewModel, whose setters a subclass
 * implements. Static inflate and bind methods create the binding from a LayoutInflater or attach
 * it to a view already inflated from activity_price_edit.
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

/** Binding for R.layout.activity_price_edit: the views with an id, and the variables the layout reads. */
public abstract class ActivityPriceEditBinding extends ViewDataBinding {
  @NonNull
  public final com.obrador.lib_base.widget.LastInputEditText freePrice;

  @NonNull
  public final android.widget.ImageView linePriceIcon;

  @NonNull
  public final android.widget.LinearLayout linePriceLl;

  @NonNull
  public final android.widget.LinearLayout maxFreeLl;

  @NonNull
  public final com.obrador.lib_base.widget.LastInputEditText maxPrice;

  @NonNull
  public final android.widget.LinearLayout maxPriceLl;

  @NonNull
  public final android.widget.LinearLayout powerLl;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycler;

  @NonNull
  public final com.obrador.lib_base.widget.LastInputEditText skuPrice;

  @NonNull
  public final android.widget.LinearLayout skuPriceLl;

  @NonNull
  public final android.widget.TextView skuPriceType;

  @NonNull
  public final android.widget.LinearLayout skuTypeLl;

  @NonNull
  public final com.obrador.lib_base.widget.TitleView titleView;

  /**
   * Set through the abstract setConvert; getConvert returns the last value stored, or null before
   * any is set.
   */
  @Bindable
  protected com.obrador.business.binding.Convert mConvert;

  /**
   * Set through the abstract setViewmodel; getViewmodel returns null until one is stored.
   */
  @Bindable
  protected com.obrador.business.ui.createstore.viewmodel.PriceEditViewModel mViewmodel;

  /**
   * Each view parameter is stored in the field of the same name. Several parameters share a type
   * (three LastInputEditText and six LinearLayout), so passing two of them in swapped order would
   * still compile and bind the wrong views.
   */
  protected ActivityPriceEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.obrador.lib_base.widget.LastInputEditText freePrice,
      android.widget.ImageView linePriceIcon,
      android.widget.LinearLayout linePriceLl,
      android.widget.LinearLayout maxFreeLl,
      com.obrador.lib_base.widget.LastInputEditText maxPrice,
      android.widget.LinearLayout maxPriceLl,
      android.widget.LinearLayout powerLl,
      androidx.recyclerview.widget.RecyclerView recycler,
      com.obrador.lib_base.widget.LastInputEditText skuPrice,
      android.widget.LinearLayout skuPriceLl,
      android.widget.TextView skuPriceType,
      android.widget.LinearLayout skuTypeLl,
      com.obrador.lib_base.widget.TitleView titleView) {
    // _localFieldCount reserves the observable slots that the subclass registers during binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.freePrice = freePrice;
    this.linePriceIcon = linePriceIcon;
    this.linePriceLl = linePriceLl;
    this.maxFreeLl = maxFreeLl;
    this.maxPrice = maxPrice;
    this.maxPriceLl = maxPriceLl;
    this.powerLl = powerLl;
    this.recycler = recycler;
    this.skuPrice = skuPrice;
    this.skuPriceLl = skuPriceLl;
    this.skuPriceType = skuPriceType;
    this.skuTypeLl = skuTypeLl;
    this.titleView = titleView;
  }

  /**
   * The subclass decides which views react to convert; callers only supply the value.
   */
  public abstract void setConvert(@Nullable com.obrador.business.binding.Convert convert);

  @Nullable
  public com.obrador.business.binding.Convert getConvert() {
    return mConvert;
  }

  public abstract void setViewmodel(@Nullable com.obrador.business.ui.createstore.viewmodel.PriceEditViewModel viewmodel);

  @Nullable
  public com.obrador.business.ui.createstore.viewmodel.PriceEditViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Without a component, this uses DataBindingUtil.getDefaultComponent(). attachToRoot decides
   * whether the inflated view is added to root or only takes root's layout params.
   */
  @NonNull
  public static ActivityPriceEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPriceEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads take the component as a plain Object and pass it, with this layout
    // id, to inflateInternal.
    return ViewDataBinding.<ActivityPriceEditBinding>inflateInternal(inflater, R.layout.activity_price_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPriceEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPriceEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach: the caller places the returned root itself, and no parent layout
    // params are applied to it.
    return ViewDataBinding.<ActivityPriceEditBinding>inflateInternal(inflater, R.layout.activity_price_edit, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static ActivityPriceEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPriceEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class is created for the view; the cast relies on that
    // id being activity_price_edit.
    return (ActivityPriceEditBinding)bind(component, view, R.layout.activity_price_edit);
  }
}
