/*
 * Holds the five TextViews of an asset statistics row, plus the AssetStatictisBean shown in them.
 * The subclass fills the views with the device type name and the total, allocated, deployed and
 * no-deploy counts. Instances come either from inflate, which creates the views from
 * R.layout.item_assets_statistics, or from bind on an existing view. Each short overload adds the
 * default component and delegates. setItem is left abstract so the subclass can flag the change
 * and rebind.
 */
package com.obrador.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obrador.business.R;
import com.obrador.lib_network.bean.AssetStatictisBean;

public abstract class ItemAssetsStatisticsBinding extends ViewDataBinding {
  @NonNull
  public final TextView assetsAll;

  @NonNull
  public final TextView assetsAllot;

  @NonNull
  public final TextView assetsDeploy;

  @NonNull
  public final TextView assetsType;

  @NonNull
  public final TextView assetsWait;

  @Bindable
  protected AssetStatictisBean mItem;

  /**
   * The subclass passes the views in this parameter order, taken from its scanned array; each
   * argument is assigned to the field of the same position.
   */
  protected ItemAssetsStatisticsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView assetsAll, TextView assetsAllot, TextView assetsDeploy, TextView assetsType,
      TextView assetsWait) {
    super(_bindingComponent, _root, _localFieldCount);
    this.assetsAll = assetsAll;
    this.assetsAllot = assetsAllot;
    this.assetsDeploy = assetsDeploy;
    this.assetsType = assetsType;
    this.assetsWait = assetsWait;
  }

  public abstract void setItem(@Nullable AssetStatictisBean item);

  @Nullable
  public AssetStatictisBean getItem() {
    return mItem;
  }

  @NonNull
  public static ItemAssetsStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. When attachToRoot is true, the inflated row is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance as an Object.
   */
  @NonNull
  @Deprecated
  public static ItemAssetsStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAssetsStatisticsBinding>inflateInternal(inflater, R.layout.item_assets_statistics, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAssetsStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance as an Object.
   */
  @NonNull
  @Deprecated
  public static ItemAssetsStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row is not attached anywhere.
    return ViewDataBinding.<ItemAssetsStatisticsBinding>inflateInternal(inflater, R.layout.item_assets_statistics, null, false, component);
  }

  @NonNull
  public static ItemAssetsStatisticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance as an Object.
   */
  @NonNull
  @Deprecated
  public static ItemAssetsStatisticsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for view against this layout id, so view must come from
    // item_assets_statistics.
    return (ItemAssetsStatisticsBinding)bind(component, view, R.layout.item_assets_statistics);
  }
}
