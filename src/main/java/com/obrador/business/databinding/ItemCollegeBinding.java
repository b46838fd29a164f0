/*
 * Typed access to the item_college layout. The cover ImageView is exposed as collegeImg, and one
 * bindable Hot item is held for the concrete subclass to render. setItem is abstract, which leaves
 * dirty tracking and rebind scheduling to the subclass, while getItem returns the stored field.
 * The static inflate and bind methods give the layout resource to the Data Binding library, which
 * returns the binding typed as this class.
 */
package com.obrador.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obrador.business.R;
import com.obrador.lib_network.bean.Hot;

public abstract class ItemCollegeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView collegeImg;

  @Bindable
  protected Hot mItem;

  protected ItemCollegeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView collegeImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collegeImg = collegeImg;
  }

  public abstract void setItem(@Nullable Hot item);

  public Hot getItem() {
    return mItem;
  }

  @NonNull
  public static ItemCollegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCollegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCollegeBinding>inflateInternal(inflater, R.layout.item_college, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCollegeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCollegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root comes back detached.
    return ViewDataBinding.<ItemCollegeBinding>inflateInternal(inflater, R.layout.item_college, null, false, component);
  }

  public static ItemCollegeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCollegeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from item_college; the cast assumes it came from that layout.
    return (ItemCollegeBinding)bind(component, view, R.layout.item_college);
  }
}
