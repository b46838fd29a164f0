/*
 * Shows cash-out figures from CashOutViewModel and keeps the amount field in sync with its
 * getCashOutMoney() LiveData in both directions. Five LiveData sources are watched as local fields
 * 0 to 4, each owning one bit of mDirtyFlags; setViewmodel, setConvert and invalidateAll own
 * further bits. executeBindings takes and clears the flags under the lock and re-reads only the
 * sources whose mask matches. It then writes the service text, two Convert-formatted amounts, two
 * nicknames and the amount field. Typed text returns to the view model through
 * cashoutEdMoneyandroidTextAttrChanged, which is installed on the amount field during the
 * full-refresh pass.
 */
package com.obrador.business.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obrador.business.R;

/**
 * Each source mask in executeBindings is the source's own bit plus 0x20 and 0x80, so a new view
 * model or a full refresh re-reads every source. For example, 0xa2 = 0x80 | 0x20 | 0x2 for the
 * service LiveData.
 */
public class ActivityCashoutBindingImpl extends ActivityCashoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Ids of views that no expression writes to, mapped to slots 7 to 21; slots 0 to 6 hold the
     * tagged views that carry expressions.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back, 7);
        sViewsWithIds.put(R.id.cashout_record, 8);
        sViewsWithIds.put(R.id.cashout_isshow, 9);
        sViewsWithIds.put(R.id.cashout_useable, 10);
        sViewsWithIds.put(R.id.unChargeOff, 11);
        sViewsWithIds.put(R.id.withdrawAuditMoney, 12);
        sViewsWithIds.put(R.id.withdrawMoney, 13);
        sViewsWithIds.put(R.id.freezeMoney, 14);
        sViewsWithIds.put(R.id.cashout_all, 15);
        sViewsWithIds.put(R.id.cashout_wx, 16);
        sViewsWithIds.put(R.id.wx_tv, 17);
        sViewsWithIds.put(R.id.show_more, 18);
        sViewsWithIds.put(R.id.cashout_zfb, 19);
        sViewsWithIds.put(R.id.zfb_tv, 20);
        sViewsWithIds.put(R.id.goto_web_withdraw, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slots 2 to 6 are text views reachable only through these fields: 2 shows the service value,
     * 3 and 4 the formatted service and real money, and 5 and 6 the nicknames.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    /**
     * mapBindings returns 22 slots, 0 to 21, for the private constructor to hand out by index.
     */
    public ActivityCashoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 5 local fields, one for each LiveData source. Each cast must match the view type at
     * that slot; for example, slot 1 is the amount EditText.
     */
    private ActivityCashoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // mapBindings used the tags on these bound views to place them; clearing them frees View
        // tags for other code.
        this.cashoutEdMoney.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        // Stores this binding on the root view so it can be found from that view, then forces the
        // first full bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns 0x80 instead of ORing. Every mask below contains 0x80, and the 0x80-only test is the
     * one that installs the text watcher, so the watcher is set only on full refreshes.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * True while any flag is waiting for executeBindings.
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
     * Variable id 8 goes to setViewmodel and 3 to setConvert. Other ids return false, so the
     * caller knows this layout does not declare them.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setViewmodel((com.obrador.business.ui.cashout.viewmodel.CashOutViewModel) variable);
        }
        else if (3 == variableId) {
            setConvert((com.obrador.business.binding.Convert) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets 0x20, which is present in all five source masks, so the next pass fetches every
     * LiveData from the new view model and moves each observer slot onto it.
     */
    public void setViewmodel(@Nullable com.obrador.business.ui.cashout.viewmodel.CashOutViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    /**
     * Sets 0x40, which only the 0xe2 mask contains; that mask guards the two Convert-formatted
     * amounts.
     */
    public void setConvert(@Nullable com.obrador.business.binding.Convert Convert) {
        this.mConvert = Convert;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Local field ids match the updateLiveDataRegistration calls in executeBindings: 0 index, 1
     * service, 2 wx, 3 zfb, 4 money.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIndex((androidx.lifecycle.LiveData<com.obrador.lib_network.bean.CashOutIndexBean>) object, fieldId);
            case 1 :
                return onChangeService((androidx.lifecycle.LiveData<com.obrador.lib_network.bean.ServiceMoneyBean>) object, fieldId);
            case 2 :
                return onChangeWx((androidx.lifecycle.LiveData<com.obrador.lib_network.bean.PayTypeBean>) object, fieldId);
            case 3 :
                return onChangeZfb((androidx.lifecycle.LiveData<com.obrador.lib_network.bean.PayTypeBean>) object, fieldId);
            case 4 :
                return onChangeMoney((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * A LiveData reports its whole value as field 0. Each of these handlers sets its own bit and
     * returns true so ViewDataBinding schedules a rebind; any other field id returns false.
     */
    private boolean onChangeIndex(androidx.lifecycle.LiveData<com.obrador.lib_network.bean.CashOutIndexBean> IndexLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeService(androidx.lifecycle.LiveData<com.obrador.lib_network.bean.ServiceMoneyBean> ServiceLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWx(androidx.lifecycle.LiveData<com.obrador.lib_network.bean.PayTypeBean> WxLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeZfb(androidx.lifecycle.LiveData<com.obrador.lib_network.bean.PayTypeBean> ZfbLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMoney(androidx.lifecycle.LiveData<java.lang.String> MoneyLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: after the user edits the amount, only 0x10 is set, so only the 0xb0 blocks run and
     * the amount field is rewritten while the other texts are left as they are.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing in one locked step keeps any flag set during the view writes below
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obrador.business.ui.cashout.viewmodel.CashOutViewModel viewmodel = mViewmodel;
        com.obrador.business.binding.Convert convert = mConvert;
        androidx.lifecycle.LiveData<com.obrador.lib_network.bean.CashOutIndexBean> indexLiveData = null;
        com.obrador.lib_network.bean.CashOutIndexBean index = null;
        androidx.lifecycle.LiveData<com.obrador.lib_network.bean.ServiceMoneyBean> serviceLiveData = null;
        com.obrador.lib_network.bean.ServiceMoneyBean service = null;
        androidx.lifecycle.LiveData<com.obrador.lib_network.bean.PayTypeBean> wxLiveData = null;
        com.obrador.lib_network.bean.PayTypeBean wx = null;
        androidx.lifecycle.LiveData<com.obrador.lib_network.bean.PayTypeBean> zfbLiveData = null;
        com.obrador.lib_network.bean.PayTypeBean zfb = null;
        androidx.lifecycle.LiveData<java.lang.String> moneyLiveData = null;
        java.lang.String money = null;
        java.lang.String money2 = null;
        java.lang.String serviceServiceValue = null;
        java.lang.String convertDoubleToYuanServiceServiceMoney = null;
        java.lang.String convertDoubleToYuanServiceRealMoney = null;
        java.lang.String wxNickName = null;
        java.lang.String zfbNickName = null;

        if ((dirtyFlags & 0xa1L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.getCashOutIndexBean()
                    indexLiveData = viewmodel.getCashOutIndexBean();
                }
                // Moves observer slot 0 to the LiveData the view model returns now, or drops it
                // when that is null; the same pattern repeats for slots 1 to 4 below.
                updateLiveDataRegistration(0, indexLiveData);
                if (indexLiveData != null) {
                    index = indexLiveData.getValue();
                }
        }
        if ((dirtyFlags & 0xa2L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.getServiceMoneyBean()
                    serviceLiveData = viewmodel.getServiceMoneyBean();
                }
                updateLiveDataRegistration(1, serviceLiveData);
                if (serviceLiveData != null) {
                    service = serviceLiveData.getValue();
                }
        }
        if ((dirtyFlags & 0xa4L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.getWxBean()
                    wxLiveData = viewmodel.getWxBean();
                }
                updateLiveDataRegistration(2, wxLiveData);
                if (wxLiveData != null) {
                    wx = wxLiveData.getValue();
                }
        }
        if ((dirtyFlags & 0xa8L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.getZfbBean()
                    zfbLiveData = viewmodel.getZfbBean();
                }
                updateLiveDataRegistration(3, zfbLiveData);
                if (zfbLiveData != null) {
                    zfb = zfbLiveData.getValue();
                }
        }
        if ((dirtyFlags & 0xb0L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.getCashOutMoney()
                    moneyLiveData = viewmodel.getCashOutMoney();
                }
                updateLiveDataRegistration(4, moneyLiveData);
                if (moneyLiveData != null) {
                    money = moneyLiveData.getValue();
                }
        }
        // money2 stays null whenever the LiveData holds no value, so null text is written into the
        // amount field.
        if ((dirtyFlags & 0xb0L) != 0) {
                if (money != null) {
                    // read money
                    money2 = money;
                }
        }
        if ((dirtyFlags & 0xa2L) != 0) {
                if (service != null) {
                    // read service.getServiceValue()
                    serviceServiceValue = service.getServiceValue();
                }
        }
        // 0xe2 adds the Convert bit to the service mask. Both convert and the service bean must be
        // present; otherwise both formatted amounts stay null.
        if ((dirtyFlags & 0xe2L) != 0) {
                if (convert != null && service != null) {
                    // read convert.doubleToYuan(service.getServiceMoney())
                    convertDoubleToYuanServiceServiceMoney = convert.doubleToYuan(service.getServiceMoney());
                    // read convert.doubleToYuan(service.getRealMoney())
                    convertDoubleToYuanServiceRealMoney = convert.doubleToYuan(service.getRealMoney());
                }
        }
        if ((dirtyFlags & 0xa4L) != 0) {
                if (wx != null) {
                    // read wx.getNickName()
                    wxNickName = wx.getNickName();
                }
        }
        if ((dirtyFlags & 0xa8L) != 0) {
                if (zfb != null) {
                    // read zfb.getNickName()
                    zfbNickName = zfb.getNickName();
                }
        }
        // Installs a watcher on the amount field that calls the inverse listener on text changes.
        // It runs only under the full-refresh bit, which the constructor sets through
        // invalidateAll, so the first pass always installs it.
        if ((dirtyFlags & 0x80L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.cashoutEdMoney, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, cashoutEdMoneyandroidTextAttrChanged);
        }
        // TextViewBindingAdapter.setText skips text that already matches the field. This ends the
        // loop in which typed text goes into the LiveData, the LiveData sets 0x10, and the rebind
        // writes the same text back.
        if ((dirtyFlags & 0xb0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cashoutEdMoney, money2);
        }
        if ((dirtyFlags & 0xa2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, serviceServiceValue);
        }
        if ((dirtyFlags & 0xe2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, convertDoubleToYuanServiceServiceMoney);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, convertDoubleToYuanServiceRealMoney);
        }
        if ((dirtyFlags & 0xa4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, wxNickName);
        }
        if ((dirtyFlags & 0xa8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, zfbNickName);
        }
    }
    /**
     * Called when the amount field's text changes. It reads mViewmodel at call time, so it follows
     * the current view model without being reinstalled.
     */
    private androidx.databinding.InverseBindingListener cashoutEdMoneyandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.getCashOutMoney().getValue(): the typed text goes back into the LiveData
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(cashoutEdMoney);
            com.obrador.business.ui.cashout.viewmodel.CashOutViewModel viewmodel = mViewmodel;
            // With no view model, the typed text is dropped.
            if (viewmodel != null) {
                androidx.lifecycle.LiveData<java.lang.String> moneyLiveData = viewmodel.getCashOutMoney();
                // Only a MutableLiveData can take the value back; a read-only LiveData leaves the
                // view model unchanged.
                if (moneyLiveData instanceof androidx.lifecycle.MutableLiveData) {
                    ((androidx.lifecycle.MutableLiveData<java.lang.String>) moneyLiveData).setValue(callbackArg_0);
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): index
        flag 1 (0x2L): service
        flag 2 (0x4L): wx
        flag 3 (0x8L): zfb
        flag 4 (0x10L): money
        flag 5 (0x20L): viewmodel
        flag 6 (0x40L): convert
        flag 7 (0x80L): null
    flag mapping end*/
}
