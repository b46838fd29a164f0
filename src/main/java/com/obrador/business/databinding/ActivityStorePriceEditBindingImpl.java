/*
 * Binds the store price edit screen: it locates the screen's views, holds a Convert and a
 * StorePriceEditViewModel as binding variables, and shows the view model's priceEditBean
 * storePrice in skuPrice after formatting it with convert.doubleToYuan. The setters and the
 * LiveData callback only set bits in mDirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits under a lock and rewrites the text. The constructor ends with
 * invalidateAll so the first pass runs even if no variable is ever set.
 */
package com.obrador.business.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obrador.business.R;

public class ActivityStorePriceEditBindingImpl extends ActivityStorePriceEditBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array that mapBindings builds. Slots 0 to 2
     * are not listed here; they are found through the views' binding tags, which is why the
     * constructor clears the tags on those three views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleView, 3);
        sViewsWithIds.put(R.id.sku_price_ll, 4);
        sViewsWithIds.put(2131297435, 5);
        sViewsWithIds.put(2131297434, 6);
        sViewsWithIds.put(R.id.max_price_ll, 7);
        sViewsWithIds.put(R.id.max_price, 8);
        sViewsWithIds.put(R.id.max_free_ll, 9);
        sViewsWithIds.put(R.id.freePrice, 10);
        sViewsWithIds.put(2131296961, 11);
        sViewsWithIds.put(2131296960, 12);
        sViewsWithIds.put(R.id.recycler, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityStorePriceEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 14 is one past the highest slot used, which is 13 for recycler; a smaller count
        // would make the casts in the private constructor index past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityStorePriceEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields: slot 0, the priceEditBean LiveData
        // handled in onFieldChange. The views are cast in the superclass parameter order, so slot
        // numbers do not run in sequence.
        super(bindingComponent, root, 1
            , (com.obrador.lib_base.widget.LastInputEditText) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (com.obrador.lib_base.widget.LastInputEditText) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.obrador.lib_base.widget.LastInputEditText) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (com.obrador.lib_base.widget.TitleView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.powerLl.setTag(null);
        this.skuPrice.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x8 and requests the first pass. 0x8 lies
        // inside the 0xf mask, so skuPrice is written even with no variables set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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

    /**
     * Routes a variable by its id: 3 goes to setConvert and 8 goes to setViewmodel. Any other id
     * is not stored and returns false. A value of the wrong type under id 3 or 8 throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setConvert((com.obrador.business.binding.Convert) variable);
        }
        else if (8 == variableId) {
            setViewmodel((com.obrador.business.ui.storeabout.viewmodel.StorePriceEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setConvert(@Nullable com.obrador.business.binding.Convert Convert) {
        this.mConvert = Convert;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setViewmodel(@Nullable com.obrador.business.ui.storeabout.viewmodel.StorePriceEditViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelPriceEditBean((androidx.lifecycle.MutableLiveData<com.obrador.lib_network.bean.PriceEditBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelPriceEditBean(androidx.lifecycle.MutableLiveData<com.obrador.lib_network.bean.PriceEditBean> ViewmodelPriceEditBean, int fieldId) {
        // Field id 0 means the LiveData value was replaced. Setting flag 0 and returning true
        // tells the base class to schedule a rebind. Any other field id returns false and leaves
        // the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the bits in one locked step. A setter that runs during the pass
        // therefore sets fresh bits for the next pass, and its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obrador.business.binding.Convert convert = mConvert;
        com.obrador.business.ui.storeabout.viewmodel.StorePriceEditViewModel viewmodel = mViewmodel;
        com.obrador.lib_network.bean.PriceEditBean viewmodelPriceEditBeanGetValue = null;
        java.lang.String viewmodelPriceEditBeanGetValueDoubleToYuanStorePrice = null;
        androidx.lifecycle.MutableLiveData<com.obrador.lib_network.bean.PriceEditBean> viewmodelPriceEditBean = null;
        double viewmodelPriceEditBeanGetValueStorePrice = 0;

        if ((dirtyFlags & 0xfL) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.priceEditBean
                    viewmodelPriceEditBean = viewmodel.getPriceEditBean();
                }
                // This call runs even when viewmodelPriceEditBean is null. In that case it drops
                // the observer from any earlier LiveData, so an old view model no longer triggers
                // rebinds here.
                updateLiveDataRegistration(0, viewmodelPriceEditBean);


                if (viewmodelPriceEditBean != null) {
                    // read viewmodel.priceEditBean.getValue()
                    viewmodelPriceEditBeanGetValue = viewmodelPriceEditBean.getValue();
                }


                // When the LiveData holds no value, the price stays 0. If a converter is present,
                // skuPrice then shows doubleToYuan(0) rather than staying blank.
                if (viewmodelPriceEditBeanGetValue != null) {
                    // read viewmodel.priceEditBean.getValue().storePrice
                    viewmodelPriceEditBeanGetValueStorePrice = viewmodelPriceEditBeanGetValue.getStorePrice();
                }


                // Without a converter the string stays null, so skuPrice is cleared even when a
                // price exists.
                if (convert != null) {
                    // read convert.doubleToYuan(viewmodel.priceEditBean.getValue().storePrice)
                    viewmodelPriceEditBeanGetValueDoubleToYuanStorePrice = convert.doubleToYuan(viewmodelPriceEditBeanGetValueStorePrice);
                }
        }
        // The 0xf mask covers all four flags, so any pending change rewrites skuPrice, including a
        // change to the converter alone.
        if ((dirtyFlags & 0xfL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.skuPrice, viewmodelPriceEditBeanGetValueDoubleToYuanStorePrice);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.priceEditBean
        flag 1 (0x2L): convert
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): null
    flag mapping end*/
}
