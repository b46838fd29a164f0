/*
 * Binds the store-editing screen's views to an EditStoreViewModel, a Convert helper and an
 * EditStoreActivity. Eleven MutableLiveData values on the view model each own one bit of the dirty
 * mask, and each of the three variable setters sets a higher bit; invalidateAll sets the full-pass
 * bit 0x4000. requestRebind then leads to executeBindings, which takes a copy of the mask, clears
 * it and refreshes only the views whose bits were set. Edited text flows back through
 * InverseBindingListeners that copy it into the matching LiveData. Four click listeners route
 * through _internalCallbackOnClick to methods on the activity, and listeners and text watchers are
 * attached only on a full pass.
 */
package com.obrador.business.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.obrador.business.R;

/**
 * Implements the OnClickListener.Listener callback so the four click listeners it creates can
 * report back here by source id; every method below reads and writes mDirtyFlags under
 * synchronized(this).
 */
public class ActivityEditStoreBindingImpl extends ActivityEditStoreBinding implements com.obrador.business.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives mapBindings the bindings slot for views it finds by id rather than by a binding tag;
     * slots 14 to 17 are filled this way.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Two entries use raw ids and two use R.id constants; all four only tell mapBindings which
        // slot each view lands in.
        sViewsWithIds.put(2131297609, 14);
        sViewsWithIds.put(2131297514, 15);
        sViewsWithIds.put(R.id.constraintLayout, 16);
        sViewsWithIds.put(R.id.textView, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    /**
     * Maps the views under root into an 18-slot array, slots 0 through 17, which covers the
     * highest index, 17, read by the private constructor.
     */
    public ActivityEditStoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the mapped views; the slot numbers in the casts below are the positions mapBindings
     * filled, so changing the layout means these indices must stay in step.
     */
    private ActivityEditStoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 is the number of observable fields this binding tracks, matching local field ids
        // 0 to 10 used by onFieldChange and updateLiveDataRegistration; each cast hands a slot to
        // the base class as its typed view field.
        super(bindingComponent, root, 11
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.EditText) bindings[15]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.Button) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (com.obrador.lib_base.widget.TitleView) bindings[14]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[6]
            );
        // Slot 0 is the root ConstraintLayout; the base class has no typed field for it, so it is
        // kept here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing these tags removes the markers mapBindings used to find the views, so the tags
        // are free for other uses afterwards.
        this.mboundView0.setTag(null);
        this.storeChain.setTag(null);
        this.storeEndDate.setTag(null);
        this.storeMsgLl.setTag(null);
        this.storeName.setTag(null);
        this.storePersonName.setTag(null);
        this.storePhone.setTag(null);
        this.storeStartDate.setTag(null);
        this.storeType.setTag(null);
        this.submit.setTag(null);
        this.updateAddress.setTag(null);
        this.updateArea.setTag(null);
        this.updateStoreImg.setTag(null);
        this.updateStorePersonType.setTag(null);
        // Stores this binding as the root's tag so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // listeners
        mCallback2 = new com.obrador.business.generated.callback.OnClickListener(this, 1);
        // Each listener carries a source id from 1 to 4 that _internalCallbackOnClick switches on;
        // the field suffix is one higher than that id, so mCallback5 is id 4, the submit button.
        mCallback5 = new com.obrador.business.generated.callback.OnClickListener(this, 4);
        mCallback4 = new com.obrador.business.generated.callback.OnClickListener(this, 3);
        mCallback3 = new com.obrador.business.generated.callback.OnClickListener(this, 2);
        // Schedules the first full pass; the mDirtyFlags initializer set every bit, and
        // invalidateAll narrows the mask to 0x4000, which still matches every test in
        // executeBindings.
        invalidateAll();
    }

    /**
     * Replaces the mask rather than ORing into it. The 0x4000 bit alone is enough, because every
     * mask tested in executeBindings includes it, so the next pass rereads all eleven LiveData
     * values and attaches listeners and watchers again.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        // requestRebind schedules executeBindings rather than running it at once, so several
        // changes in a row can be handled in one pass.
        requestRebind();
    }

    /**
     * True while any dirty bit is set, that is, between a change being recorded and
     * executeBindings clearing the mask.
     */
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
     * Routes a variable by id to its typed setter. Ids 1, 3 and 8 are the only ones accepted; any
     * other returns false and changes nothing. A value of the wrong type fails the cast with a
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setActivity((com.obrador.business.ui.storeabout.activity.EditStoreActivity) variable);
        }
        else if (3 == variableId) {
            setConvert((com.obrador.business.binding.Convert) variable);
        }
        else if (8 == variableId) {
            setViewmodel((com.obrador.business.ui.storeabout.viewmodel.EditStoreViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the activity and sets bit 0x800. No test in executeBindings reads that bit, because
     * the click callbacks read mActivity at the moment of the click, so a new activity takes
     * effect on the next click rather than through a rebind.
     */
    @Override
    public void setActivity(@Nullable com.obrador.business.ui.storeabout.activity.EditStoreActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Bit 0x1000 appears only in the 0x7080 mask, so a new Convert recomputes just the store chain
     * text; with a null Convert that text becomes null.
     */
    @Override
    public void setConvert(@Nullable com.obrador.business.binding.Convert Convert) {
        this.mConvert = Convert;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * Bit 0x2000 is part of every LiveData mask, so swapping the view model rereads all eleven
     * LiveData fields and moves each observer to the new model's LiveData, or drops it when the
     * new model is null.
     */
    @Override
    public void setViewmodel(@Nullable com.obrador.business.ui.storeabout.viewmodel.EditStoreViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * Called when a registered LiveData changes. localFieldId is the index given to
     * updateLiveDataRegistration in executeBindings, so case n sets bit 1 << n; for example, case
     * 7 sets 0x80. Returning true asks for a rebind, and an unknown id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelStorePersonPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelStoreImg((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewmodelStoreArea((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewmodelStoreAddress((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewmodelStorePersonName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewmodelStorePersonType((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewmodelStartDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewmodelChain((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeViewmodelEndDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewmodelStoreName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewmodelStoreType((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a fieldId of 0 marks the field dirty; any other id is ignored and reports no change.
     * Each handler below follows this pattern, one bit per LiveData in local-id order.
     */
    private boolean onChangeViewmodelStorePersonPhone(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelStorePersonPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelStoreImg(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelStoreImg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelStoreArea(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelStoreArea, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelStoreAddress(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelStoreAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelStorePersonName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelStorePersonName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelStorePersonType(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelStorePersonType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelStartDate(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelStartDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * The chain bit 0x80 also drives the converted chain text, because the chain blocks in
     * executeBindings test 0x7080.
     */
    private boolean onChangeViewmodelChain(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewmodelChain, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelEndDate(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelEndDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelStoreName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelStoreName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelStoreType(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelStoreType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads each dirty LiveData group, then writes the views. For example, a new storeName value
     * sets 0x200, so only the two blocks masked with 0x6200 run: storeName is reread and setText
     * is called on that one field. A full pass with 0x4000 runs every block.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change recorded while views are being
            // written sets a fresh bit and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelStorePersonPhoneGetValue = null;
        java.lang.String viewmodelStoreImgGetValue = null;
        java.lang.String viewmodelStoreAreaGetValue = null;
        java.lang.String viewmodelStoreAddressGetValue = null;
        // The variables are copied to locals once, so the whole pass works from one consistent set
        // even if a setter runs meanwhile.
        com.obrador.business.ui.storeabout.activity.EditStoreActivity activity = mActivity;
        com.obrador.business.binding.Convert convert = mConvert;
        java.lang.String viewmodelStorePersonNameGetValue = null;
        java.lang.String viewmodelStorePersonTypeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewmodelChain = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelStoreAddress = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelStorePersonName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelStorePersonType = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelEndDate = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelStorePersonPhone = null;
        com.obrador.business.ui.storeabout.viewmodel.EditStoreViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelStoreNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelStoreName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelStoreImg = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelStoreArea = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelStoreType = null;
        java.lang.String viewmodelEndDateGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelStartDate = null;
        // Starts at 0, so when the chain LiveData is missing the converter is fed 0, just as it is
        // for a null value.
        int viewmodelChainGetValue = 0;
        java.lang.String viewmodelStoreTypeGetValue = null;
        java.lang.String viewmodelStartDateGetValue = null;
        // Stays null when convert is null or when the chain block does not run; the chain view is
        // written only under the same 0x7080 mask, so it then always receives the freshly computed
        // value.
        java.lang.String convertStoreChainViewmodelChainGetValue = null;

        // Mask 0x6001 is this field's own bit plus the viewmodel bit 0x2000 and the full-pass bit
        // 0x4000; every LiveData block below follows the same pattern.
        if ((dirtyFlags & 0x6001L) != 0) {


                // A null view model leaves the LiveData null, so the registration below is dropped
                // and the phone field's text is set to null.
                if (viewmodel != null) {
                    // read viewmodel.storePersonPhone
                    viewmodelStorePersonPhone = viewmodel.getStorePersonPhone();
                }
                // Points the observer for local id 0 at the current LiveData, releasing the one
                // observed before, so later changes come back through onFieldChange case 0.
                updateLiveDataRegistration(0, viewmodelStorePersonPhone);


                if (viewmodelStorePersonPhone != null) {
                    // read viewmodel.storePersonPhone.getValue()
                    viewmodelStorePersonPhoneGetValue = viewmodelStorePersonPhone.getValue();
                }
        }
        if ((dirtyFlags & 0x6002L) != 0) {


                if (viewmodel != null) {
                    // read viewmodel.storeImg
                    viewmodelStoreImg = viewmodel.getStoreImg();
                }
                // This value is an image string that goes to loadImage further down rather than to
                // a text view.
                updateLiveDataRegistration(1, viewmodelStoreImg);


                if (viewmodelStoreImg != null) {
                    // read viewmodel.storeImg.getValue()
                    viewmodelStoreImgGetValue = viewmodelStoreImg.getValue();
                }
        }
        if ((dirtyFlags & 0x6004L) != 0) {


                if (viewmodel != null) {
                    // read viewmodel.storeArea
                    viewmodelStoreArea = viewmodel.getStoreArea();
                }
                updateLiveDataRegistration(2, viewmodelStoreArea);


                if (viewmodelStoreArea != null) {
                    // read viewmodel.storeArea.getValue()
                    viewmodelStoreAreaGetValue = viewmodelStoreArea.getValue();
                }
        }
        if ((dirtyFlags & 0x6008L) != 0) {


                if (viewmodel != null) {
                    // read viewmodel.storeAddress
                    viewmodelStoreAddress = viewmodel.getStoreAddress();
                }
                updateLiveDataRegistration(3, viewmodelStoreAddress);


                if (viewmodelStoreAddress != null) {
                    // read viewmodel.storeAddress.getValue()
                    viewmodelStoreAddressGetValue = viewmodelStoreAddress.getValue();
                }
        }
        if ((dirtyFlags & 0x6010L) != 0) {


                if (viewmodel != null) {
                    // read viewmodel.storePersonName
                    viewmodelStorePersonName = viewmodel.getStorePersonName();
                }
                updateLiveDataRegistration(4, viewmodelStorePersonName);


                if (viewmodelStorePersonName != null) {
                    // read viewmodel.storePersonName.getValue()
                    viewmodelStorePersonNameGetValue = viewmodelStorePersonName.getValue();
                }
        }
        if ((dirtyFlags & 0x6020L) != 0) {


                if (viewmodel != null) {
                    // read viewmodel.storePersonType
                    viewmodelStorePersonType = viewmodel.getStorePersonType();
                }
                updateLiveDataRegistration(5, viewmodelStorePersonType);


                if (viewmodelStorePersonType != null) {
                    // read viewmodel.storePersonType.getValue()
                    viewmodelStorePersonTypeGetValue = viewmodelStorePersonType.getValue();
                }
        }
        if ((dirtyFlags & 0x6040L) != 0) {


                if (viewmodel != null) {
                    // read viewmodel.startDate
                    viewmodelStartDate = viewmodel.getStartDate();
                }
                updateLiveDataRegistration(6, viewmodelStartDate);


                if (viewmodelStartDate != null) {
                    // read viewmodel.startDate.getValue()
                    viewmodelStartDateGetValue = viewmodelStartDate.getValue();
                }
        }
        // Mask 0x7080 adds the convert bit 0x1000, because the chain text depends on both the
        // chain value and the converter.
        if ((dirtyFlags & 0x7080L) != 0) {


                if (viewmodel != null) {
                    // read viewmodel.chain
                    viewmodelChain = viewmodel.getChain();
                }
                updateLiveDataRegistration(7, viewmodelChain);


                if (viewmodelChain != null) {
                    // read viewmodel.chain.getValue(), null reads as 0
                    viewmodelChainGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelChain.getValue());
                }


                // Example: a chain LiveData holding null unboxes to 0, and storeChain(0) is what
                // the chain view shows. If convert is null, the view gets null text even when the
                // chain has a value.
                if (convert != null) {
                    // read convert.storeChain(viewmodel.chain.getValue())
                    convertStoreChainViewmodelChainGetValue = convert.storeChain(viewmodelChainGetValue);
                }
        }
        if ((dirtyFlags & 0x6100L) != 0) {


                if (viewmodel != null) {
                    // read viewmodel.endDate
                    viewmodelEndDate = viewmodel.getEndDate();
                }
                updateLiveDataRegistration(8, viewmodelEndDate);


                if (viewmodelEndDate != null) {
                    // read viewmodel.endDate.getValue()
                    viewmodelEndDateGetValue = viewmodelEndDate.getValue();
                }
        }
        if ((dirtyFlags & 0x6200L) != 0) {


                if (viewmodel != null) {
                    // read viewmodel.storeName
                    viewmodelStoreName = viewmodel.getStoreName();
                }
                updateLiveDataRegistration(9, viewmodelStoreName);


                if (viewmodelStoreName != null) {
                    // read viewmodel.storeName.getValue()
                    viewmodelStoreNameGetValue = viewmodelStoreName.getValue();
                }
        }
        if ((dirtyFlags & 0x6400L) != 0) {


                if (viewmodel != null) {
                    // read viewmodel.storeType
                    viewmodelStoreType = viewmodel.getStoreType();
                }
                updateLiveDataRegistration(10, viewmodelStoreType);


                if (viewmodelStoreType != null) {
                    // read viewmodel.storeType.getValue()
                    viewmodelStoreTypeGetValue = viewmodelStoreType.getValue();
                }
        }
        // Writes come only after all reads, and each uses the same mask as its read block, so a
        // view is touched only when its value was recomputed in this pass.
        if ((dirtyFlags & 0x7080L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.storeChain, convertStoreChainViewmodelChainGetValue);
        }
        // Listeners and text watchers are attached only on the full pass; setters and LiveData
        // changes never attach them again.
        if ((dirtyFlags & 0x4000L) != 0) {
            // The click handlers end up calling activity.setChain for storeChain, setStartDate for
            // storeStartDate, setEndDate for storeEndDate and submit for the submit button.
            this.storeChain.setOnClickListener(mCallback2);
            this.storeEndDate.setOnClickListener(mCallback4);
            // Only the after-change hook is set, and the InverseBindingListener copies the text
            // into the matching LiveData on each edit. Seven fields are two-way this way: end
            // date, store name, person name, phone, start date, address and person type.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.storeEndDate, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, storeEndDateandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.storeName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, storeNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.storePersonName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, storePersonNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.storePhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, storePhoneandroidTextAttrChanged);
            this.storeStartDate.setOnClickListener(mCallback3);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.storeStartDate, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, storeStartDateandroidTextAttrChanged);
            this.submit.setOnClickListener(mCallback5);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.updateAddress, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, updateAddressandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.updateStorePersonType, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, updateStorePersonTypeandroidTextAttrChanged);
        }
        // Two-way fields also get their text here. When a field's own edit updates its LiveData,
        // the rebind calls setText with the same text, which the adapter leaves alone, so the
        // round trip stops there.
        if ((dirtyFlags & 0x6100L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.storeEndDate, viewmodelEndDateGetValue);
        }
        if ((dirtyFlags & 0x6200L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.storeName, viewmodelStoreNameGetValue);
        }
        if ((dirtyFlags & 0x6010L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.storePersonName, viewmodelStorePersonNameGetValue);
        }
        if ((dirtyFlags & 0x6001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.storePhone, viewmodelStorePersonPhoneGetValue);
        }
        if ((dirtyFlags & 0x6040L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.storeStartDate, viewmodelStartDateGetValue);
        }
        // storeType, like updateArea and storeChain, has no text watcher, so it only displays the
        // view model's value.
        if ((dirtyFlags & 0x6400L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.storeType, viewmodelStoreTypeGetValue);
        }
        if ((dirtyFlags & 0x6008L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.updateAddress, viewmodelStoreAddressGetValue);
        }
        if ((dirtyFlags & 0x6004L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.updateArea, viewmodelStoreAreaGetValue);
        }
        if ((dirtyFlags & 0x6002L) != 0) {
            // The image view gets its string through the project's loadImage adapter; a null value
            // is passed through as is.
            com.obrador.business.binding.DataBindingKt.loadImage(this.updateStoreImg, viewmodelStoreImgGetValue);
        }
        if ((dirtyFlags & 0x6020L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.updateStorePersonType, viewmodelStorePersonTypeGetValue);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches on the source id given to each OnClickListener in the constructor: 1 is the
        // chain, 2 the start date, 3 the end date and 4 submit. Any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // activity
                com.obrador.business.ui.storeabout.activity.EditStoreActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                // mActivity is read once into a local and checked, so a click made while no
                // activity is set is dropped without effect.
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.setChain();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // activity
                com.obrador.business.ui.storeabout.activity.EditStoreActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    // The start-date field, which also has a text watcher, asks the activity here
                    // when it is clicked.
                    activity.setStartDate();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // activity
                com.obrador.business.ui.storeabout.activity.EditStoreActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    // Same null check as above; the end-date field acts only once an activity has
                    // been set.
                    activity.setEndDate();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // activity
                com.obrador.business.ui.storeabout.activity.EditStoreActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    // The submit button does nothing until setActivity has received a non-null
                    // activity.
                    activity.submit();
                }
                break;
            }
        }
    }
    // Listeners
    private InverseBindingListener storeEndDateandroidTextAttrChanged = new InverseBindingListener() {
        // Runs after the end-date text changes and copies it into viewmodel.endDate. If the view
        // model or that LiveData is null, it stops and the edit stays only in the view.
        @Override
        public void onChange() {
            // Inverse of viewmodel.endDate.getValue()
            //         is viewmodel.endDate.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(storeEndDate);
            // localize variables for thread safety
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel
            com.obrador.business.ui.storeabout.viewmodel.EditStoreViewModel viewmodel = mViewmodel;
            // viewmodel.endDate
            androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelEndDate = null;
            // viewmodel.endDate != null
            boolean viewmodelEndDateJavaLangObjectNull = false;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelEndDate = viewmodel.getEndDate();

                viewmodelEndDateJavaLangObjectNull = (viewmodelEndDate) != (null);
                if (viewmodelEndDateJavaLangObjectNull) {




                    // setValue notifies this binding's own observer, which sets bit 0x100 and
                    // schedules a rebind that writes the same text back. setValue requires the
                    // main thread, which is where text watchers run.
                    viewmodelEndDate.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener storeNameandroidTextAttrChanged = new InverseBindingListener() {
        // Copies storeName's text into viewmodel.storeName; a null view model or LiveData drops
        // the edit.
        @Override
        public void onChange() {
            // Inverse of viewmodel.storeName.getValue()
            //         is viewmodel.storeName.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(storeName);
            // localize variables for thread safety
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel
            com.obrador.business.ui.storeabout.viewmodel.EditStoreViewModel viewmodel = mViewmodel;
            // viewmodel.storeName
            androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelStoreName1 = null;
            // viewmodel.storeName != null
            boolean viewmodelStoreNameJavaLangObjectNull = false;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelStoreName1 = viewmodel.getStoreName();

                viewmodelStoreNameJavaLangObjectNull = (viewmodelStoreName1) != (null);
                if (viewmodelStoreNameJavaLangObjectNull) {




                    // The resulting LiveData change sets bit 0x200 through
                    // onChangeViewmodelStoreName.
                    viewmodelStoreName1.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener storePersonNameandroidTextAttrChanged = new InverseBindingListener() {
        // Copies storePersonName's text into viewmodel.storePersonName, with the same null checks.
        @Override
        public void onChange() {
            // Inverse of viewmodel.storePersonName.getValue()
            //         is viewmodel.storePersonName.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(storePersonName);
            // localize variables for thread safety
            // viewmodel.storePersonName != null
            boolean viewmodelStorePersonNameJavaLangObjectNull = false;
            // viewmodel.storePersonName
            androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelStorePersonName = null;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel
            com.obrador.business.ui.storeabout.viewmodel.EditStoreViewModel viewmodel = mViewmodel;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelStorePersonName = viewmodel.getStorePersonName();

                viewmodelStorePersonNameJavaLangObjectNull = (viewmodelStorePersonName) != (null);
                if (viewmodelStorePersonNameJavaLangObjectNull) {




                    // The resulting change sets bit 0x10, so the rebind rewrites only this field.
                    viewmodelStorePersonName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener storePhoneandroidTextAttrChanged = new InverseBindingListener() {
        // The view is named storePhone but writes into viewmodel.storePersonPhone, which is local
        // field 0.
        @Override
        public void onChange() {
            // Inverse of viewmodel.storePersonPhone.getValue()
            //         is viewmodel.storePersonPhone.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(storePhone);
            // localize variables for thread safety
            // viewmodel.storePersonPhone != null
            boolean viewmodelStorePersonPhoneJavaLangObjectNull = false;
            // viewmodel.storePersonPhone
            androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelStorePersonPhone = null;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel
            com.obrador.business.ui.storeabout.viewmodel.EditStoreViewModel viewmodel = mViewmodel;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelStorePersonPhone = viewmodel.getStorePersonPhone();

                viewmodelStorePersonPhoneJavaLangObjectNull = (viewmodelStorePersonPhone) != (null);
                if (viewmodelStorePersonPhoneJavaLangObjectNull) {




                    // The resulting change sets bit 0x1, which the 0x6001 blocks pick up.
                    viewmodelStorePersonPhone.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener storeStartDateandroidTextAttrChanged = new InverseBindingListener() {
        // Copies the start-date text into viewmodel.startDate; the field also has a click handler,
        // so both typing and the activity can change it.
        @Override
        public void onChange() {
            // Inverse of viewmodel.startDate.getValue()
            //         is viewmodel.startDate.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(storeStartDate);
            // localize variables for thread safety
            // viewmodel.startDate
            androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelStartDate = null;
            // viewmodel.startDate != null
            boolean viewmodelStartDateJavaLangObjectNull = false;
            // viewmodel
            com.obrador.business.ui.storeabout.viewmodel.EditStoreViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelStartDate = viewmodel.getStartDate();

                viewmodelStartDateJavaLangObjectNull = (viewmodelStartDate) != (null);
                if (viewmodelStartDateJavaLangObjectNull) {




                    // The resulting change sets bit 0x40 and the rebind writes the same text back.
                    viewmodelStartDate.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener updateAddressandroidTextAttrChanged = new InverseBindingListener() {
        // The view is named updateAddress but writes into viewmodel.storeAddress, which is local
        // field 3.
        @Override
        public void onChange() {
            // Inverse of viewmodel.storeAddress.getValue()
            //         is viewmodel.storeAddress.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(updateAddress);
            // localize variables for thread safety
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.storeAddress
            androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelStoreAddress = null;
            // viewmodel.storeAddress != null
            boolean viewmodelStoreAddressJavaLangObjectNull = false;
            // viewmodel
            com.obrador.business.ui.storeabout.viewmodel.EditStoreViewModel viewmodel = mViewmodel;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelStoreAddress = viewmodel.getStoreAddress();

                viewmodelStoreAddressJavaLangObjectNull = (viewmodelStoreAddress) != (null);
                if (viewmodelStoreAddressJavaLangObjectNull) {




                    // The resulting change sets bit 0x8, which the 0x6008 blocks pick up.
                    viewmodelStoreAddress.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener updateStorePersonTypeandroidTextAttrChanged = new InverseBindingListener() {
        // Copies updateStorePersonType's text into viewmodel.storePersonType, which is local field
        // 5; a null view model or LiveData drops the edit.
        @Override
        public void onChange() {
            // Inverse of viewmodel.storePersonType.getValue()
            //         is viewmodel.storePersonType.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(updateStorePersonType);
            // localize variables for thread safety
            // viewmodel.storePersonType
            androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelStorePersonType = null;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel
            com.obrador.business.ui.storeabout.viewmodel.EditStoreViewModel viewmodel = mViewmodel;
            // viewmodel.storePersonType != null
            boolean viewmodelStorePersonTypeJavaLangObjectNull = false;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelStorePersonType = viewmodel.getStorePersonType();

                viewmodelStorePersonTypeJavaLangObjectNull = (viewmodelStorePersonType) != (null);
                if (viewmodelStorePersonTypeJavaLangObjectNull) {




                    // The resulting change sets bit 0x20, so the rebind rewrites only this field.
                    viewmodelStorePersonType.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.storePersonPhone
        flag 1 (0x2L): viewmodel.storeImg
        flag 2 (0x4L): viewmodel.storeArea
        flag 3 (0x8L): viewmodel.storeAddress
        flag 4 (0x10L): viewmodel.storePersonName
        flag 5 (0x20L): viewmodel.storePersonType
        flag 6 (0x40L): viewmodel.startDate
        flag 7 (0x80L): viewmodel.chain
        flag 8 (0x100L): viewmodel.endDate
        flag 9 (0x200L): viewmodel.storeName
        flag 10 (0x400L): viewmodel.storeType
        flag 11 (0x800L): activity
        flag 12 (0x1000L): convert
        flag 13 (0x2000L): viewmodel
        flag 14 (0x4000L): null
    flag mapping end*/
}
