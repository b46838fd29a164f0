/*
 * Fills an income-order row from an IncomeOrderBean and a Convert helper. Each money amount goes
 * through convert.doubleToYuan, is wrapped between a string-resource label and the yuan string,
 * and lands in one of six text views. The pay type goes through convert.payType, while order id,
 * pay time and reward percent use only the bean. setItem and setConvert each set their own dirty
 * bit and request a rebind, and executeBindings recomputes and writes only the view groups those
 * bits touch.
 */
package com.obrador.business.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obrador.business.R;
import com.obrador.business.binding.Convert;
import com.obrador.lib_network.bean.IncomeOrderBean;

public class ItemIncomeOrderBindingImpl extends ItemIncomeOrderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The image view is found by its id and stored in slot 11, the last of the twelve slots that
    // mapBindings allocates. It goes to the base class as incomeImg, and executeBindings never
    // writes it.
    sViewsWithIds.put(R.id.income_img, 11);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final TextView mboundView1;

  @NonNull
  private final TextView mboundView10;

  @NonNull
  private final TextView mboundView3;

  @NonNull
  private final TextView mboundView4;

  @NonNull
  private final TextView mboundView5;

  @NonNull
  private final TextView mboundView6;

  @NonNull
  private final TextView mboundView7;

  @NonNull
  private final TextView mboundView9;

  public ItemIncomeOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private ItemIncomeOrderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots 2, 8 and 11 become the public fields incomePayType, orderRewardPercent and incomeImg,
    // and the other slots become private views. Of the captured views, only incomeImg skips
    // setTag(null).
    super(bindingComponent, root, 0, (android.widget.ImageView) bindings[11], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[8]
        );
    this.incomePayType.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView10 = (android.widget.TextView) bindings[10];
    this.mboundView10.setTag(null);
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
    this.mboundView9 = (android.widget.TextView) bindings[9];
    this.mboundView9.setTag(null);
    this.orderRewardPercent.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the full-refresh bit, above the item bit 0x1 and the convert bit 0x2, so both
        // masks in executeBindings (0x7 and 0x5) contain it.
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
    // Ids 5 and 3 match the ids that setItem and setConvert pass to notifyPropertyChanged, and any
    // other id returns false. A value of the wrong type throws ClassCastException at the cast.
    if (5 == variableId) {
      setItem((com.obrador.lib_network.bean.IncomeOrderBean) variable);
    } else if (3 == variableId) {
      setConvert((com.obrador.business.binding.Convert) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable IncomeOrderBean Item) {
    this.mItem = Item;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  public void setConvert(@Nullable Convert Convert) {
    this.mConvert = Convert;
    synchronized(this) {
        // Only bit 0x2 is set. A convert change alone therefore refreshes the 0x7 group (amounts
        // and pay type) and skips the 0x5 group, whose text does not use convert.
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
      // The snapshot and the reset share one lock. A setter running during the pass sets new bits
      // and schedules another pass instead of having its bits cleared here.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    IncomeOrderBean item = mItem;
    String itemOrderId = null;
    java.lang.String stringUtilsDoubleToYuanItemDiscountMoney = null;
    double itemRewardPercent = 0;
    java.lang.String orderRewardPercentText = null;
    double itemRealMoney = 0;
    String itemPayTime = null;
    java.lang.String stringUtilsDoubleToYuanItemRealMoney = null;
    java.lang.String stringUtilsDoubleToYuanItemRentMoney = null;
    java.lang.String stringUtilsDoubleToYuanItemUserRewardMoney = null;
    double itemRentMoney = 0;
    double itemUserRewardMoney = 0;
    double itemDiscountMoney = 0;
    double itemUserRefundMoney = 0;
    double itemRefundMoney = 0;
    java.lang.String stringUtilsDoubleToYuanItemUserRefundMoney = null;
    int itemPayType = 0;
    java.lang.String payType = null;
    java.lang.String stringUtilsDoubleToYuanItemRefundMoney = null;
    Convert convert = mConvert;

    // This block runs when the item, convert or full-refresh bit is set, because every amount
    // needs both the bean's value and convert to format it. Labels and the yuan suffix are read
    // from each target view's own Resources.
    if ((dirtyFlags & 0x7L) != 0) {


      // With a null item every amount stays 0.0 and the pay type stays 0, and those defaults are
      // still passed to convert when convert is present.
      if (item != null) {
        // read item.discountMoney
        itemDiscountMoney = item.getDiscountMoney();
        // read item.realMoney
        itemRealMoney = item.getRealMoney();
        // read item.rentMoney
        itemRentMoney = item.getRentMoney();
        // read item.userRewardMoney
        itemUserRewardMoney = item.getUserRewardMoney();
        // read item.userRefundMoney
        itemUserRefundMoney = item.getUserRefundMoney();
        // read item.payType
        itemPayType = item.getPayType();
        // read item.refundMoney
        itemRefundMoney = item.getRefundMoney();
      }


      // With a null convert every formatted amount and payType stay null. The concatenations that
      // follow then build label + "null" + yuan through Java string concatenation, and
      // incomePayType is given null.
      if (convert != null) {
        // read convert.doubleToYuan(item.discountMoney)
        stringUtilsDoubleToYuanItemDiscountMoney = convert.doubleToYuan(itemDiscountMoney);
        // read convert.doubleToYuan(item.realMoney)
        stringUtilsDoubleToYuanItemRealMoney = convert.doubleToYuan(itemRealMoney);
        // read convert.doubleToYuan(item.rentMoney)
        stringUtilsDoubleToYuanItemRentMoney = convert.doubleToYuan(itemRentMoney);
        // read convert.doubleToYuan(item.userRewardMoney)
        stringUtilsDoubleToYuanItemUserRewardMoney = convert.doubleToYuan(itemUserRewardMoney);
        // read convert.doubleToYuan(item.userRefundMoney)
        stringUtilsDoubleToYuanItemUserRefundMoney = convert.doubleToYuan(itemUserRefundMoney);
        // read convert.payType(item.payType)
        payType = convert.payType(itemPayType);
        // read convert.doubleToYuan(item.refundMoney)
        stringUtilsDoubleToYuanItemRefundMoney = convert.doubleToYuan(itemRefundMoney);
      }
      // read @string/discountMoney + convert.doubleToYuan(item.discountMoney)
      stringUtilsDoubleToYuanItemDiscountMoney = mboundView6.getResources().getString(R.string.discountMoney) + stringUtilsDoubleToYuanItemDiscountMoney;
      // read @string/realMoney + convert.doubleToYuan(item.realMoney)
      stringUtilsDoubleToYuanItemRealMoney = mboundView4.getResources().getString(R.string.realMoney) + stringUtilsDoubleToYuanItemRealMoney;
      // read @string/orderMoney + convert.doubleToYuan(item.rentMoney)
      stringUtilsDoubleToYuanItemRentMoney = mboundView3.getResources().getString(R.string.orderMoney) + stringUtilsDoubleToYuanItemRentMoney;
      // read @string/userRewardMoney + convert.doubleToYuan(item.userRewardMoney)
      stringUtilsDoubleToYuanItemUserRewardMoney = mboundView5.getResources().getString(R.string.userRewardMoney) + stringUtilsDoubleToYuanItemUserRewardMoney;
      // read @string/refundIncome + convert.doubleToYuan(item.userRefundMoney)
      stringUtilsDoubleToYuanItemUserRefundMoney = mboundView9.getResources().getString(R.string.refundIncome) + stringUtilsDoubleToYuanItemUserRefundMoney;
      // read @string/refundMoney + convert.doubleToYuan(item.refundMoney)
      stringUtilsDoubleToYuanItemRefundMoney = mboundView7.getResources().getString(R.string.refundMoney) + stringUtilsDoubleToYuanItemRefundMoney;
      // read stringUtilsDoubleToYuanItemDiscountMoney + @string/yuan
      stringUtilsDoubleToYuanItemDiscountMoney = stringUtilsDoubleToYuanItemDiscountMoney + mboundView6.getResources().getString(R.string.yuan);
      // read stringUtilsDoubleToYuanItemRealMoney + @string/yuan
      stringUtilsDoubleToYuanItemRealMoney = stringUtilsDoubleToYuanItemRealMoney + mboundView4.getResources().getString(R.string.yuan);
      // read stringUtilsDoubleToYuanItemRentMoney + @string/yuan
      stringUtilsDoubleToYuanItemRentMoney = stringUtilsDoubleToYuanItemRentMoney + mboundView3.getResources().getString(R.string.yuan);
      // read stringUtilsDoubleToYuanItemUserRewardMoney + @string/yuan
      stringUtilsDoubleToYuanItemUserRewardMoney = stringUtilsDoubleToYuanItemUserRewardMoney + mboundView5.getResources().getString(R.string.yuan);
      // read stringUtilsDoubleToYuanItemUserRefundMoney + @string/yuan
      stringUtilsDoubleToYuanItemUserRefundMoney = stringUtilsDoubleToYuanItemUserRefundMoney + mboundView9.getResources().getString(R.string.yuan);
      // read stringUtilsDoubleToYuanItemRefundMoney + @string/yuan
      stringUtilsDoubleToYuanItemRefundMoney = stringUtilsDoubleToYuanItemRefundMoney + mboundView7.getResources().getString(R.string.yuan);
    }
    // Mask 0x5 is item or full refresh. Example: flags 0x2 (a convert change only) give 0x2 & 0x5
    // = 0, so this block and the matching writes below are both skipped, and the item-only views
    // keep their current text.
    if ((dirtyFlags & 0x5L) != 0) {


      // The percent is a double appended as-is: 12.5 gives label + "12.5" + percent, and 10 gives
      // "10.0". A null item leaves the percent at 0, shown as "0.0", and turns the pay time into
      // label + "null".
      if (item != null) {
        // read item.orderRewardPercent
        itemRewardPercent = item.getOrderRewardPercent();
        // read item.orderId
        itemOrderId = item.getOrderId();
        // read item.payTime
        itemPayTime = item.getPayTime();
      }
      // read @string/orderRewardPercent + item.orderRewardPercent
      orderRewardPercentText = orderRewardPercent.getResources().getString(R.string.orderRewardPercent) + itemRewardPercent;
      // read @string/payTime + item.payTime
      itemPayTime = mboundView10.getResources().getString(R.string.payTime) + itemPayTime;
      // read orderRewardPercentText + @string/percent
      orderRewardPercentText = orderRewardPercentText + orderRewardPercent.getResources().getString(R.string.percent);
    }
    // Each write block uses the same mask as its compute block, so every string written here was
    // computed earlier in the same pass.
    if ((dirtyFlags & 0x7L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.incomePayType, payType);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stringUtilsDoubleToYuanItemRentMoney);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, stringUtilsDoubleToYuanItemRealMoney);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, stringUtilsDoubleToYuanItemUserRewardMoney);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, stringUtilsDoubleToYuanItemDiscountMoney);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, stringUtilsDoubleToYuanItemRefundMoney);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, stringUtilsDoubleToYuanItemUserRefundMoney);
    }
    // Order id, pay time and reward percent depend only on the item, so these three views are
    // written under the item mask.
    if ((dirtyFlags & 0x5L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemOrderId);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, itemPayTime);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderRewardPercent, orderRewardPercentText);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): convert
  flag mapping end*/
}
