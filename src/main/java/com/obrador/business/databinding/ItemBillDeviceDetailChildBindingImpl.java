/*
 * Shows a DeviceId's id, and its money formatted by Convert.doubleToYuan with the yuan string
 * resource appended, in two TextViews of item_bill_device_detail_child. setItem and setConvert
 * record bits 0x1 and 0x2 in mDirtyFlags and request a rebind, and invalidateAll sets 0x4.
 * executeBindings takes and clears the bits under the lock. It then refreshes the id under mask
 * 0x5 and the money under mask 0x7, so a change to convert alone leaves the id text untouched.
 */
package com.obrador.business.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obrador.business.R;

public class ItemBillDeviceDetailChildBindingImpl extends ItemBillDeviceDetailChildBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ItemBillDeviceDetailChildBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots: the root LinearLayout and the two TextViews.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemBillDeviceDetailChildBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // Sets 0x4 so the first executeBindings fills both views before any variable is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (5 == variableId) {
      setItem((com.obrador.lib_network.bean.DeviceId) variable);
    }
    else if (3 == variableId) {
      setConvert((com.obrador.business.binding.Convert) variable);
    }
    else {
      // Unknown ids report false instead of throwing, so callers can try setting any variable; a
      // wrong object type for id 5 or 3 fails in the cast.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable com.obrador.lib_network.bean.DeviceId Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }
  @Override
  public void setConvert(@Nullable com.obrador.business.binding.Convert Convert) {
    this.mConvert = Convert;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Reading and clearing together keeps a setter that races with binding from being dropped,
      // because its new bit starts another pass.
      mDirtyFlags = 0;
    }
    com.obrador.lib_network.bean.DeviceId item = mItem;
    java.lang.String itemGetDeviceId = null;
    com.obrador.business.binding.Convert convert = mConvert;
    double itemMoney = 0.0;
    java.lang.String convertItemMoney = null;
    java.lang.String javaLangStringMoneyTv = null;

    // Only the item affects the id, so a change from setConvert alone (flags 0x2) skips this
    // block.
    if ((dirtyFlags & 0x5L) != 0) {

        if (item != null) {
          // read item.deviceId
          itemGetDeviceId = item.getDeviceId();
        }
    }

    // The money text reads both values. Example: an item whose money is 12.5, with a Convert,
    // gives doubleToYuan(12.5) followed by the yuan string. A null item formats 0.0. A null
    // convert leaves convertItemMoney null, and the concatenation then yields the text null
    // followed by the resource.
    if ((dirtyFlags & 0x7L) != 0) {
        if (item != null) {
          // read item.money
          itemMoney = item.getMoney();
        }
        if (convert != null) {
          // read convert.doubleToYuan(item.money)
          convertItemMoney = convert.doubleToYuan(itemMoney);
        }

        // read (convert.doubleToYuan(item.money)) + (@string/yuan)
        javaLangStringMoneyTv = (convertItemMoney) + (mboundView2.getResources().getString(R.string.yuan));
    }
    // batch finished
    if ((dirtyFlags & 0x5L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemGetDeviceId);
    }
    if ((dirtyFlags & 0x7L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, javaLangStringMoneyTv);
    }
  }
}
