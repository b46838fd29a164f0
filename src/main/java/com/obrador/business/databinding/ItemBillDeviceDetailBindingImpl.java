/*
 * Renders a BillDeviceDetailBean into item_bill_device_detail: the store name, the device count as
 * text and the money formatted by Convert.doubleToYuan go into three private TextViews. Each
 * setter stores its value, ORs a bit into mDirtyFlags (0x1 for the item, 0x2 for the convert, 0x4
 * for invalidateAll) and asks for a rebind. executeBindings later takes and clears those bits
 * under the object lock and refreshes only the views whose inputs changed. The constructor ends
 * with invalidateAll, so the first pass writes every view.
 */
package com.obrador.business.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obrador.business.R;
import com.obrador.business.binding.Convert;
import com.obrador.lib_network.bean.BillDeviceDetailBean;

public class ItemBillDeviceDetailBindingImpl extends ItemBillDeviceDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.show_more_ll, 5);
    sViewsWithIds.put(R.id.icon_type, 6);
    sViewsWithIds.put(R.id.show_more, 7);
    sViewsWithIds.put(R.id.money_tv, 8);
    sViewsWithIds.put(R.id.device_rl, 9);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ItemBillDeviceDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a 10-slot array, one slot for each bound or id-bearing view, and the
    // private constructor casts the slots into fields.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ItemBillDeviceDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (androidx.recyclerview.widget.RecyclerView) bindings[9]
      , (android.widget.ImageView) bindings[6]
      , (android.widget.TextView) bindings[8]
      , (android.widget.LinearLayout) bindings[4]
      , (android.widget.ImageView) bindings[7]
      , (android.widget.LinearLayout) bindings[5]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the binding tag that mapBindings used to locate this view.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.showDetail.setTag(null);
    // Stores this binding on the root view so that bind() can find it again from the view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns instead of ORing, because 0x4 alone matches every mask and forces a full rebind.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Returns true from construction until the first executeBindings clears the flags, and
        // again after any setter runs.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 5 goes to setItem and id 3 to setConvert. Any other id returns false, so callers can tell
    // the variable is not part of this layout. An object of the wrong type fails in the cast.
    if (5 == variableId) {
      setItem((BillDeviceDetailBean) variable);
    }
    else if (3 == variableId) {
      setConvert((Convert) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setItem(@Nullable BillDeviceDetailBean Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies property listeners before the rebind request; the views themselves change only when
    // executeBindings runs.
    notifyPropertyChanged(5);
    super.requestRebind();
  }
  public void setConvert(@Nullable Convert Convert) {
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
      // Copying and clearing inside the same lock means a setter that runs during binding sets
      // fresh bits and starts another pass, so its change is not lost.
      mDirtyFlags = 0;
    }
    java.lang.String itemGetStoreName = null;
    int java9lang8StringItemGetDeviceNum = 0;
    com.obrador.lib_network.bean.BillDeviceDetailBean item = mItem;
    java.lang.String javaLangStringMoneyTv = null;
    double itemMoney = 0.0;
    java.lang.String convertItemMoney = null;
    com.obrador.business.binding.Convert convert = mConvert;
    java.lang.String java9lang8StringItemDeviceNum = null;


    // Money depends on both item and convert, so any bit (mask 0x7) recomputes it. A null item
    // still formats 0.0; a null convert leaves the money text null.
    if ((dirtyFlags & 0x7L) != 0) {



        if (item != null) {
          // read item.money
          itemMoney = item.getMoney();
        }
        if (convert != null) {
          // read convert.doubleToYuan(item.money)
          convertItemMoney = convert.doubleToYuan(itemMoney);
        }

        // read (convert.doubleToYuan(item.money))
        javaLangStringMoneyTv = convertItemMoney;
    }
    // Name and count depend only on the item, so mask 0x5 skips them when only setConvert ran:
    // flags 0x2 & 0x5 is 0.
    if ((dirtyFlags & 0x5L) != 0) {



        if (item != null) {
          // read item.storeName
          itemGetStoreName = item.getStoreName();
          // read item.deviceNum
          java9lang8StringItemGetDeviceNum = item.getDeviceNum();
        }


        // read String.valueOf(item.deviceNum)
        java9lang8StringItemDeviceNum = java9lang8StringItemGetDeviceNum + "";
    }
    // batch finished
    if ((dirtyFlags & 0x5L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemGetStoreName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, java9lang8StringItemDeviceNum);
    }
    if ((dirtyFlags & 0x7L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, javaLangStringMoneyTv);
    }
  }
}
