/*
 * Keeps the purchase submit screen's text in step with the view model's purchaseSureBean LiveData
 * and the Convert helper. Setters and the LiveData observer only set bits in mDirtyFlags and
 * request a rebind. executeBindings later snapshots and clears those bits, reads the bean once,
 * formats count, discount, postage and prices, and writes only the text views whose inputs
 * changed. Inside executeBindings, updateLiveDataRegistration keeps observer slot 0 on whatever
 * LiveData the current view model returns, so replacing the view model moves the subscription.
 */
package com.obrador.business.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obrador.business.R;

public class FragmentPurchaseSubmitBindingImpl extends FragmentPurchaseSubmitBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout view ids to slots 8 to 17 of the bindings array; slots 0 to 7, the root and the
     * views with binding expressions, are filled from the layout's binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleView, 8);
        sViewsWithIds.put(R.id.cont, 9);
        sViewsWithIds.put(R.id.purchase_ll, 10);
        sViewsWithIds.put(R.id.address_name, 11);
        sViewsWithIds.put(R.id.address_area, 12);
        sViewsWithIds.put(R.id.address_detail, 13);
        sViewsWithIds.put(R.id.order_remark, 14);
        sViewsWithIds.put(R.id.recyclerView, 15);
        sViewsWithIds.put(R.id.linearLayout10, 16);
        sViewsWithIds.put(R.id.submit, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * These views have no public field; executeBindings writes text into 3 (count), 4
     * (money-prefixed total price), 5 (real price), 6 (postage) and 7 (discount).
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;

    public FragmentPurchaseSubmitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the size of the bindings array, one slot per indexed view, 0 through 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentPurchaseSubmitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts depend on the slot numbers from the layout tags and sViewsWithIds, for example
        // exchangeAddressLl at 1 and submit at 17, so editing the layout means these indexes must
        // still match.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.EditText) bindings[14]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.Button) bindings[17]
            , (com.obrador.lib_base.widget.TitleView) bindings[8]
            );
        // exchangeAddressLl also carried a binding tag; these tags only served to locate views in
        // mapBindings, and clearing them leaves the View tags free.
        this.exchangeAddressLl.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        // Links the root view to this binding so a later lookup of the binding on that root
        // returns this instance.
        setRootTag(root);
        // Starts with only bit 0x8, which makes the first executeBindings compute and write every
        // text view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, because 0x8 alone already passes both masks
                // executeBindings tests (0xf and 0xd), so other bits would add nothing.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including 0x8 from invalidateAll, means executeBindings has not yet
            // consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids other than 3 and 8 return false and change nothing; a value of the wrong class for
        // either id throws ClassCastException from the cast.
        boolean variableSet = true;
        // 3: convert, 8: viewmodel
        if (3 == variableId) {
            setConvert((com.obrador.business.binding.Convert) variable);
        }
        else if (8 == variableId) {
            setViewmodel((com.obrador.business.ui.purchase.viewmodel.PurchaseSubmitViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.obrador.business.ui.purchase.viewmodel.PurchaseSubmitViewModel Viewmodel) {
        // Only marks bit 0x4; the new view model's LiveData is registered during the next
        // executeBindings, so its changes are not observed until that pass runs.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Tells callbacks added through addOnPropertyChangedCallback that property 8 changed.
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setConvert(@Nullable com.obrador.business.binding.Convert Convert) {
        // Bit 0x2 alone skips the count, discount and postage block, which does not use Convert,
        // but still recomputes both price texts.
        this.mConvert = Convert;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelPurchaseSureBean((androidx.lifecycle.MutableLiveData<com.obrador.lib_network.bean.PurchaseSureBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelPurchaseSureBean(androidx.lifecycle.MutableLiveData<com.obrador.lib_network.bean.PurchaseSureBean> ViewmodelPurchaseSureBean, int fieldId) {
        // LiveData changes arrive with fieldId 0, so each new purchaseSureBean value sets bit 0x1.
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
        synchronized(this) {
            // Copies and clears the flags under the lock, so a setter or LiveData change arriving
            // mid-pass sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts at null or 0.0, so a missing view model, LiveData or bean still
        // yields text: the count becomes "0" and discount and postage "0.0". The names do not
        // always match the contents: viewmodelPurchaseSureBeanPostageConvert holds the discount
        // text, and
        // viewmodelPurchaseSureBeanRealPriceConvertViewmodelPurchaseSureBeanGetTotalPrice holds
        // the raw totalPrice.
        java.lang.String viewmodelPurchaseSureBeanRealPriceConvertDoubleToYuanViewmodelPurchaseSureBeanGetRealPriceViewmodelPurchaseSureBeanTotalPriceConvertDoubleToYuanViewmodelPurchaseSureBeanGetTotalPrice = null;
        java.lang.String viewmodelPurchaseSureBeanTotalCount = null;
        com.obrador.lib_network.bean.PurchaseSureBean viewmodelPurchaseSureBeanGetValue = null;
        double viewmodelPurchaseSureBeanRealPrice = 0.0;
        double viewmodelPurchaseSureBeanRealPriceConvertViewmodelPurchaseSureBeanGetTotalPrice = 0.0;
        java.lang.String viewmodelPurchaseSureBeanPostage = null;
        double viewmodelPurchaseSureBeanPostageValue = 0.0;
        // Both fields are copied to locals once, so the whole pass uses one view model and one
        // Convert even if a setter runs meanwhile.
        com.obrador.business.binding.Convert convert = mConvert;
        java.lang.String viewmodelPurchaseSureBeanRealPriceConvert = null;
        androidx.lifecycle.MutableLiveData<com.obrador.lib_network.bean.PurchaseSureBean> viewmodelPurchaseSureBean = null;
        com.obrador.business.ui.purchase.viewmodel.PurchaseSubmitViewModel viewmodel = mViewmodel;
        int viewmodelPurchaseSureBeanTotalCountInt0 = 0;
        double viewmodelPurchaseSureBeanDiscount = 0.0;
        java.lang.String viewmodelPurchaseSureBeanPostageConvert = null;
        java.lang.String viewmodelPurchaseSureBeanTotalPricePurchaseSubmitTotalPriceConvertDoubleToYuanViewmodelPurchaseSureBeanGetTotalPrice = null;

        // 0xf covers all four bits, so this block runs on any change, starting by re-reading
        // purchaseSureBean from the current view model.
        if ((dirtyFlags & 0xfL) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.purchaseSureBean
                    viewmodelPurchaseSureBean = viewmodel.getPurchaseSureBean();
                }
                // Runs even when the LiveData is null, which drops the observer on the previous
                // LiveData; a non-null value replaces the old registration. Values reach
                // onFieldChange only while a lifecycle owner set on this binding is active.
                updateLiveDataRegistration(0, viewmodelPurchaseSureBean);


                if (viewmodelPurchaseSureBean != null) {
                    // read viewmodel.purchaseSureBean.getValue()
                    viewmodelPurchaseSureBeanGetValue = viewmodelPurchaseSureBean.getValue();
                }


                // Prices are read under 0xf rather than 0xd because the price texts also depend on
                // convert; with no bean both stay 0.0 and are still passed to doubleToYuan.
                if (viewmodelPurchaseSureBeanGetValue != null) {
                    // read viewmodel.purchaseSureBean.getValue().realPrice
                    viewmodelPurchaseSureBeanRealPrice = viewmodelPurchaseSureBeanGetValue.getRealPrice();
                    // read viewmodel.purchaseSureBean.getValue().totalPrice
                    viewmodelPurchaseSureBeanRealPriceConvertViewmodelPurchaseSureBeanGetTotalPrice = viewmodelPurchaseSureBeanGetValue.getTotalPrice();
                }
            // 0xd is bits 0x1, 0x4 and 0x8, meaning any change except Convert alone. For example,
            // dirtyFlags 0x2 gives 0x2 & 0xd = 0, so count, discount and postage keep their last
            // text.
            if((dirtyFlags & 0xdL) != 0) {


                if (viewmodelPurchaseSureBeanGetValue != null) {
                    // read viewmodel.purchaseSureBean.getValue().totalCount
                    viewmodelPurchaseSureBeanTotalCountInt0 = viewmodelPurchaseSureBeanGetValue.getTotalCount();
                    // read viewmodel.purchaseSureBean.getValue().discount
                    viewmodelPurchaseSureBeanDiscount = viewmodelPurchaseSureBeanGetValue.getDiscount();
                    // read viewmodel.purchaseSureBean.getValue().postage
                    viewmodelPurchaseSureBeanPostageValue = viewmodelPurchaseSureBeanGetValue.getPostage();
                }


                // read String.valueOf(viewmodel.purchaseSureBean.getValue().totalCount)
                viewmodelPurchaseSureBeanTotalCount = java.lang.String.valueOf(viewmodelPurchaseSureBeanTotalCountInt0);
                // read String.valueOf(viewmodel.purchaseSureBean.getValue().discount)
                viewmodelPurchaseSureBeanPostageConvert = java.lang.String.valueOf(viewmodelPurchaseSureBeanDiscount);
                // read String.valueOf(viewmodel.purchaseSureBean.getValue().postage)
                viewmodelPurchaseSureBeanPostage = java.lang.String.valueOf(viewmodelPurchaseSureBeanPostageValue);
            }




                // When convert is null, both yuan strings stay null. mboundView5 then gets null
                // text, and mboundView4 gets the money string followed by "null", because Java
                // concatenation prints a null reference as "null".
                if (convert != null) {
                    // read convert.doubleToYuan(viewmodel.purchaseSureBean.getValue().realPrice)
                    viewmodelPurchaseSureBeanRealPriceConvert = convert.doubleToYuan(viewmodelPurchaseSureBeanRealPrice);
                    // read convert.doubleToYuan(viewmodel.purchaseSureBean.getValue().totalPrice)
                    viewmodelPurchaseSureBeanTotalPricePurchaseSubmitTotalPriceConvertDoubleToYuanViewmodelPurchaseSureBeanGetTotalPrice = convert.doubleToYuan(viewmodelPurchaseSureBeanRealPriceConvertViewmodelPurchaseSureBeanGetTotalPrice);
                }
                // read @string/money + convert.doubleToYuan(viewmodel.purchaseSureBean.getValue().totalPrice)
                viewmodelPurchaseSureBeanRealPriceConvertDoubleToYuanViewmodelPurchaseSureBeanGetRealPriceViewmodelPurchaseSureBeanTotalPriceConvertDoubleToYuanViewmodelPurchaseSureBeanGetTotalPrice = mboundView4.getResources().getString(R.string.money) + viewmodelPurchaseSureBeanTotalPricePurchaseSubmitTotalPriceConvertDoubleToYuanViewmodelPurchaseSureBeanGetTotalPrice;
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            // With totalCount 3, postage 5.0 and discount 2.5, mboundView3 shows "3", mboundView6
            // "5.0" and mboundView7 "2.5".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewmodelPurchaseSureBeanTotalCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewmodelPurchaseSureBeanPostage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewmodelPurchaseSureBeanPostageConvert);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Price texts are rewritten on any bit, Convert changes included; mboundView4 shows
            // the money string plus doubleToYuan(totalPrice), and mboundView5 shows
            // doubleToYuan(realPrice) without that prefix.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewmodelPurchaseSureBeanRealPriceConvertDoubleToYuanViewmodelPurchaseSureBeanGetRealPriceViewmodelPurchaseSureBeanTotalPriceConvertDoubleToYuanViewmodelPurchaseSureBeanGetTotalPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewmodelPurchaseSureBeanRealPriceConvert);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.purchaseSureBean
        flag 1 (0x2L): convert
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): null
    flag mapping end*/
}
