/*
 * Maps Android layout resource ids and root-view tag strings to the data-binding classes for 118
 * layouts of this module. A static SparseIntArray turns each R.layout id into a dense local number
 * from 1 to 118. getDataBinder switches on that number, checks the root view's tag against one
 * exact string, and constructs the matching BindingImpl. getLayoutId runs the reverse path, from
 * tag string to R.layout id, through a map built on first use, while convertBrIdToString turns a
 * small binding variable id into its name. collectDependencies hands back two further mappers for
 * layouts and ids this class does not hold itself.
 */
package com.obrador.business;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obrador.business.databinding.ActivityActiveMyBindingImpl;
import com.obrador.business.databinding.ActivityAgentAddBindingImpl;
import com.obrador.business.databinding.ActivityAgentConditionBindingImpl;
import com.obrador.business.databinding.ActivityAgentDetailBindingImpl;
import com.obrador.business.databinding.ActivityAgentDeviceBindingImpl;
import com.obrador.business.databinding.ActivityAgentDeviceConditionBindingImpl;
import com.obrador.business.databinding.ActivityApplyDeviceDetailBindingImpl;
import com.obrador.business.databinding.ActivityApplyFractionDetailBindingImpl;
import com.obrador.business.databinding.ActivityBackMoneyBindingImpl;
import com.obrador.business.databinding.ActivityBackMoneySureBindingImpl;
import com.obrador.business.databinding.ActivityBillBindingImpl;
import com.obrador.business.databinding.ActivityBusinessDetailBindingImpl;
import com.obrador.business.databinding.ActivityBusinessUpdateBindingImpl;
import com.obrador.business.databinding.ActivityCashoutBindingImpl;
import com.obrador.business.databinding.ActivityDepositDetailBindingImpl;
import com.obrador.business.databinding.ActivityDeviceBindingImpl;
import com.obrador.business.databinding.ActivityDeviceEditSubmitBindingImpl;
import com.obrador.business.databinding.ActivityEditStoreBindingImpl;
import com.obrador.business.databinding.ActivityFractionOrderBindingImpl;
import com.obrador.business.databinding.ActivityIncomeDataBindingImpl;
import com.obrador.business.databinding.ActivityInstalmentsBillBindingImpl;
import com.obrador.business.databinding.ActivityInstalmentsPerPayBindingImpl;
import com.obrador.business.databinding.ActivityInstalmentsSureBindingImpl;
import com.obrador.business.databinding.ActivityOrderApplyBindingImpl;
import com.obrador.business.databinding.ActivityOrderDetailBindingImpl;
import com.obrador.business.databinding.ActivityOrderLineDetailBindingImpl;
import com.obrador.business.databinding.ActivityOrderRefundBindingImpl;
import com.obrador.business.databinding.ActivityPriceEditBindingImpl;
import com.obrador.business.databinding.ActivityPurchaseOrderDetailBindingImpl;
import com.obrador.business.databinding.ActivitySignSearchBindingImpl;
import com.obrador.business.databinding.ActivityStaffDetailBindingImpl;
import com.obrador.business.databinding.ActivityStaffStoreDetailBindingImpl;
import com.obrador.business.databinding.ActivityStorePriceEditBindingImpl;
import com.obrador.business.databinding.FragmentHomeBindingImpl;
import com.obrador.business.databinding.FragmentPurchaseSubmitBindingImpl;
import com.obrador.business.databinding.FragmentSearchDetailBindingImpl;
import com.obrador.business.databinding.FragmentSginMsgBindingImpl;
import com.obrador.business.databinding.FragmentStoreDetailBindingImpl;
import com.obrador.business.databinding.ItemActiveOrderBindingImpl;
import com.obrador.business.databinding.ItemAddressBindingImpl;
import com.obrador.business.databinding.ItemAgentDeviceBillBindingImpl;
import com.obrador.business.databinding.ItemAllocationAgentBindingImpl;
import com.obrador.business.databinding.ItemAllocationDeviceBindingImpl;
import com.obrador.business.databinding.ItemAllocationIndexBindingImpl;
import com.obrador.business.databinding.ItemApplyBindingImpl;
import com.obrador.business.databinding.ItemApplyDeviceBindingImpl;
import com.obrador.business.databinding.ItemApplyFractionBindingImpl;
import com.obrador.business.databinding.ItemApprovalBindingImpl;
import com.obrador.business.databinding.ItemAssembleChooseBindingImpl;
import com.obrador.business.databinding.ItemAssetsStatisticsBindingImpl;
import com.obrador.business.databinding.ItemBillDetailBindingImpl;
import com.obrador.business.databinding.ItemBillDeviceDetailBindingImpl;
import com.obrador.business.databinding.ItemBillDeviceDetailChildBindingImpl;
import com.obrador.business.databinding.ItemCollegeBindingImpl;
import com.obrador.business.databinding.ItemDepositBindingImpl;
import com.obrador.business.databinding.ItemDepositDetailBindingImpl;
import com.obrador.business.databinding.ItemDepositReportBindingImpl;
import com.obrador.business.databinding.ItemDepositReportChildBindingImpl;
import com.obrador.business.databinding.ItemDepositeReportDetailBindingImpl;
import com.obrador.business.databinding.ItemDeviceApplyBindingImpl;
import com.obrador.business.databinding.ItemDeviceChooseBindingImpl;
import com.obrador.business.databinding.ItemDeviceDetailRecyclerBindingImpl;
import com.obrador.business.databinding.ItemDeviceDispatchBindingImpl;
import com.obrador.business.databinding.ItemDeviceLineBindingImpl;
import com.obrador.business.databinding.ItemDeviceLockBindingImpl;
import com.obrador.business.databinding.ItemDeviceLockDeviceBindingImpl;
import com.obrador.business.databinding.ItemDeviceLockSoltBindingImpl;
import com.obrador.business.databinding.ItemDeviceManagerPowerBindingImpl;
import com.obrador.business.databinding.ItemDeviceNotOrderChildeBindingImpl;
import com.obrador.business.databinding.ItemDeviceNotPowerBindingImpl;
import com.obrador.business.databinding.ItemDeviceNotPowerChildeBindingImpl;
import com.obrador.business.databinding.ItemDevicePowerBindingImpl;
import com.obrador.business.databinding.ItemDevicePowerConfigBindingImpl;
import com.obrador.business.databinding.ItemDeviceRecycleHeadBindingImpl;
import com.obrador.business.databinding.ItemDeviceRecycleNumBindingImpl;
import com.obrador.business.databinding.ItemDeviceRecyclerBindingImpl;
import com.obrador.business.databinding.ItemDeviceSlotBindingImpl;
import com.obrador.business.databinding.ItemDeviceTypeBindingImpl;
import com.obrador.business.databinding.ItemFractionBindingImpl;
import com.obrador.business.databinding.ItemFractionDeviceBindingImpl;
import com.obrador.business.databinding.ItemFulfilBindingImpl;
import com.obrador.business.databinding.ItemFulfilDetailBindingImpl;
import com.obrador.business.databinding.ItemFundApplyBindingImpl;
import com.obrador.business.databinding.ItemFundApprovalBindingImpl;
import com.obrador.business.databinding.ItemIdelDeviceBindingImpl;
import com.obrador.business.databinding.ItemIncomeOrderBindingImpl;
import com.obrador.business.databinding.ItemIncomePayBindingImpl;
import com.obrador.business.databinding.ItemInstalmentSureBindingImpl;
import com.obrador.business.databinding.ItemInstalmentWaitBindingImpl;
import com.obrador.business.databinding.ItemInstalmentsBillBindingImpl;
import com.obrador.business.databinding.ItemMessageBindingImpl;
import com.obrador.business.databinding.ItemMybillBindingImpl;
import com.obrador.business.databinding.ItemOfflineDeviceBindingImpl;
import com.obrador.business.databinding.ItemOnlineDeviceBindingImpl;
import com.obrador.business.databinding.ItemOperateBusinessBindingImpl;
import com.obrador.business.databinding.ItemOperateDeviceBindingImpl;
import com.obrador.business.databinding.ItemOperateStoreBindingImpl;
import com.obrador.business.databinding.ItemOperateStoreChildBindingImpl;
import com.obrador.business.databinding.ItemOrderEndBindingImpl;
import com.obrador.business.databinding.ItemOrderRefundBindingImpl;
import com.obrador.business.databinding.ItemOrderedBindingImpl;
import com.obrador.business.databinding.ItemOrderingBindingImpl;
import com.obrador.business.databinding.ItemPurchaseBuyBindingImpl;
import com.obrador.business.databinding.ItemPurchaseDeviceBindingImpl;
import com.obrador.business.databinding.ItemRefundDetailBindingImpl;
import com.obrador.business.databinding.ItemStackIdelDeviceBindingImpl;
import com.obrador.business.databinding.ItemStaffAchievementChildBindingImpl;
import com.obrador.business.databinding.ItemStaffBindingImpl;
import com.obrador.business.databinding.ItemStaffDeviceManagerBindingImpl;
import com.obrador.business.databinding.ItemStaffDeviceStatisticsBindingImpl;
import com.obrador.business.databinding.ItemStaffReportBindingImpl;
import com.obrador.business.databinding.ItemStaffReportChildBindingImpl;
import com.obrador.business.databinding.ItemStoreBindingImpl;
import com.obrador.business.databinding.ItemStoreDeviceManagerBindingImpl;
import com.obrador.business.databinding.ItemStorePriceChooseBindingImpl;
import com.obrador.business.databinding.ItemStoreTypeBindingImpl;
import com.obrador.business.databinding.ItemVipApplyBindingImpl;
import com.obrador.business.databinding.ItemVipBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * All lookups read static tables that are filled once, when this class or one of its nested
 * holders is first initialized. Instances therefore carry no state, and any two of them give the
 * same answers. A layout is fully handled only when it appears in four places kept in step: a
 * LAYOUT_ constant, an INTERNAL_LAYOUT_ID_LOOKUP entry, a switch case with its tag string, and an
 * InnerLayoutIdLookup key for the reverse direction.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1, not 0, because INTERNAL_LAYOUT_ID_LOOKUP.get returns 0 for an
   * unregistered resource id, and getDataBinder treats only values above 0 as known. A constant of
   * 0 would make its layout look exactly like a missing one, and its binding would never be built.
   */
  private static final int LAYOUT_ACTIVITYACTIVEMY = 1;

  /**
   * Each value must be unique among the LAYOUT_ constants because they all serve as case labels in
   * one switch. Java rejects two case labels with equal values, so a duplicate fails to compile
   * instead of quietly sending two layouts to one binding.
   */
  private static final int LAYOUT_ACTIVITYAGENTADD = 2;

  /**
   * Activity layouts are numbered 1 to 33 in the sorted order of their layout names, which is also
   * the order of the puts into INTERNAL_LAYOUT_ID_LOOKUP further down.
   */
  private static final int LAYOUT_ACTIVITYAGENTCONDITION = 3;

  private static final int LAYOUT_ACTIVITYAGENTDETAIL = 4;

  private static final int LAYOUT_ACTIVITYAGENTDEVICE = 5;

  private static final int LAYOUT_ACTIVITYAGENTDEVICECONDITION = 6;

  private static final int LAYOUT_ACTIVITYAPPLYDEVICEDETAIL = 7;

  private static final int LAYOUT_ACTIVITYAPPLYFRACTIONDETAIL = 8;

  private static final int LAYOUT_ACTIVITYBACKMONEY = 9;

  private static final int LAYOUT_ACTIVITYBACKMONEYSURE = 10;

  private static final int LAYOUT_ACTIVITYBILL = 11;

  private static final int LAYOUT_ACTIVITYBUSINESSDETAIL = 12;

  private static final int LAYOUT_ACTIVITYBUSINESSUPDATE = 13;

  private static final int LAYOUT_ACTIVITYCASHOUT = 14;

  private static final int LAYOUT_ACTIVITYDEPOSITDETAIL = 15;

  /**
   * activity_device is a prefix of activity_device_edit_submit, so it sorts first and takes 16,
   * and the longer name takes 17.
   */
  private static final int LAYOUT_ACTIVITYDEVICE = 16;

  private static final int LAYOUT_ACTIVITYDEVICEEDITSUBMIT = 17;

  private static final int LAYOUT_ACTIVITYEDITSTORE = 18;

  private static final int LAYOUT_ACTIVITYFRACTIONORDER = 19;

  private static final int LAYOUT_ACTIVITYINCOMEDATA = 20;

  private static final int LAYOUT_ACTIVITYINSTALMENTSBILL = 21;

  private static final int LAYOUT_ACTIVITYINSTALMENTSPERPAY = 22;

  private static final int LAYOUT_ACTIVITYINSTALMENTSSURE = 23;

  private static final int LAYOUT_ACTIVITYORDERAPPLY = 24;

  private static final int LAYOUT_ACTIVITYORDERDETAIL = 25;

  private static final int LAYOUT_ACTIVITYORDERLINEDETAIL = 26;

  private static final int LAYOUT_ACTIVITYORDERREFUND = 27;

  private static final int LAYOUT_ACTIVITYPRICEEDIT = 28;

  private static final int LAYOUT_ACTIVITYPURCHASEORDERDETAIL = 29;

  private static final int LAYOUT_ACTIVITYSIGNSEARCH = 30;

  private static final int LAYOUT_ACTIVITYSTAFFDETAIL = 31;

  private static final int LAYOUT_ACTIVITYSTAFFSTOREDETAIL = 32;

  /**
   * 33 is the last activity value. The next number goes to the first fragment layout, so
   * activities, fragments and items share one unbroken range.
   */
  private static final int LAYOUT_ACTIVITYSTOREPRICEEDIT = 33;

  /**
   * Fragment layouts take 34 to 38, between the activities and the item layouts. The numbers only
   * identify entries within this class and say nothing about the layouts themselves.
   */
  private static final int LAYOUT_FRAGMENTHOME = 34;

  private static final int LAYOUT_FRAGMENTPURCHASESUBMIT = 35;

  private static final int LAYOUT_FRAGMENTSEARCHDETAIL = 36;

  private static final int LAYOUT_FRAGMENTSGINMSG = 37;

  /**
   * 38 closes the fragment range. getDataBinder needs each value to be positive and distinct, not
   * contiguous, but this range has no gaps.
   */
  private static final int LAYOUT_FRAGMENTSTOREDETAIL = 38;

  /**
   * Item layouts run from 39 to 118, eighty entries and the largest group, still numbered by the
   * sorted order of the layout names.
   */
  private static final int LAYOUT_ITEMACTIVEORDER = 39;

  private static final int LAYOUT_ITEMADDRESS = 40;

  private static final int LAYOUT_ITEMAGENTDEVICEBILL = 41;

  private static final int LAYOUT_ITEMALLOCATIONAGENT = 42;

  private static final int LAYOUT_ITEMALLOCATIONDEVICE = 43;

  private static final int LAYOUT_ITEMALLOCATIONINDEX = 44;

  private static final int LAYOUT_ITEMAPPLY = 45;

  private static final int LAYOUT_ITEMAPPLYDEVICE = 46;

  private static final int LAYOUT_ITEMAPPLYFRACTION = 47;

  private static final int LAYOUT_ITEMAPPROVAL = 48;

  private static final int LAYOUT_ITEMASSEMBLECHOOSE = 49;

  private static final int LAYOUT_ITEMASSETSSTATISTICS = 50;

  private static final int LAYOUT_ITEMBILLDETAIL = 51;

  private static final int LAYOUT_ITEMBILLDEVICEDETAIL = 52;

  private static final int LAYOUT_ITEMBILLDEVICEDETAILCHILD = 53;

  private static final int LAYOUT_ITEMCOLLEGE = 54;

  private static final int LAYOUT_ITEMDEPOSIT = 55;

  private static final int LAYOUT_ITEMDEPOSITDETAIL = 56;

  /**
   * Value 59 is declared before 57 and 58 because the constants are listed by their own spelling,
   * and DEPOSITE sorts before DEPOSITR. The numbers follow the layout names instead:
   * item_deposit_report and item_deposit_report_child sort before item_deposite_report_detail,
   * since an underscore comes before the letter e. Declaration order has no effect; only the value
   * matters.
   */
  private static final int LAYOUT_ITEMDEPOSITEREPORTDETAIL = 59;

  /**
   * 57 goes with item_deposit_report. Its put, its switch case and its tag all have to name the
   * same layout, whatever line this constant sits on.
   */
  private static final int LAYOUT_ITEMDEPOSITREPORT = 57;

  /**
   * 58 sits between the report layout at 57 and item_deposite_report_detail at 59 in name order,
   * even though it is declared after the constant holding 59.
   */
  private static final int LAYOUT_ITEMDEPOSITREPORTCHILD = 58;

  private static final int LAYOUT_ITEMDEVICEAPPLY = 60;

  private static final int LAYOUT_ITEMDEVICECHOOSE = 61;

  private static final int LAYOUT_ITEMDEVICEDETAILRECYCLER = 62;

  private static final int LAYOUT_ITEMDEVICEDISPATCH = 63;

  private static final int LAYOUT_ITEMDEVICELINE = 64;

  private static final int LAYOUT_ITEMDEVICELOCK = 65;

  private static final int LAYOUT_ITEMDEVICELOCKDEVICE = 66;

  private static final int LAYOUT_ITEMDEVICELOCKSOLT = 67;

  private static final int LAYOUT_ITEMDEVICEMANAGERPOWER = 68;

  private static final int LAYOUT_ITEMDEVICENOTORDERCHILDE = 69;

  private static final int LAYOUT_ITEMDEVICENOTPOWER = 70;

  private static final int LAYOUT_ITEMDEVICENOTPOWERCHILDE = 71;

  private static final int LAYOUT_ITEMDEVICEPOWER = 72;

  private static final int LAYOUT_ITEMDEVICEPOWERCONFIG = 73;

  private static final int LAYOUT_ITEMDEVICERECYCLEHEAD = 74;

  private static final int LAYOUT_ITEMDEVICERECYCLENUM = 75;

  private static final int LAYOUT_ITEMDEVICERECYCLER = 76;

  private static final int LAYOUT_ITEMDEVICESLOT = 77;

  private static final int LAYOUT_ITEMDEVICETYPE = 78;

  private static final int LAYOUT_ITEMFRACTION = 79;

  private static final int LAYOUT_ITEMFRACTIONDEVICE = 80;

  private static final int LAYOUT_ITEMFULFIL = 81;

  private static final int LAYOUT_ITEMFULFILDETAIL = 82;

  private static final int LAYOUT_ITEMFUNDAPPLY = 83;

  private static final int LAYOUT_ITEMFUNDAPPROVAL = 84;

  private static final int LAYOUT_ITEMIDELDEVICE = 85;

  private static final int LAYOUT_ITEMINCOMEORDER = 86;

  private static final int LAYOUT_ITEMINCOMEPAY = 87;

  /**
   * 90 is declared ahead of 88 and 89 for the same reason as the deposit constants. Among the
   * constant names, INSTALMENTSBILL sorts first, but among the layout names, item_instalment_sure
   * and item_instalment_wait come before item_instalments_bill.
   */
  private static final int LAYOUT_ITEMINSTALMENTSBILL = 90;

  /**
   * 88 belongs to item_instalment_sure, the first of the three instalment item layouts in name
   * order.
   */
  private static final int LAYOUT_ITEMINSTALMENTSURE = 88;

  /**
   * 89 belongs to item_instalment_wait. The switch below places its case before the one for 90,
   * but case order does not affect which case is chosen.
   */
  private static final int LAYOUT_ITEMINSTALMENTWAIT = 89;

  /**
   * 91 resumes the plain ascending sequence after the 88 to 90 block, whose declaration order
   * differs from its numeric order.
   */
  private static final int LAYOUT_ITEMMESSAGE = 91;

  private static final int LAYOUT_ITEMMYBILL = 92;

  private static final int LAYOUT_ITEMOFFLINEDEVICE = 93;

  private static final int LAYOUT_ITEMONLINEDEVICE = 94;

  private static final int LAYOUT_ITEMOPERATEBUSINESS = 95;

  private static final int LAYOUT_ITEMOPERATEDEVICE = 96;

  private static final int LAYOUT_ITEMOPERATESTORE = 97;

  private static final int LAYOUT_ITEMOPERATESTORECHILD = 98;

  /**
   * Here the four order constants are declared as 101, 99, 102 and 100. Their layout names sort as
   * item_order_end, item_order_refund, item_ordered, item_ordering, which gives the numbers 99 to
   * 102 in that order, while the constant names sort ORDERED, ORDEREND, ORDERING, ORDERREFUND.
   */
  private static final int LAYOUT_ITEMORDERED = 101;

  /**
   * 99 is the lowest of the four order constants because item_order_end is the first of their
   * layout names in sorted order.
   */
  private static final int LAYOUT_ITEMORDEREND = 99;

  /**
   * 102 goes with item_ordering, the last of the four order layouts in name order.
   */
  private static final int LAYOUT_ITEMORDERING = 102;

  /**
   * 100 goes with item_order_refund, which sorts right after item_order_end.
   */
  private static final int LAYOUT_ITEMORDERREFUND = 100;

  /**
   * 103 resumes the plain sequence after the order constants 99 to 102.
   */
  private static final int LAYOUT_ITEMPURCHASEBUY = 103;

  private static final int LAYOUT_ITEMPURCHASEDEVICE = 104;

  private static final int LAYOUT_ITEMREFUNDDETAIL = 105;

  private static final int LAYOUT_ITEMSTACKIDELDEVICE = 106;

  private static final int LAYOUT_ITEMSTAFF = 107;

  private static final int LAYOUT_ITEMSTAFFACHIEVEMENTCHILD = 108;

  private static final int LAYOUT_ITEMSTAFFDEVICEMANAGER = 109;

  private static final int LAYOUT_ITEMSTAFFDEVICESTATISTICS = 110;

  private static final int LAYOUT_ITEMSTAFFREPORT = 111;

  private static final int LAYOUT_ITEMSTAFFREPORTCHILD = 112;

  private static final int LAYOUT_ITEMSTORE = 113;

  private static final int LAYOUT_ITEMSTOREDEVICEMANAGER = 114;

  private static final int LAYOUT_ITEMSTOREPRICECHOOSE = 115;

  private static final int LAYOUT_ITEMSTORETYPE = 116;

  /**
   * item_vip is a prefix of item_vip_apply, so it sorts first and takes 117.
   */
  private static final int LAYOUT_ITEMVIP = 117;

  /**
   * 118 is the highest value and equals the number of layouts this mapper registers. It matches
   * the capacity 118 given to INTERNAL_LAYOUT_ID_LOOKUP and to InnerLayoutIdLookup.sKeys.
   */
  private static final int LAYOUT_ITEMVIPAPPLY = 118;

  /**
   * Sparse map from R.layout resource id to local number. Resource ids are large, scattered ints
   * that cannot index an array directly; SparseIntArray keeps its keys sorted and finds one by
   * binary search. get on an absent key returns 0, which getDataBinder reads as unknown. The 118
   * is the initial capacity, equal to the number of puts below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(118);

  static {
    // Each put pairs one layout resource with its constant. If a put is missing, getDataBinder
    // returns null for that layout even though its case still exists. If two resources share a
    // constant, both reach the same case, and the one whose views carry the other tag throws.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_active_my, LAYOUT_ACTIVITYACTIVEMY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_agent_add, LAYOUT_ACTIVITYAGENTADD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_agent_condition, LAYOUT_ACTIVITYAGENTCONDITION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_agent_detail, LAYOUT_ACTIVITYAGENTDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_agent_device, LAYOUT_ACTIVITYAGENTDEVICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_agent_device_condition, LAYOUT_ACTIVITYAGENTDEVICECONDITION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apply_device_detail, LAYOUT_ACTIVITYAPPLYDEVICEDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apply_fraction_detail, LAYOUT_ACTIVITYAPPLYFRACTIONDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_back_money, LAYOUT_ACTIVITYBACKMONEY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_back_money_sure, LAYOUT_ACTIVITYBACKMONEYSURE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bill, LAYOUT_ACTIVITYBILL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_business_detail, LAYOUT_ACTIVITYBUSINESSDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_business_update, LAYOUT_ACTIVITYBUSINESSUPDATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cashout, LAYOUT_ACTIVITYCASHOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_deposit_detail, LAYOUT_ACTIVITYDEPOSITDETAIL);
        // Registers the shorter of the two activity_device names under 16. The lookup is keyed by
        // resource id, not by name, so prefixes do not collide.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device, LAYOUT_ACTIVITYDEVICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_edit_submit, LAYOUT_ACTIVITYDEVICEEDITSUBMIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_store, LAYOUT_ACTIVITYEDITSTORE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fraction_order, LAYOUT_ACTIVITYFRACTIONORDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_income_data, LAYOUT_ACTIVITYINCOMEDATA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_instalments_bill, LAYOUT_ACTIVITYINSTALMENTSBILL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_instalments_per_pay, LAYOUT_ACTIVITYINSTALMENTSPERPAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_instalments_sure, LAYOUT_ACTIVITYINSTALMENTSSURE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_apply, LAYOUT_ACTIVITYORDERAPPLY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_detail, LAYOUT_ACTIVITYORDERDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_line_detail, LAYOUT_ACTIVITYORDERLINEDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_refund, LAYOUT_ACTIVITYORDERREFUND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_price_edit, LAYOUT_ACTIVITYPRICEEDIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_purchase_order_detail, LAYOUT_ACTIVITYPURCHASEORDERDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_search, LAYOUT_ACTIVITYSIGNSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_staff_detail, LAYOUT_ACTIVITYSTAFFDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_staff_store_detail, LAYOUT_ACTIVITYSTAFFSTOREDETAIL);
        // Last activity entry. Any new activity layout needs a put here as well as a constant and
        // a case, or getDataBinder returns null for it.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_store_price_edit, LAYOUT_ACTIVITYSTOREPRICEEDIT);
        // Fragment layouts are registered the same way as activities; getDataBinder sees only a
        // resource id and a view, not whether an activity or a fragment inflated it.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_purchase_submit, LAYOUT_FRAGMENTPURCHASESUBMIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_detail, LAYOUT_FRAGMENTSEARCHDETAIL);
        // The layout name is kept exactly as spelled in the resource, because the tag string
        // checked in its case is built from the same name.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sgin_msg, LAYOUT_FRAGMENTSGINMSG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_store_detail, LAYOUT_FRAGMENTSTOREDETAIL);
        // Item layouts start here at 39 and take the rest of the range.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_active_order, LAYOUT_ITEMACTIVEORDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_address, LAYOUT_ITEMADDRESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_agent_device_bill, LAYOUT_ITEMAGENTDEVICEBILL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_allocation_agent, LAYOUT_ITEMALLOCATIONAGENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_allocation_device, LAYOUT_ITEMALLOCATIONDEVICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_allocation_index, LAYOUT_ITEMALLOCATIONINDEX);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_apply, LAYOUT_ITEMAPPLY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_apply_device, LAYOUT_ITEMAPPLYDEVICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_apply_fraction, LAYOUT_ITEMAPPLYFRACTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_approval, LAYOUT_ITEMAPPROVAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_assemble_choose, LAYOUT_ITEMASSEMBLECHOOSE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_assets_statistics, LAYOUT_ITEMASSETSSTATISTICS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bill_detail, LAYOUT_ITEMBILLDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bill_device_detail, LAYOUT_ITEMBILLDEVICEDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bill_device_detail_child, LAYOUT_ITEMBILLDEVICEDETAILCHILD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_college, LAYOUT_ITEMCOLLEGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_deposit, LAYOUT_ITEMDEPOSIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_deposit_detail, LAYOUT_ITEMDEPOSITDETAIL);
        // Registers 57. This put and the next one come before the one for 59, matching the sorted
        // layout names rather than the declaration order of the constants.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_deposit_report, LAYOUT_ITEMDEPOSITREPORT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_deposit_report_child, LAYOUT_ITEMDEPOSITREPORTCHILD);
        // Links item_deposite_report_detail to 59. Only the pairing matters, so getDataBinder
        // behaves the same whatever order the puts run in.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_deposite_report_detail, LAYOUT_ITEMDEPOSITEREPORTDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_device_apply, LAYOUT_ITEMDEVICEAPPLY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_device_choose, LAYOUT_ITEMDEVICECHOOSE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_device_detail_recycler, LAYOUT_ITEMDEVICEDETAILRECYCLER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_device_dispatch, LAYOUT_ITEMDEVICEDISPATCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_device_line, LAYOUT_ITEMDEVICELINE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_device_lock, LAYOUT_ITEMDEVICELOCK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_device_lock_device, LAYOUT_ITEMDEVICELOCKDEVICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_device_lock_solt, LAYOUT_ITEMDEVICELOCKSOLT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_device_manager_power, LAYOUT_ITEMDEVICEMANAGERPOWER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_device_not_order_childe, LAYOUT_ITEMDEVICENOTORDERCHILDE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_device_not_power, LAYOUT_ITEMDEVICENOTPOWER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_device_not_power_childe, LAYOUT_ITEMDEVICENOTPOWERCHILDE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_device_power, LAYOUT_ITEMDEVICEPOWER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_device_power_config, LAYOUT_ITEMDEVICEPOWERCONFIG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_device_recycle_head, LAYOUT_ITEMDEVICERECYCLEHEAD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_device_recycle_num, LAYOUT_ITEMDEVICERECYCLENUM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_device_recycler, LAYOUT_ITEMDEVICERECYCLER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_device_slot, LAYOUT_ITEMDEVICESLOT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_device_type, LAYOUT_ITEMDEVICETYPE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fraction, LAYOUT_ITEMFRACTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fraction_device, LAYOUT_ITEMFRACTIONDEVICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fulfil, LAYOUT_ITEMFULFIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fulfil_detail, LAYOUT_ITEMFULFILDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fund_apply, LAYOUT_ITEMFUNDAPPLY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fund_approval, LAYOUT_ITEMFUNDAPPROVAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_idel_device, LAYOUT_ITEMIDELDEVICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_income_order, LAYOUT_ITEMINCOMEORDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_income_pay, LAYOUT_ITEMINCOMEPAY);
        // item_instalment_sure is put with 88. Together with the next two lines this restores
        // numeric order, even though the constants were declared starting with 90.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_instalment_sure, LAYOUT_ITEMINSTALMENTSURE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_instalment_wait, LAYOUT_ITEMINSTALMENTWAIT);
        // item_instalments_bill is paired with 90, the constant declared ahead of 88 and 89.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_instalments_bill, LAYOUT_ITEMINSTALMENTSBILL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message, LAYOUT_ITEMMESSAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mybill, LAYOUT_ITEMMYBILL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_offline_device, LAYOUT_ITEMOFFLINEDEVICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_online_device, LAYOUT_ITEMONLINEDEVICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_operate_business, LAYOUT_ITEMOPERATEBUSINESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_operate_device, LAYOUT_ITEMOPERATEDEVICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_operate_store, LAYOUT_ITEMOPERATESTORE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_operate_store_child, LAYOUT_ITEMOPERATESTORECHILD);
        // The four order layouts are put in name order with the values 99, 100, 101 and 102, in
        // turn.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_end, LAYOUT_ITEMORDEREND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_refund, LAYOUT_ITEMORDERREFUND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ordered, LAYOUT_ITEMORDERED);
        // item_ordering takes 102, the highest of the order block. It is declared third among the
        // constants but is the fourth layout by name.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ordering, LAYOUT_ITEMORDERING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_purchase_buy, LAYOUT_ITEMPURCHASEBUY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_purchase_device, LAYOUT_ITEMPURCHASEDEVICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_refund_detail, LAYOUT_ITEMREFUNDDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_stack_idel_device, LAYOUT_ITEMSTACKIDELDEVICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_staff, LAYOUT_ITEMSTAFF);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_staff_achievement_child, LAYOUT_ITEMSTAFFACHIEVEMENTCHILD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_staff_device_manager, LAYOUT_ITEMSTAFFDEVICEMANAGER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_staff_device_statistics, LAYOUT_ITEMSTAFFDEVICESTATISTICS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_staff_report, LAYOUT_ITEMSTAFFREPORT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_staff_report_child, LAYOUT_ITEMSTAFFREPORTCHILD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_store, LAYOUT_ITEMSTORE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_store_device_manager, LAYOUT_ITEMSTOREDEVICEMANAGER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_store_price_choose, LAYOUT_ITEMSTOREPRICECHOOSE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_store_type, LAYOUT_ITEMSTORETYPE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vip, LAYOUT_ITEMVIP);
        // Last registration, so the table now holds 118 keys with values 1 to 118, each value used
        // once.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vip_apply, LAYOUT_ITEMVIPAPPLY);
  }

  /**
   * Builds the binding for a layout inflated into one root view. It first translates layoutId
   * through INTERNAL_LAYOUT_ID_LOOKUP; a result of 0 means the layout is not one of these 118, and
   * the method returns null without reading the view. For a known layout, the root view's tag must
   * be present and must equal the layout's exact tag string, or an exception is thrown. Only after
   * both checks is the matching BindingImpl constructed from the given component and view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Worked example: R.layout.item_vip gives 117 and selects the LAYOUT_ITEMVIP case. A layout id
    // that was never put into the table gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Every stored value lies between 1 and 118, so this test passes exactly for registered
    // layouts; an unregistered id skips straight to the final return null.
    if(localizedLayoutId > 0) {
      // The tag is read once, before the switch, so a single null check covers every case. It is
      // typed Object because a View tag may hold any object. Each case compares it with
      // String.equals, which returns false for a non-String tag, so such a tag ends in that case's
      // IllegalArgumentException.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag throws a plain RuntimeException before any case runs, which differs from
        // the IllegalArgumentException thrown for a tag that is present but wrong. The exception
        // type therefore tells a view with no tag apart from one tagged for another layout.
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows one pattern: compare the tag with the expected string, construct and
      // return on a match, otherwise throw with the layout name and the received tag. No case
      // falls through to the next, because each branch ends in a return or a throw.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYACTIVEMY: {
          // The tag must match in full, including the trailing _0. For example, if layoutId is
          // R.layout.activity_active_my but the view's tag is layout/activity_agent_add_0, control
          // reaches this case and the comparison fails.
          if ("layout/activity_active_my_0".equals(tag)) {
            // On a match, the component passed by the caller and the same root view go straight to
            // the constructor. This method keeps no reference to the binding it returns.
            return new ActivityActiveMyBindingImpl(component, view);
          }
          // For the mismatch above, the message reads The tag for activity_active_my is invalid.
          // Received: layout/activity_agent_add_0, naming both the expected layout and the tag
          // that was found.
          throw new IllegalArgumentException("The tag for activity_active_my is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAGENTADD: {
          if ("layout/activity_agent_add_0".equals(tag)) {
            return new ActivityAgentAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_agent_add is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAGENTCONDITION: {
          if ("layout/activity_agent_condition_0".equals(tag)) {
            return new ActivityAgentConditionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_agent_condition is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAGENTDETAIL: {
          if ("layout/activity_agent_detail_0".equals(tag)) {
            return new ActivityAgentDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_agent_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAGENTDEVICE: {
          if ("layout/activity_agent_device_0".equals(tag)) {
            return new ActivityAgentDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_agent_device is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAGENTDEVICECONDITION: {
          if ("layout/activity_agent_device_condition_0".equals(tag)) {
            return new ActivityAgentDeviceConditionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_agent_device_condition is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPLYDEVICEDETAIL: {
          if ("layout/activity_apply_device_detail_0".equals(tag)) {
            return new ActivityApplyDeviceDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_apply_device_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPLYFRACTIONDETAIL: {
          if ("layout/activity_apply_fraction_detail_0".equals(tag)) {
            return new ActivityApplyFractionDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_apply_fraction_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBACKMONEY: {
          if ("layout/activity_back_money_0".equals(tag)) {
            return new ActivityBackMoneyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_back_money is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBACKMONEYSURE: {
          if ("layout/activity_back_money_sure_0".equals(tag)) {
            return new ActivityBackMoneySureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_back_money_sure is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBILL: {
          if ("layout/activity_bill_0".equals(tag)) {
            return new ActivityBillBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bill is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBUSINESSDETAIL: {
          if ("layout/activity_business_detail_0".equals(tag)) {
            return new ActivityBusinessDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_business_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBUSINESSUPDATE: {
          if ("layout/activity_business_update_0".equals(tag)) {
            return new ActivityBusinessUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_business_update is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCASHOUT: {
          if ("layout/activity_cashout_0".equals(tag)) {
            return new ActivityCashoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cashout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEPOSITDETAIL: {
          if ("layout/activity_deposit_detail_0".equals(tag)) {
            return new ActivityDepositDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_deposit_detail is invalid. Received: " + tag);
        }
        // activity_device and activity_device_edit_submit have separate cases, and the full-string
        // comparison keeps a view tagged for one from being accepted as the other.
        case  LAYOUT_ACTIVITYDEVICE: {
          if ("layout/activity_device_0".equals(tag)) {
            return new ActivityDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_device is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEVICEEDITSUBMIT: {
          if ("layout/activity_device_edit_submit_0".equals(tag)) {
            return new ActivityDeviceEditSubmitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_device_edit_submit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITSTORE: {
          if ("layout/activity_edit_store_0".equals(tag)) {
            return new ActivityEditStoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_store is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFRACTIONORDER: {
          if ("layout/activity_fraction_order_0".equals(tag)) {
            return new ActivityFractionOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fraction_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINCOMEDATA: {
          if ("layout/activity_income_data_0".equals(tag)) {
            return new ActivityIncomeDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_income_data is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINSTALMENTSBILL: {
          if ("layout/activity_instalments_bill_0".equals(tag)) {
            return new ActivityInstalmentsBillBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_instalments_bill is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINSTALMENTSPERPAY: {
          if ("layout/activity_instalments_per_pay_0".equals(tag)) {
            return new ActivityInstalmentsPerPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_instalments_per_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINSTALMENTSSURE: {
          if ("layout/activity_instalments_sure_0".equals(tag)) {
            return new ActivityInstalmentsSureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_instalments_sure is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERAPPLY: {
          if ("layout/activity_order_apply_0".equals(tag)) {
            return new ActivityOrderApplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_apply is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERDETAIL: {
          if ("layout/activity_order_detail_0".equals(tag)) {
            return new ActivityOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERLINEDETAIL: {
          if ("layout/activity_order_line_detail_0".equals(tag)) {
            return new ActivityOrderLineDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_line_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERREFUND: {
          if ("layout/activity_order_refund_0".equals(tag)) {
            return new ActivityOrderRefundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_refund is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRICEEDIT: {
          if ("layout/activity_price_edit_0".equals(tag)) {
            return new ActivityPriceEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_price_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPURCHASEORDERDETAIL: {
          if ("layout/activity_purchase_order_detail_0".equals(tag)) {
            return new ActivityPurchaseOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_purchase_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNSEARCH: {
          if ("layout/activity_sign_search_0".equals(tag)) {
            return new ActivitySignSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sign_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTAFFDETAIL: {
          if ("layout/activity_staff_detail_0".equals(tag)) {
            return new ActivityStaffDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_staff_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTAFFSTOREDETAIL: {
          if ("layout/activity_staff_store_detail_0".equals(tag)) {
            return new ActivityStaffStoreDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_staff_store_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTOREPRICEEDIT: {
          if ("layout/activity_store_price_edit_0".equals(tag)) {
            return new ActivityStorePriceEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_store_price_edit is invalid. Received: " + tag);
        }
        // First fragment case, local number 34. Fragment layouts follow exactly the same tag rule
        // as the activity layouts above.
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPURCHASESUBMIT: {
          if ("layout/fragment_purchase_submit_0".equals(tag)) {
            return new FragmentPurchaseSubmitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_purchase_submit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHDETAIL: {
          if ("layout/fragment_search_detail_0".equals(tag)) {
            return new FragmentSearchDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_detail is invalid. Received: " + tag);
        }
        // The tag string, the exception text and the BindingImpl all use the layout name as it is
        // spelled, so all three have to change together if the layout is renamed.
        case  LAYOUT_FRAGMENTSGINMSG: {
          if ("layout/fragment_sgin_msg_0".equals(tag)) {
            return new FragmentSginMsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sgin_msg is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTOREDETAIL: {
          if ("layout/fragment_store_detail_0".equals(tag)) {
            return new FragmentStoreDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_store_detail is invalid. Received: " + tag);
        }
        // First item case, local number 39. Item layouts are bound through this same single-view
        // path.
        case  LAYOUT_ITEMACTIVEORDER: {
          if ("layout/item_active_order_0".equals(tag)) {
            return new ItemActiveOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_active_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADDRESS: {
          if ("layout/item_address_0".equals(tag)) {
            return new ItemAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAGENTDEVICEBILL: {
          if ("layout/item_agent_device_bill_0".equals(tag)) {
            return new ItemAgentDeviceBillBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_agent_device_bill is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMALLOCATIONAGENT: {
          if ("layout/item_allocation_agent_0".equals(tag)) {
            return new ItemAllocationAgentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_allocation_agent is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMALLOCATIONDEVICE: {
          if ("layout/item_allocation_device_0".equals(tag)) {
            return new ItemAllocationDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_allocation_device is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMALLOCATIONINDEX: {
          if ("layout/item_allocation_index_0".equals(tag)) {
            return new ItemAllocationIndexBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_allocation_index is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAPPLY: {
          if ("layout/item_apply_0".equals(tag)) {
            return new ItemApplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_apply is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAPPLYDEVICE: {
          if ("layout/item_apply_device_0".equals(tag)) {
            return new ItemApplyDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_apply_device is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAPPLYFRACTION: {
          if ("layout/item_apply_fraction_0".equals(tag)) {
            return new ItemApplyFractionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_apply_fraction is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAPPROVAL: {
          if ("layout/item_approval_0".equals(tag)) {
            return new ItemApprovalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_approval is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMASSEMBLECHOOSE: {
          if ("layout/item_assemble_choose_0".equals(tag)) {
            return new ItemAssembleChooseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_assemble_choose is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMASSETSSTATISTICS: {
          if ("layout/item_assets_statistics_0".equals(tag)) {
            return new ItemAssetsStatisticsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_assets_statistics is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBILLDETAIL: {
          if ("layout/item_bill_detail_0".equals(tag)) {
            return new ItemBillDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bill_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBILLDEVICEDETAIL: {
          if ("layout/item_bill_device_detail_0".equals(tag)) {
            return new ItemBillDeviceDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bill_device_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBILLDEVICEDETAILCHILD: {
          if ("layout/item_bill_device_detail_child_0".equals(tag)) {
            return new ItemBillDeviceDetailChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bill_device_detail_child is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOLLEGE: {
          if ("layout/item_college_0".equals(tag)) {
            return new ItemCollegeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_college is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEPOSIT: {
          if ("layout/item_deposit_0".equals(tag)) {
            return new ItemDepositBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_deposit is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEPOSITDETAIL: {
          if ("layout/item_deposit_detail_0".equals(tag)) {
            return new ItemDepositDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_deposit_detail is invalid. Received: " + tag);
        }
        // Case for 57. Its position in the switch follows the layout names, and case order has no
        // effect on dispatch.
        case  LAYOUT_ITEMDEPOSITREPORT: {
          if ("layout/item_deposit_report_0".equals(tag)) {
            return new ItemDepositReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_deposit_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEPOSITREPORTCHILD: {
          if ("layout/item_deposit_report_child_0".equals(tag)) {
            return new ItemDepositReportChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_deposit_report_child is invalid. Received: " + tag);
        }
        // This case is labelled with the constant holding 59 and appears after the cases for 57
        // and 58, matching the layout name order used throughout the switch.
        case  LAYOUT_ITEMDEPOSITEREPORTDETAIL: {
          if ("layout/item_deposite_report_detail_0".equals(tag)) {
            return new ItemDepositeReportDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_deposite_report_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEVICEAPPLY: {
          if ("layout/item_device_apply_0".equals(tag)) {
            return new ItemDeviceApplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_device_apply is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEVICECHOOSE: {
          if ("layout/item_device_choose_0".equals(tag)) {
            return new ItemDeviceChooseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_device_choose is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEVICEDETAILRECYCLER: {
          if ("layout/item_device_detail_recycler_0".equals(tag)) {
            return new ItemDeviceDetailRecyclerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_device_detail_recycler is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEVICEDISPATCH: {
          if ("layout/item_device_dispatch_0".equals(tag)) {
            return new ItemDeviceDispatchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_device_dispatch is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEVICELINE: {
          if ("layout/item_device_line_0".equals(tag)) {
            return new ItemDeviceLineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_device_line is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEVICELOCK: {
          if ("layout/item_device_lock_0".equals(tag)) {
            return new ItemDeviceLockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_device_lock is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEVICELOCKDEVICE: {
          if ("layout/item_device_lock_device_0".equals(tag)) {
            return new ItemDeviceLockDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_device_lock_device is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEVICELOCKSOLT: {
          if ("layout/item_device_lock_solt_0".equals(tag)) {
            return new ItemDeviceLockSoltBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_device_lock_solt is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEVICEMANAGERPOWER: {
          if ("layout/item_device_manager_power_0".equals(tag)) {
            return new ItemDeviceManagerPowerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_device_manager_power is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEVICENOTORDERCHILDE: {
          if ("layout/item_device_not_order_childe_0".equals(tag)) {
            return new ItemDeviceNotOrderChildeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_device_not_order_childe is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEVICENOTPOWER: {
          if ("layout/item_device_not_power_0".equals(tag)) {
            return new ItemDeviceNotPowerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_device_not_power is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEVICENOTPOWERCHILDE: {
          if ("layout/item_device_not_power_childe_0".equals(tag)) {
            return new ItemDeviceNotPowerChildeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_device_not_power_childe is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEVICEPOWER: {
          if ("layout/item_device_power_0".equals(tag)) {
            return new ItemDevicePowerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_device_power is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEVICEPOWERCONFIG: {
          if ("layout/item_device_power_config_0".equals(tag)) {
            return new ItemDevicePowerConfigBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_device_power_config is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEVICERECYCLEHEAD: {
          if ("layout/item_device_recycle_head_0".equals(tag)) {
            return new ItemDeviceRecycleHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_device_recycle_head is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEVICERECYCLENUM: {
          if ("layout/item_device_recycle_num_0".equals(tag)) {
            return new ItemDeviceRecycleNumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_device_recycle_num is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEVICERECYCLER: {
          if ("layout/item_device_recycler_0".equals(tag)) {
            return new ItemDeviceRecyclerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_device_recycler is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEVICESLOT: {
          if ("layout/item_device_slot_0".equals(tag)) {
            return new ItemDeviceSlotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_device_slot is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEVICETYPE: {
          if ("layout/item_device_type_0".equals(tag)) {
            return new ItemDeviceTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_device_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFRACTION: {
          if ("layout/item_fraction_0".equals(tag)) {
            return new ItemFractionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fraction is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFRACTIONDEVICE: {
          if ("layout/item_fraction_device_0".equals(tag)) {
            return new ItemFractionDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fraction_device is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFULFIL: {
          if ("layout/item_fulfil_0".equals(tag)) {
            return new ItemFulfilBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fulfil is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFULFILDETAIL: {
          if ("layout/item_fulfil_detail_0".equals(tag)) {
            return new ItemFulfilDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fulfil_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFUNDAPPLY: {
          if ("layout/item_fund_apply_0".equals(tag)) {
            return new ItemFundApplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fund_apply is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFUNDAPPROVAL: {
          if ("layout/item_fund_approval_0".equals(tag)) {
            return new ItemFundApprovalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fund_approval is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMIDELDEVICE: {
          if ("layout/item_idel_device_0".equals(tag)) {
            return new ItemIdelDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_idel_device is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINCOMEORDER: {
          if ("layout/item_income_order_0".equals(tag)) {
            return new ItemIncomeOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_income_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINCOMEPAY: {
          if ("layout/item_income_pay_0".equals(tag)) {
            return new ItemIncomePayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_income_pay is invalid. Received: " + tag);
        }
        // Case for 88. It comes before the cases for 89 and 90 here, although its constant was
        // declared after the one for 90.
        case  LAYOUT_ITEMINSTALMENTSURE: {
          if ("layout/item_instalment_sure_0".equals(tag)) {
            return new ItemInstalmentSureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_instalment_sure is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINSTALMENTWAIT: {
          if ("layout/item_instalment_wait_0".equals(tag)) {
            return new ItemInstalmentWaitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_instalment_wait is invalid. Received: " + tag);
        }
        // Case for 90, placed after 88 and 89 in the switch. Dispatch depends only on the label's
        // value, not on where the case appears.
        case  LAYOUT_ITEMINSTALMENTSBILL: {
          if ("layout/item_instalments_bill_0".equals(tag)) {
            return new ItemInstalmentsBillBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_instalments_bill is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMESSAGE: {
          if ("layout/item_message_0".equals(tag)) {
            return new ItemMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYBILL: {
          if ("layout/item_mybill_0".equals(tag)) {
            return new ItemMybillBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mybill is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOFFLINEDEVICE: {
          if ("layout/item_offline_device_0".equals(tag)) {
            return new ItemOfflineDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_offline_device is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMONLINEDEVICE: {
          if ("layout/item_online_device_0".equals(tag)) {
            return new ItemOnlineDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_online_device is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOPERATEBUSINESS: {
          if ("layout/item_operate_business_0".equals(tag)) {
            return new ItemOperateBusinessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_operate_business is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOPERATEDEVICE: {
          if ("layout/item_operate_device_0".equals(tag)) {
            return new ItemOperateDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_operate_device is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOPERATESTORE: {
          if ("layout/item_operate_store_0".equals(tag)) {
            return new ItemOperateStoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_operate_store is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOPERATESTORECHILD: {
          if ("layout/item_operate_store_child_0".equals(tag)) {
            return new ItemOperateStoreChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_operate_store_child is invalid. Received: " + tag);
        }
        // Case for 99, item_order_end, the first of the four order layouts in name order.
        case  LAYOUT_ITEMORDEREND: {
          if ("layout/item_order_end_0".equals(tag)) {
            return new ItemOrderEndBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_end is invalid. Received: " + tag);
        }
        // Case for 100, item_order_refund. It is bound and checked exactly like its neighbours.
        case  LAYOUT_ITEMORDERREFUND: {
          if ("layout/item_order_refund_0".equals(tag)) {
            return new ItemOrderRefundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_refund is invalid. Received: " + tag);
        }
        // Case for 101, item_ordered. This name is a prefix of item_ordering in the next case, and
        // full-string comparison keeps their tags apart.
        case  LAYOUT_ITEMORDERED: {
          if ("layout/item_ordered_0".equals(tag)) {
            return new ItemOrderedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ordered is invalid. Received: " + tag);
        }
        // Case for 102, item_ordering, the last of the order block.
        case  LAYOUT_ITEMORDERING: {
          if ("layout/item_ordering_0".equals(tag)) {
            return new ItemOrderingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ordering is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPURCHASEBUY: {
          if ("layout/item_purchase_buy_0".equals(tag)) {
            return new ItemPurchaseBuyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_purchase_buy is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPURCHASEDEVICE: {
          if ("layout/item_purchase_device_0".equals(tag)) {
            return new ItemPurchaseDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_purchase_device is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREFUNDDETAIL: {
          if ("layout/item_refund_detail_0".equals(tag)) {
            return new ItemRefundDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_refund_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTACKIDELDEVICE: {
          if ("layout/item_stack_idel_device_0".equals(tag)) {
            return new ItemStackIdelDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_stack_idel_device is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTAFF: {
          if ("layout/item_staff_0".equals(tag)) {
            return new ItemStaffBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_staff is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTAFFACHIEVEMENTCHILD: {
          if ("layout/item_staff_achievement_child_0".equals(tag)) {
            return new ItemStaffAchievementChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_staff_achievement_child is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTAFFDEVICEMANAGER: {
          if ("layout/item_staff_device_manager_0".equals(tag)) {
            return new ItemStaffDeviceManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_staff_device_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTAFFDEVICESTATISTICS: {
          if ("layout/item_staff_device_statistics_0".equals(tag)) {
            return new ItemStaffDeviceStatisticsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_staff_device_statistics is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTAFFREPORT: {
          if ("layout/item_staff_report_0".equals(tag)) {
            return new ItemStaffReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_staff_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTAFFREPORTCHILD: {
          if ("layout/item_staff_report_child_0".equals(tag)) {
            return new ItemStaffReportChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_staff_report_child is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTORE: {
          if ("layout/item_store_0".equals(tag)) {
            return new ItemStoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_store is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTOREDEVICEMANAGER: {
          if ("layout/item_store_device_manager_0".equals(tag)) {
            return new ItemStoreDeviceManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_store_device_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTOREPRICECHOOSE: {
          if ("layout/item_store_price_choose_0".equals(tag)) {
            return new ItemStorePriceChooseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_store_price_choose is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTORETYPE: {
          if ("layout/item_store_type_0".equals(tag)) {
            return new ItemStoreTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_store_type is invalid. Received: " + tag);
        }
        // Case for 117. A view tagged layout/item_vip_apply_0 fails here when R.layout.item_vip is
        // passed, because equals needs the whole string to match.
        case  LAYOUT_ITEMVIP: {
          if ("layout/item_vip_0".equals(tag)) {
            return new ItemVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vip is invalid. Received: " + tag);
        }
        // Last case, for 118. Every local number from 1 to 118 has exactly one case, so no
        // registered layout can fall out of the switch.
        case  LAYOUT_ITEMVIPAPPLY: {
          if ("layout/item_vip_apply_0".equals(tag)) {
            return new ItemVipApplyBindingImpl(component, view);
          }
          // This throw ends the last case, so all 118 cases leave the method by return or throw.
          throw new IllegalArgumentException("The tag for item_vip_apply is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not registered, since every known case returns or throws. Null
    // tells the caller that this mapper has no binding for the layout.
    return null;
  }

  /**
   * Variant for a layout inflated into several root views. A null or empty array gives null. For a
   * registered layout it still requires the first view to carry a tag, but its switch has no
   * cases, so no layout here is built through this path. A known layout with a tagged first view
   * returns null, just like an unknown one.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before anything else, so that views[0] below is never read from a null or empty
    // array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view method. Unregistered ids give 0 and skip to the final
    // return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Same message and exception type as the single-view method's null-tag check, so callers
        // see one rule for a missing tag on either path.
        throw new RuntimeException("view must have a tag");
      }
      // With no case labels, control always leaves the switch and reaches the final return.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of the tag checks: given a tag string such as layout/item_vip_0, it returns
   * R.layout.item_vip. A null tag, or a string not in the table, returns 0, the same value
   * INTERNAL_LAYOUT_ID_LOOKUP uses for unknown ids.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys runs that class's static initializer, so the
    // 118-entry map is built when a tag lookup is first made, not when this mapper class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get returns null for a missing key. The ternary turns that into 0 before unboxing,
    // because unboxing null would throw a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name using InnerBrLookup. For example, 5 gives item and 6
   * gives viewModel. Ids outside 0 to 8 return null, because SparseArray.get yields null for an
   * absent key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // This access also triggers InnerBrLookup's static initializer the first time, so the nine
    // names are stored only once a name is first asked for.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers that hold layouts and variable ids kept outside this class. Each call
   * creates a new list and new mapper instances, so callers may keep or change the result without
   * affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 equals the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Mapper of the androidx data-binding base adapters library.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Mapper from the com.chad.library package. The fully qualified name is required because its
    // simple name, DataBinderMapperImpl, is the same as this class's.
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the id-to-name table used by convertBrIdToString. As a nested static class, it is
   * initialized only on the first access to sKeys, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 9 matches the nine ids, 0 through 8, put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(9);

    static {
      // Id 0 is _all. The remaining names follow in code-point order, where an underscore sorts
      // before lowercase letters, and take consecutive ids.
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
      sKeys.put(2, "childItem");
      sKeys.put(3, "convert");
      sKeys.put(4, "data");
      // item has id 5. In the same code-point order it falls between data and the three view-model
      // spellings.
      sKeys.put(5, "item");
      // viewModel, viewModle and viewmodel differ in spelling or case, so they are three distinct
      // keys with ids 6, 7 and 8. Lookups by name are exact, so each spelling keeps its own id.
      sKeys.put(6, "viewModel");
      sKeys.put(7, "viewModle");
      // viewmodel has id 8, the last one, because a lowercase m sorts after the uppercase M in the
      // two entries above.
      sKeys.put(8, "viewmodel");
    }
  }

  /**
   * Holder for the tag-to-layout map used by getLayoutId, initialized on first access in the same
   * way as InnerBrLookup. Its keys are exactly the 118 tag strings that the single-view
   * getDataBinder accepts. Each maps to the R.layout id registered for that layout, so a tag
   * passed through getLayoutId and then getDataBinder reaches the case that accepts it.
   */
  private static class InnerLayoutIdLookup {
    /**
     * A HashMap because the keys are strings. 118 is an initial capacity, not a limit, and the map
     * grows if more entries are added.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(118);

    static {
      // Example round trip: getLayoutId with layout/activity_active_my_0 returns
      // R.layout.activity_active_my, which INTERNAL_LAYOUT_ID_LOOKUP maps to 1, and getDataBinder
      // then builds an ActivityActiveMyBindingImpl for a view carrying that tag.
      sKeys.put("layout/activity_active_my_0", com.obrador.business.R.layout.activity_active_my);
      sKeys.put("layout/activity_agent_add_0", com.obrador.business.R.layout.activity_agent_add);
      sKeys.put("layout/activity_agent_condition_0", com.obrador.business.R.layout.activity_agent_condition);
      sKeys.put("layout/activity_agent_detail_0", com.obrador.business.R.layout.activity_agent_detail);
      sKeys.put("layout/activity_agent_device_0", com.obrador.business.R.layout.activity_agent_device);
      sKeys.put("layout/activity_agent_device_condition_0", com.obrador.business.R.layout.activity_agent_device_condition);
      sKeys.put("layout/activity_apply_device_detail_0", com.obrador.business.R.layout.activity_apply_device_detail);
      sKeys.put("layout/activity_apply_fraction_detail_0", com.obrador.business.R.layout.activity_apply_fraction_detail);
      sKeys.put("layout/activity_back_money_0", com.obrador.business.R.layout.activity_back_money);
      sKeys.put("layout/activity_back_money_sure_0", com.obrador.business.R.layout.activity_back_money_sure);
      sKeys.put("layout/activity_bill_0", com.obrador.business.R.layout.activity_bill);
      sKeys.put("layout/activity_business_detail_0", com.obrador.business.R.layout.activity_business_detail);
      sKeys.put("layout/activity_business_update_0", com.obrador.business.R.layout.activity_business_update);
      sKeys.put("layout/activity_cashout_0", com.obrador.business.R.layout.activity_cashout);
      sKeys.put("layout/activity_deposit_detail_0", com.obrador.business.R.layout.activity_deposit_detail);
      sKeys.put("layout/activity_device_0", com.obrador.business.R.layout.activity_device);
      sKeys.put("layout/activity_device_edit_submit_0", com.obrador.business.R.layout.activity_device_edit_submit);
      sKeys.put("layout/activity_edit_store_0", com.obrador.business.R.layout.activity_edit_store);
      sKeys.put("layout/activity_fraction_order_0", com.obrador.business.R.layout.activity_fraction_order);
      sKeys.put("layout/activity_income_data_0", com.obrador.business.R.layout.activity_income_data);
      sKeys.put("layout/activity_instalments_bill_0", com.obrador.business.R.layout.activity_instalments_bill);
      sKeys.put("layout/activity_instalments_per_pay_0", com.obrador.business.R.layout.activity_instalments_per_pay);
      sKeys.put("layout/activity_instalments_sure_0", com.obrador.business.R.layout.activity_instalments_sure);
      sKeys.put("layout/activity_order_apply_0", com.obrador.business.R.layout.activity_order_apply);
      sKeys.put("layout/activity_order_detail_0", com.obrador.business.R.layout.activity_order_detail);
      sKeys.put("layout/activity_order_line_detail_0", com.obrador.business.R.layout.activity_order_line_detail);
      sKeys.put("layout/activity_order_refund_0", com.obrador.business.R.layout.activity_order_refund);
      sKeys.put("layout/activity_price_edit_0", com.obrador.business.R.layout.activity_price_edit);
      sKeys.put("layout/activity_purchase_order_detail_0", com.obrador.business.R.layout.activity_purchase_order_detail);
      sKeys.put("layout/activity_sign_search_0", com.obrador.business.R.layout.activity_sign_search);
      sKeys.put("layout/activity_staff_detail_0", com.obrador.business.R.layout.activity_staff_detail);
      sKeys.put("layout/activity_staff_store_detail_0", com.obrador.business.R.layout.activity_staff_store_detail);
      sKeys.put("layout/activity_store_price_edit_0", com.obrador.business.R.layout.activity_store_price_edit);
      // Fragment tags are looked up the same way as activity tags. The string prefix is layout/
      // for every entry.
      sKeys.put("layout/fragment_home_0", com.obrador.business.R.layout.fragment_home);
      sKeys.put("layout/fragment_purchase_submit_0", com.obrador.business.R.layout.fragment_purchase_submit);
      sKeys.put("layout/fragment_search_detail_0", com.obrador.business.R.layout.fragment_search_detail);
      sKeys.put("layout/fragment_sgin_msg_0", com.obrador.business.R.layout.fragment_sgin_msg);
      sKeys.put("layout/fragment_store_detail_0", com.obrador.business.R.layout.fragment_store_detail);
      // Item tags begin here. Like every key in this map, each must be spelled exactly as in the
      // matching case of getDataBinder, or the round trip breaks.
      sKeys.put("layout/item_active_order_0", com.obrador.business.R.layout.item_active_order);
      sKeys.put("layout/item_address_0", com.obrador.business.R.layout.item_address);
      sKeys.put("layout/item_agent_device_bill_0", com.obrador.business.R.layout.item_agent_device_bill);
      sKeys.put("layout/item_allocation_agent_0", com.obrador.business.R.layout.item_allocation_agent);
      sKeys.put("layout/item_allocation_device_0", com.obrador.business.R.layout.item_allocation_device);
      sKeys.put("layout/item_allocation_index_0", com.obrador.business.R.layout.item_allocation_index);
      sKeys.put("layout/item_apply_0", com.obrador.business.R.layout.item_apply);
      sKeys.put("layout/item_apply_device_0", com.obrador.business.R.layout.item_apply_device);
      sKeys.put("layout/item_apply_fraction_0", com.obrador.business.R.layout.item_apply_fraction);
      sKeys.put("layout/item_approval_0", com.obrador.business.R.layout.item_approval);
      sKeys.put("layout/item_assemble_choose_0", com.obrador.business.R.layout.item_assemble_choose);
      sKeys.put("layout/item_assets_statistics_0", com.obrador.business.R.layout.item_assets_statistics);
      sKeys.put("layout/item_bill_detail_0", com.obrador.business.R.layout.item_bill_detail);
      sKeys.put("layout/item_bill_device_detail_0", com.obrador.business.R.layout.item_bill_device_detail);
      sKeys.put("layout/item_bill_device_detail_child_0", com.obrador.business.R.layout.item_bill_device_detail_child);
      sKeys.put("layout/item_college_0", com.obrador.business.R.layout.item_college);
      sKeys.put("layout/item_deposit_0", com.obrador.business.R.layout.item_deposit);
      sKeys.put("layout/item_deposit_detail_0", com.obrador.business.R.layout.item_deposit_detail);
      sKeys.put("layout/item_deposit_report_0", com.obrador.business.R.layout.item_deposit_report);
      sKeys.put("layout/item_deposit_report_child_0", com.obrador.business.R.layout.item_deposit_report_child);
      // Puts follow the layout names, so item_deposite_report_detail comes after
      // item_deposit_report_child. HashMap keeps no order, so the order of puts has no effect on
      // lookups.
      sKeys.put("layout/item_deposite_report_detail_0", com.obrador.business.R.layout.item_deposite_report_detail);
      sKeys.put("layout/item_device_apply_0", com.obrador.business.R.layout.item_device_apply);
      sKeys.put("layout/item_device_choose_0", com.obrador.business.R.layout.item_device_choose);
      sKeys.put("layout/item_device_detail_recycler_0", com.obrador.business.R.layout.item_device_detail_recycler);
      sKeys.put("layout/item_device_dispatch_0", com.obrador.business.R.layout.item_device_dispatch);
      sKeys.put("layout/item_device_line_0", com.obrador.business.R.layout.item_device_line);
      sKeys.put("layout/item_device_lock_0", com.obrador.business.R.layout.item_device_lock);
      sKeys.put("layout/item_device_lock_device_0", com.obrador.business.R.layout.item_device_lock_device);
      sKeys.put("layout/item_device_lock_solt_0", com.obrador.business.R.layout.item_device_lock_solt);
      sKeys.put("layout/item_device_manager_power_0", com.obrador.business.R.layout.item_device_manager_power);
      sKeys.put("layout/item_device_not_order_childe_0", com.obrador.business.R.layout.item_device_not_order_childe);
      sKeys.put("layout/item_device_not_power_0", com.obrador.business.R.layout.item_device_not_power);
      sKeys.put("layout/item_device_not_power_childe_0", com.obrador.business.R.layout.item_device_not_power_childe);
      sKeys.put("layout/item_device_power_0", com.obrador.business.R.layout.item_device_power);
      sKeys.put("layout/item_device_power_config_0", com.obrador.business.R.layout.item_device_power_config);
      sKeys.put("layout/item_device_recycle_head_0", com.obrador.business.R.layout.item_device_recycle_head);
      sKeys.put("layout/item_device_recycle_num_0", com.obrador.business.R.layout.item_device_recycle_num);
      sKeys.put("layout/item_device_recycler_0", com.obrador.business.R.layout.item_device_recycler);
      sKeys.put("layout/item_device_slot_0", com.obrador.business.R.layout.item_device_slot);
      sKeys.put("layout/item_device_type_0", com.obrador.business.R.layout.item_device_type);
      sKeys.put("layout/item_fraction_0", com.obrador.business.R.layout.item_fraction);
      sKeys.put("layout/item_fraction_device_0", com.obrador.business.R.layout.item_fraction_device);
      sKeys.put("layout/item_fulfil_0", com.obrador.business.R.layout.item_fulfil);
      sKeys.put("layout/item_fulfil_detail_0", com.obrador.business.R.layout.item_fulfil_detail);
      sKeys.put("layout/item_fund_apply_0", com.obrador.business.R.layout.item_fund_apply);
      sKeys.put("layout/item_fund_approval_0", com.obrador.business.R.layout.item_fund_approval);
      sKeys.put("layout/item_idel_device_0", com.obrador.business.R.layout.item_idel_device);
      sKeys.put("layout/item_income_order_0", com.obrador.business.R.layout.item_income_order);
      sKeys.put("layout/item_income_pay_0", com.obrador.business.R.layout.item_income_pay);
      // The instalment tags are added in layout name order, sure and wait before instalments_bill,
      // independent of the 88 to 90 numbering, which this map never uses.
      sKeys.put("layout/item_instalment_sure_0", com.obrador.business.R.layout.item_instalment_sure);
      sKeys.put("layout/item_instalment_wait_0", com.obrador.business.R.layout.item_instalment_wait);
      sKeys.put("layout/item_instalments_bill_0", com.obrador.business.R.layout.item_instalments_bill);
      sKeys.put("layout/item_message_0", com.obrador.business.R.layout.item_message);
      sKeys.put("layout/item_mybill_0", com.obrador.business.R.layout.item_mybill);
      sKeys.put("layout/item_offline_device_0", com.obrador.business.R.layout.item_offline_device);
      sKeys.put("layout/item_online_device_0", com.obrador.business.R.layout.item_online_device);
      sKeys.put("layout/item_operate_business_0", com.obrador.business.R.layout.item_operate_business);
      sKeys.put("layout/item_operate_device_0", com.obrador.business.R.layout.item_operate_device);
      sKeys.put("layout/item_operate_store_0", com.obrador.business.R.layout.item_operate_store);
      sKeys.put("layout/item_operate_store_child_0", com.obrador.business.R.layout.item_operate_store_child);
      // This map stores R.layout ids, not local numbers, so the out-of-order numbering of the
      // order constants plays no part here.
      sKeys.put("layout/item_order_end_0", com.obrador.business.R.layout.item_order_end);
      sKeys.put("layout/item_order_refund_0", com.obrador.business.R.layout.item_order_refund);
      sKeys.put("layout/item_ordered_0", com.obrador.business.R.layout.item_ordered);
      sKeys.put("layout/item_ordering_0", com.obrador.business.R.layout.item_ordering);
      sKeys.put("layout/item_purchase_buy_0", com.obrador.business.R.layout.item_purchase_buy);
      sKeys.put("layout/item_purchase_device_0", com.obrador.business.R.layout.item_purchase_device);
      sKeys.put("layout/item_refund_detail_0", com.obrador.business.R.layout.item_refund_detail);
      sKeys.put("layout/item_stack_idel_device_0", com.obrador.business.R.layout.item_stack_idel_device);
      sKeys.put("layout/item_staff_0", com.obrador.business.R.layout.item_staff);
      sKeys.put("layout/item_staff_achievement_child_0", com.obrador.business.R.layout.item_staff_achievement_child);
      sKeys.put("layout/item_staff_device_manager_0", com.obrador.business.R.layout.item_staff_device_manager);
      sKeys.put("layout/item_staff_device_statistics_0", com.obrador.business.R.layout.item_staff_device_statistics);
      sKeys.put("layout/item_staff_report_0", com.obrador.business.R.layout.item_staff_report);
      sKeys.put("layout/item_staff_report_child_0", com.obrador.business.R.layout.item_staff_report_child);
      sKeys.put("layout/item_store_0", com.obrador.business.R.layout.item_store);
      sKeys.put("layout/item_store_device_manager_0", com.obrador.business.R.layout.item_store_device_manager);
      sKeys.put("layout/item_store_price_choose_0", com.obrador.business.R.layout.item_store_price_choose);
      sKeys.put("layout/item_store_type_0", com.obrador.business.R.layout.item_store_type);
      sKeys.put("layout/item_vip_0", com.obrador.business.R.layout.item_vip);
      // Adding a layout needs a key here as well as a constant, a sparse entry and a case; without
      // this line, getLayoutId returns 0 for the new layout's tag.
      sKeys.put("layout/item_vip_apply_0", com.obrador.business.R.layout.item_vip_apply);
    }
  }
}
