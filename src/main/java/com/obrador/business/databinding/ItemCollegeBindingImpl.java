/*
 * Fills the item_college views from a Hot item: the cover URL goes to loadImage on collegeImg, and
 * the name and update time go to two TextViews. setItem sets bit 0x1 and invalidateAll sets 0x2 in
 * mDirtyFlags, and each then requests a rebind. executeBindings copies and clears the flags under
 * the lock. When either bit is set, it rewrites all three views together.
 */
package com.obrador.business.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obrador.lib_network.bean.Hot;

public class ItemCollegeBindingImpl extends ItemCollegeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ItemCollegeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: the root ConstraintLayout, the cover image and the two TextViews.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemCollegeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[1]
      );
    // The superclass already stores the image view, so only its tag is cleared here.
    this.collegeImg.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 matches the 0x3 mask, so this forces a full rebind.
        mDirtyFlags = 0x2L;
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
      // Id 5 is the only variable here; every other id returns false.
      setItem((Hot) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setItem(@Nullable Hot Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(5);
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
      // Clearing inside the lock lets a setItem that runs during binding set a new bit and
      // schedule another pass.
      mDirtyFlags = 0;
    }
    java.lang.String itemGetName = null;
    java.lang.String itemGetCoverUrl = null;
    com.obrador.lib_network.bean.Hot item = mItem;
    java.lang.String itemGetUpdateTime = null;

    if ((dirtyFlags & 0x3L) != 0) {



        // A null item leaves the name, update time and cover URL null, and those nulls are passed
        // on to the views as they are.
        if (item != null) {
          // read item.name
          itemGetName = item.getName();
          // read item.updateTime
          itemGetUpdateTime = item.getUpdateTime();
          // read item.coverUrl
          itemGetCoverUrl = item.getCoverUrl();
        }
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {

        com.obrador.business.binding.DataBindingKt.loadImage(this.collegeImg, itemGetCoverUrl);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemGetName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemGetUpdateTime);
    }
  }
}
