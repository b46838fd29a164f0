/*
 * Fills the home fragment's views from HomeViewModel.homeBean: six earning amounts are formatted
 * by convert.doubleToYuan and six device counts are shown as plain numbers. setConvert,
 * setViewmodel and the LiveData callback only set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears the bits, reads the current bean once, and writes the texts.
 * Two masks split the work, so a new converter alone reformats the amounts without rewriting the
 * counts. The constructor ends with invalidateAll so the first pass runs with whatever variables
 * exist.
 */
package com.obrador.business.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorvavel.lib_map.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 14 to 47 are found by view id. Slots 0 to 13 are absent because mapBindings fills
        // them from the views' binding tags, and the constructor clears those tags afterwards.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.slide, 14);
        sViewsWithIds.put(com.obrador.business.R.id.main_banner, 15);
        sViewsWithIds.put(com.obrador.business.R.id.main_banner_img, 16);
        sViewsWithIds.put(com.obrador.business.R.id.home_message, 17);
        sViewsWithIds.put(com.obrador.business.R.id.main_data_ll, 18);
        sViewsWithIds.put(com.obrador.business.R.id.center_line, 19);
        sViewsWithIds.put(com.obrador.business.R.id.top_line, 20);
        sViewsWithIds.put(com.obrador.business.R.id.bottom_line, 21);
        sViewsWithIds.put(com.obrador.business.R.id.today_earn_tv, 22);
        sViewsWithIds.put(com.obrador.business.R.id.today_low_earn_tv, 23);
        sViewsWithIds.put(com.obrador.business.R.id.mouth_earn_tv, 24);
        sViewsWithIds.put(com.obrador.business.R.id.mouth_low_earn_tv, 25);
        sViewsWithIds.put(com.obrador.business.R.id.all_earn_tv, 26);
        sViewsWithIds.put(com.obrador.business.R.id.all_low_earn_tv, 27);
        // Ids written as literal integers are mapped the same way as the R references; the
        // constructor only relies on the slot number each one gets.
        sViewsWithIds.put(2131297089, 28);
        sViewsWithIds.put(2131297464, 29);
        sViewsWithIds.put(com.obrador.business.R.id.scan, 30);
        sViewsWithIds.put(com.obrador.business.R.id.my_device, 31);
        sViewsWithIds.put(2131296636, 32);
        sViewsWithIds.put(2131296638, 33);
        sViewsWithIds.put(2131296629, 34);
        sViewsWithIds.put(2131297463, 35);
        sViewsWithIds.put(2131297466, 36);
        sViewsWithIds.put(2131297467, 37);
        sViewsWithIds.put(2131297465, 38);
        sViewsWithIds.put(com.obrador.business.R.id.menu_ll, 39);
        sViewsWithIds.put(com.obrador.business.R.id.main_create, 40);
        sViewsWithIds.put(2131297018, 41);
        sViewsWithIds.put(2131297025, 42);
        sViewsWithIds.put(2131297024, 43);
        sViewsWithIds.put(2131297140, 44);
        sViewsWithIds.put(2131297014, 45);
        sViewsWithIds.put(R.id.submit, 46);
        sViewsWithIds.put(2131296887, 47);
    }
    // views
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final TextView mboundView12;
    @NonNull
    private final TextView mboundView13;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 48 is one past the highest slot, 47, which holds income. A smaller count would make
        // the casts below index past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observable slot, local field 0, used for the homeBean LiveData. The
        // casts follow the superclass parameter order, which runs alphabetically by field name.
        // That is why slot numbers jump around: allEarn is slot 5, while smartRefresh, the root,
        // is slot 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[27]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[19]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[47]
            , (com.zhouwei.mzbanner.MZBannerView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[43]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[25]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[44]
            , (android.widget.ImageView) bindings[30]
            , (com.obrador.lib_base.widget.SlideView) bindings[14]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.TextView) bindings[29]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.Button) bindings[46]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[23]
            , (android.view.View) bindings[20]
            );
        // Clears the binding tags on the tagged views in slots 0 to 13 once mapBindings has used
        // the tags to find them.
        this.allEarn.setTag(null);
        this.allLowEarn.setTag(null);
        this.mainDeviceLl.setTag(null);
        this.mainLeave.setTag(null);
        this.mainOffline.setTag(null);
        this.mainOnline.setTag(null);
        // Slots 11 to 13 have no field in FragmentHomeBinding, so they are held in private fields
        // here. executeBindings writes the staff off, on and free device counts into them.
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mouthEarn.setTag(null);
        this.mouthLowEarn.setTag(null);
        this.smartRefresh.setTag(null);
        this.todayEarn.setTag(null);
        this.todayLowEarn.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x8 and requests the first pass. 0x8 passes
        // both the 0xf and 0xd masks, so all twelve texts are written.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 alone already selects every branch of
                // executeBindings.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setConvert((com.obrador.business.binding.Convert) variable);
        }
        else if (8 == variableId) {
            setViewmodel((com.obrador.business.ui.mainfragment.viewmodel.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setConvert(@Nullable com.obrador.business.binding.Convert Convert) {
        this.mConvert = Convert;
        synchronized(this) {
            // Flag 1 passes the 0xf mask but not 0xd, so a converter change rewrites only the six
            // earning texts and leaves the device counts as they are.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setViewmodel(@Nullable com.obrador.business.ui.mainfragment.viewmodel.HomeViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Flag 2 passes both masks. A new view model therefore re-reads homeBean, moves the
            // LiveData observer and rewrites all twelve texts.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelHomeBean((androidx.lifecycle.MutableLiveData<com.obrador.lib_network.bean.HomeBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelHomeBean(androidx.lifecycle.MutableLiveData<com.obrador.lib_network.bean.HomeBean> ViewmodelHomeBean, int fieldId) {
        // Field id 0 means the LiveData value was replaced: flag 0 is set, and returning true asks
        // the base class to rebind. Flag 0 lies inside both masks, so a new bean refreshes both
        // counts and amounts.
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
        // Reads and clears the bits together under the lock. A change that arrives mid-pass sets
        // fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obrador.business.binding.Convert convert = mConvert;
        com.obrador.business.ui.mainfragment.viewmodel.HomeViewModel viewmodel = mViewmodel;
        androidx.lifecycle.MutableLiveData<com.obrador.lib_network.bean.HomeBean> viewmodelHomeBean = null;
        com.obrador.lib_network.bean.HomeBean viewmodelHomeBeanGetValue = null;
        // Counts start at 0 and amounts at 0.0. These defaults reach the views whenever the view
        // model, its LiveData or the LiveData's value is null.
        int viewmodelHomeBeanGetValueStaffOnDevCount = 0;
        int viewmodelHomeBeanGetValueOnDevCount = 0;
        int viewmodelHomeBeanGetValueStaffOffDevCount = 0;
        int viewmodelHomeBeanGetValueFreeDevCount = 0;
        int viewmodelHomeBeanGetValueOffDevCount = 0;
        int viewmodelHomeBeanGetValueStaffFreeDevCount = 0;
        java.lang.String viewmodelHomeBeanGetValueStaffOnDevCountViewmodelHomeBeanGetValueStaffOnDevCount = null;
        java.lang.String viewmodelHomeBeanGetValueOnDevCountViewmodelHomeBeanGetValueOnDevCount = null;
        java.lang.String viewmodelHomeBeanGetValueStaffOffDevCountViewmodelHomeBeanGetValueStaffOffDevCount = null;
        java.lang.String viewmodelHomeBeanGetValueFreeDevCountViewmodelHomeBeanGetValueFreeDevCount = null;
        java.lang.String viewmodelHomeBeanGetValueOffDevCountViewmodelHomeBeanGetValueOffDevCount = null;
        java.lang.String viewmodelHomeBeanGetValueStaffFreeDevCountViewmodelHomeBeanGetValueStaffFreeDevCount = null;
        double viewmodelHomeBeanGetValueSubEarnToday = 0;
        double viewmodelHomeBeanGetValueDirectEarnToday = 0;
        double viewmodelHomeBeanGetValueSubEarnTotal = 0;
        double viewmodelHomeBeanGetValueSubEarnMonth = 0;
        double viewmodelHomeBeanGetValueDirectEarnMonth = 0;
        double viewmodelHomeBeanGetValueDirectEarnTotal = 0;
        java.lang.String viewmodelHomeBeanGetValueSubEarnTodayDoubleToYuanViewmodelHomeBeanGetValueSubEarnToday = null;
        java.lang.String viewmodelHomeBeanGetValueDirectEarnTodayDoubleToYuanViewmodelHomeBeanGetValueDirectEarnToday = null;
        java.lang.String viewmodelHomeBeanGetValueSubEarnTotalDoubleToYuanViewmodelHomeBeanGetValueSubEarnTotal = null;
        java.lang.String viewmodelHomeBeanGetValueSubEarnMonthConvertDoubleToYuanViewmodelHomeBeanGetValueSubEarnMonth = null;
        java.lang.String viewmodelHomeBeanGetValueDirectEarnMonthConvertDoubleToYuanViewmodelHomeBeanGetValueDirectEarnMonth = null;
        java.lang.String viewmodelHomeBeanGetValueDirectEarnTotalConvertDoubleToYuanViewmodelHomeBeanGetValueDirectEarnTotal = null;

        // Any of the four flags enters this block. The view model's LiveData and its value are
        // read again on every pass rather than cached between passes.
        if ((dirtyFlags & 0xfL) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.homeBean
                    viewmodelHomeBean = viewmodel.getHomeBean();
                }
                // This call runs even with null, which drops the observer from a previous view
                // model's LiveData; otherwise it moves the observer to the current one.
                updateLiveDataRegistration(0, viewmodelHomeBean);


                if (viewmodelHomeBean != null) {
                    // read viewmodel.homeBean.getValue()
                    viewmodelHomeBeanGetValue = viewmodelHomeBean.getValue();
                }
                // 0xd is flags 0, 2 and 3, leaving out convert. For example, if only setConvert
                // ran, the flags are 0x2, 0x2 & 0xd is 0, and the counts and their strings are
                // skipped.
                if ((dirtyFlags & 0xdL) != 0) {

                        // With no bean value each count stays 0, so String.valueOf yields "0" and
                        // the counters show 0 rather than going blank.
                        if (viewmodelHomeBeanGetValue != null) {
                            // read viewmodel.homeBean.getValue().staffOnDevCount
                            viewmodelHomeBeanGetValueStaffOnDevCount = viewmodelHomeBeanGetValue.getStaffOnDevCount();
                            // read viewmodel.homeBean.getValue().onDevCount
                            viewmodelHomeBeanGetValueOnDevCount = viewmodelHomeBeanGetValue.getOnDevCount();
                            // read viewmodel.homeBean.getValue().staffOffDevCount
                            viewmodelHomeBeanGetValueStaffOffDevCount = viewmodelHomeBeanGetValue.getStaffOffDevCount();
                            // read viewmodel.homeBean.getValue().freeDevCount
                            viewmodelHomeBeanGetValueFreeDevCount = viewmodelHomeBeanGetValue.getFreeDevCount();
                            // read viewmodel.homeBean.getValue().offDevCount
                            viewmodelHomeBeanGetValueOffDevCount = viewmodelHomeBeanGetValue.getOffDevCount();
                            // read viewmodel.homeBean.getValue().staffFreeDevCount
                            viewmodelHomeBeanGetValueStaffFreeDevCount = viewmodelHomeBeanGetValue.getStaffFreeDevCount();
                        }


                        // read String.valueOf(viewmodel.homeBean.getValue().staffOnDevCount)
                        viewmodelHomeBeanGetValueStaffOnDevCountViewmodelHomeBeanGetValueStaffOnDevCount = java.lang.String.valueOf(viewmodelHomeBeanGetValueStaffOnDevCount);
                        // read String.valueOf(viewmodel.homeBean.getValue().onDevCount)
                        viewmodelHomeBeanGetValueOnDevCountViewmodelHomeBeanGetValueOnDevCount = java.lang.String.valueOf(viewmodelHomeBeanGetValueOnDevCount);
                        // read String.valueOf(viewmodel.homeBean.getValue().offDevCount)
                        viewmodelHomeBeanGetValueOffDevCountViewmodelHomeBeanGetValueOffDevCount = java.lang.String.valueOf(viewmodelHomeBeanGetValueOffDevCount);
                        // read String.valueOf(viewmodel.homeBean.getValue().freeDevCount)
                        viewmodelHomeBeanGetValueFreeDevCountViewmodelHomeBeanGetValueFreeDevCount = java.lang.String.valueOf(viewmodelHomeBeanGetValueFreeDevCount);
                        // read String.valueOf(viewmodel.homeBean.getValue().staffOffDevCount)
                        viewmodelHomeBeanGetValueStaffOffDevCountViewmodelHomeBeanGetValueStaffOffDevCount = java.lang.String.valueOf(viewmodelHomeBeanGetValueStaffOffDevCount);
                        // read String.valueOf(viewmodel.homeBean.getValue().staffFreeDevCount)
                        viewmodelHomeBeanGetValueStaffFreeDevCountViewmodelHomeBeanGetValueStaffFreeDevCount = java.lang.String.valueOf(viewmodelHomeBeanGetValueStaffFreeDevCount);
                }

                // The amounts are read under the wider 0xf mask because their text also depends on
                // convert, which 0xd leaves out.
                if (viewmodelHomeBeanGetValue != null) {
                    // read viewmodel.homeBean.getValue().subEarnToday
                    viewmodelHomeBeanGetValueSubEarnToday = viewmodelHomeBeanGetValue.getSubEarnToday();
                    // read viewmodel.homeBean.getValue().directEarnToday
                    viewmodelHomeBeanGetValueDirectEarnToday = viewmodelHomeBeanGetValue.getDirectEarnToday();
                    // read viewmodel.homeBean.getValue().subEarnTotal
                    viewmodelHomeBeanGetValueSubEarnTotal = viewmodelHomeBeanGetValue.getSubEarnTotal();
                    // read viewmodel.homeBean.getValue().subEarnMonth
                    viewmodelHomeBeanGetValueSubEarnMonth = viewmodelHomeBeanGetValue.getSubEarnMonth();
                    // read viewmodel.homeBean.getValue().directEarnMonth
                    viewmodelHomeBeanGetValueDirectEarnMonth = viewmodelHomeBeanGetValue.getDirectEarnMonth();
                    // read viewmodel.homeBean.getValue().directEarnTotal
                    viewmodelHomeBeanGetValueDirectEarnTotal = viewmodelHomeBeanGetValue.getDirectEarnTotal();
                }


                // Without a converter all six amount strings stay null, so the earning views are
                // cleared. With a converter but no bean value, each view shows doubleToYuan(0.0).
                if (convert != null) {
                    viewmodelHomeBeanGetValueSubEarnTodayDoubleToYuanViewmodelHomeBeanGetValueSubEarnToday = convert.doubleToYuan(viewmodelHomeBeanGetValueSubEarnToday);
                    viewmodelHomeBeanGetValueDirectEarnTodayDoubleToYuanViewmodelHomeBeanGetValueDirectEarnToday = convert.doubleToYuan(viewmodelHomeBeanGetValueDirectEarnToday);
                    viewmodelHomeBeanGetValueSubEarnTotalDoubleToYuanViewmodelHomeBeanGetValueSubEarnTotal = convert.doubleToYuan(viewmodelHomeBeanGetValueSubEarnTotal);
                    viewmodelHomeBeanGetValueSubEarnMonthConvertDoubleToYuanViewmodelHomeBeanGetValueSubEarnMonth = convert.doubleToYuan(viewmodelHomeBeanGetValueSubEarnMonth);
                    viewmodelHomeBeanGetValueDirectEarnMonthConvertDoubleToYuanViewmodelHomeBeanGetValueDirectEarnMonth = convert.doubleToYuan(viewmodelHomeBeanGetValueDirectEarnMonth);
                    viewmodelHomeBeanGetValueDirectEarnTotalConvertDoubleToYuanViewmodelHomeBeanGetValueDirectEarnTotal = convert.doubleToYuan(viewmodelHomeBeanGetValueDirectEarnTotal);
                }
        }
        // Pairs each view with its amount: allEarn and allLowEarn get the direct and sub totals,
        // mouthEarn and mouthLowEarn the month values, and todayEarn and todayLowEarn the day
        // values.
        if ((dirtyFlags & 0xfL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.allEarn, viewmodelHomeBeanGetValueDirectEarnTotalConvertDoubleToYuanViewmodelHomeBeanGetValueDirectEarnTotal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.allLowEarn, viewmodelHomeBeanGetValueSubEarnTotalDoubleToYuanViewmodelHomeBeanGetValueSubEarnTotal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mouthEarn, viewmodelHomeBeanGetValueDirectEarnMonthConvertDoubleToYuanViewmodelHomeBeanGetValueDirectEarnMonth);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mouthLowEarn, viewmodelHomeBeanGetValueSubEarnMonthConvertDoubleToYuanViewmodelHomeBeanGetValueSubEarnMonth);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.todayEarn, viewmodelHomeBeanGetValueDirectEarnTodayDoubleToYuanViewmodelHomeBeanGetValueDirectEarnToday);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.todayLowEarn, viewmodelHomeBeanGetValueSubEarnTodayDoubleToYuanViewmodelHomeBeanGetValueSubEarnToday);
        }
        // Uses the same 0xd mask as the block that built these strings, and 0xd being set implies
        // 0xf is set, so the strings were computed in this pass. mainLeave, mainOffline and
        // mainOnline get the free, off and on counts; mboundView11 to 13 get the staff off, on and
        // free counts.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mainLeave, viewmodelHomeBeanGetValueFreeDevCountViewmodelHomeBeanGetValueFreeDevCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mainOffline, viewmodelHomeBeanGetValueOffDevCountViewmodelHomeBeanGetValueOffDevCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mainOnline, viewmodelHomeBeanGetValueOnDevCountViewmodelHomeBeanGetValueOnDevCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewmodelHomeBeanGetValueStaffOffDevCountViewmodelHomeBeanGetValueStaffOffDevCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewmodelHomeBeanGetValueStaffOnDevCountViewmodelHomeBeanGetValueStaffOnDevCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, viewmodelHomeBeanGetValueStaffFreeDevCountViewmodelHomeBeanGetValueStaffFreeDevCount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.homeBean
        flag 1 (0x2L): convert
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): null
    flag mapping end*/
}
