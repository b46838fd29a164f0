/*
 * Binds the price-editing screen's views. The constructor fills fourteen view slots.
 * executeBindings reads the view model's priceEditBean LiveData, formats its store price through
 * Convert.doubleToYuan and writes the result into skuPrice. Setting the converter or the view
 * model, or a change reported by that LiveData through onFieldChange, sets one bit in mDirtyFlags
 * and requests a rebind. executeBindings takes and clears those bits under the instance lock
 * before it reads any value.
 */
package com.obrador.business.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obrador.business.R;

public class ActivityPriceEditBindingImpl extends ActivityPriceEditBinding {

    /**
     * No layouts are included, so mapBindings gets null here and fills slots only from the id
     * table and from view tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps a view id to its slot in the bindings array. Slots 3 to 13 come from this table.
        // Slots 0 to 2 (root, powerLl, skuPrice) are the tagged views that carry expressions, and
        // the constructor clears their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131297609, 3);
        sViewsWithIds.put(R.id.sku_price_ll, 4);
        sViewsWithIds.put(2131297435, 5);
        sViewsWithIds.put(2131297434, 6);
        sViewsWithIds.put(R.id.max_price_ll, 7);
        sViewsWithIds.put(2131297031, 8);
        sViewsWithIds.put(R.id.max_free_ll, 9);
        sViewsWithIds.put(2131296737, 10);
        sViewsWithIds.put(2131296961, 11);
        sViewsWithIds.put(2131296960, 12);
        sViewsWithIds.put(2131297263, 13);
    }
    /**
     * Root layout from slot 0; it is kept so its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityPriceEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the size of the bindings array, one more than the highest slot index 13.
        // mapBindings walks the root once and returns the views by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityPriceEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields, matching the single LiveData slot 0 used
        // in executeBindings. The casts must stay in the superclass constructor's parameter order,
        // or views land in the wrong fields.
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
        // Each captured tagged view has its tag cleared once it is held in a field.
        this.mboundView0.setTag(null);
        this.powerLl.setTag(null);
        this.skuPrice.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first executeBindings pass writes skuPrice even before
        // any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x8 alone is enough because every block in
                // executeBindings tests against 0xf, and 0x8 & 0xf is nonzero, so all of it
                // reruns.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids 3 and 8 are the same ids the setters pass to notifyPropertyChanged. Any
        // other id returns false and changes nothing.
        if (3 == variableId) {
            setConvert((com.obrador.business.binding.Convert) variable);
        }
        else if (8 == variableId) {
            setViewmodel((com.obrador.business.ui.createstore.viewmodel.PriceEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setConvert(@Nullable com.obrador.business.binding.Convert Convert) {
        // The field is written before the flag is set, so the rebind that the flag triggers sees
        // the new converter.
        this.mConvert = Convert;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setViewmodel(@Nullable com.obrador.business.ui.createstore.viewmodel.PriceEditViewModel Viewmodel) {
        // A new view model sets 0x4, and the next executeBindings pass moves LiveData slot 0 to
        // that model's priceEditBean.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is observed: the priceEditBean LiveData registered in
        // executeBindings. Any other id returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelPriceEditBean((androidx.lifecycle.MutableLiveData<com.obrador.lib_network.bean.PriceEditBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelPriceEditBean(androidx.lifecycle.MutableLiveData<com.obrador.lib_network.bean.PriceEditBean> ViewmodelPriceEditBean, int fieldId) {
        // Returning true tells the base class that a rebind is needed, and the 0x1 bit makes the
        // next pass rerun.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen together under the lock. A setter call or LiveData change that
        // arrives during this pass therefore sets fresh bits for another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Stays 0.0 when the view model, its LiveData or the LiveData's value is null, so a
        // present Convert still formats 0.0 in that case.
        double androidxDatabindingViewDataBindingSafeUnboxViewmodelPriceEditBeanStorePrice = 0.0;
        com.obrador.lib_network.bean.PriceEditBean viewmodelPriceEditBeanGetValue = null;
        java.lang.String convertDoubleToYuanViewmodelPriceEditBeanStorePrice = null;
        com.obrador.business.ui.createstore.viewmodel.PriceEditViewModel viewmodel = mViewmodel;
        androidx.lifecycle.MutableLiveData<com.obrador.lib_network.bean.PriceEditBean> viewmodelPriceEditBean = null;
        com.obrador.business.binding.Convert Convert = mConvert;

        if ((dirtyFlags & 0xfL) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.priceEditBean
                    viewmodelPriceEditBean = viewmodel.getPriceEditBean();
                }
                // Called on every pass, with null when there is no view model, so slot 0 always
                // follows the current LiveData; changes to it arrive in onFieldChange as local
                // field 0.
                updateLiveDataRegistration(0, viewmodelPriceEditBean);


                if (viewmodelPriceEditBean != null) {
                    // read viewmodel.priceEditBean.getValue()
                    viewmodelPriceEditBeanGetValue = viewmodelPriceEditBean.getValue();
                }


                if (viewmodelPriceEditBeanGetValue != null) {
                    // read viewmodel.priceEditBean.getValue().getStorePrice()
                    androidxDatabindingViewDataBindingSafeUnboxViewmodelPriceEditBeanStorePrice = viewmodelPriceEditBeanGetValue.getStorePrice();
                }
        }
        if ((dirtyFlags & 0xfL) != 0) {

                // With no Convert the string stays null, and skuPrice is set to null.
                if (Convert != null) {
                    // read Convert.doubleToYuan(viewmodel.priceEditBean.getValue().getStorePrice())
                    convertDoubleToYuanViewmodelPriceEditBeanStorePrice = Convert.doubleToYuan(androidxDatabindingViewDataBindingSafeUnboxViewmodelPriceEditBeanStorePrice);
                }
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Runs for any dirty bit, because skuPrice depends on all three inputs.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.skuPrice, convertDoubleToYuanViewmodelPriceEditBeanStorePrice);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.priceEditBean
        flag 1 (0x2L): Convert
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): null
    flag mapping end*/
}
