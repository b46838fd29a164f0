package com.obrador.business.apply;

import static com.obrador.business.apply.AllocationTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.obrador.business.AppTestSupport;
import com.obrador.business.R;
import com.obrador.business.ui.applyandapproval.activity.ApplyDeviceDetailActivity;
import com.obrador.business.ui.applyandapproval.activity.ApplyFractionDetailActivity;
import com.obrador.business.ui.applyandapproval.activity.ApprovalListActivity;
import com.obrador.business.ui.applyandapproval.activity.DeviceChooseActivity;
import com.obrador.business.ui.applyandapproval.activity.DeviceDistributionActivity;
import com.obrador.business.ui.applyandapproval.activity.DeviceTypeActivity;
import com.obrador.business.ui.applyandapproval.DeviceDisManager;
import com.obrador.business.ui.screen.DeviceAuditScreen;
import com.obrador.lib_base.widget.TitleView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.StandInServer;

/** Applications waiting for my approval; reviewing a claim or a points exchange. */
@RunWith(RobolectricTestRunner.class)
public class ApprovalTest {


    /**
     * Builds ApprovalListActivity through setup. In these tests type "3" gives the 资金申请 list and
     * "1" gives device claims.
     */
    static ApprovalListActivity approvals(String type) {
        Intent i = new Intent(AppTestSupport.app(), ApprovalListActivity.class).putExtra("type", type);
        return Robolectric.buildActivity(ApprovalListActivity.class, i).setup().get();
    }

    /** The list of the tab shown, once the stand-in has answered. */
    static RecyclerView shownList(ApprovalListActivity a, int minRows) {
        // Waits until some resumed fragment's recycler holds at least minRows data rows.
        AppTestSupport.idleUntil(() -> {
            for (Fragment f : a.getSupportFragmentManager().getFragments())
                if (f.isResumed() && f.getView() != null
                        && size(f.getView().findViewById(R.id.recycler)) >= minRows) return true;
            return false;
        });
        // Returns the recycler of the first resumed fragment, and throws AssertionError when none
        // is resumed.
        for (Fragment f : a.getSupportFragmentManager().getFragments())
            if (f.isResumed()) return f.getView().findViewById(R.id.recycler);
        throw new AssertionError();
    }

    /** The rows a list holds (a list with none shows one "empty" view). */
    static int size(RecyclerView list) {
        // Counts getData() rather than getItemCount(): with no data the empty view can make
        // getItemCount 1 while this returns 0. The cast fails for any adapter that is not a
        // BaseQuickAdapter.
        return ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    /** The texts of a list's rows (laid out as on screen). */
    static String texts(RecyclerView list) {
        // row 0's parent is the laid-out RecyclerView, so this gathers the texts of every laid-out
        // row. With no data it returns "" without asking row() for a holder that does not exist.
        return size(list) == 0 ? "" : AppTestSupport.texts((View) row(list, 0).getParent());
    }

    /**
     * Returns the first row in data order whose texts contain the given text. row() lays the list
     * out again for each index checked.
     */
    static View rowWith(RecyclerView list, String text) {
        for (int i = 0; i < size(list); i++)
            if (AppTestSupport.texts(row(list, i)).contains(text)) return row(list, i);
        throw new AssertionError("no row with " + text);
    }

    /** Picks an entry of the bottom sheet shown last (通过 0, 拒绝 1). */
    static void choose(int position) {
        // dialog_listview is handed to row(), so it must be a RecyclerView.
        row(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_listview), position).performClick();
    }

    /**
     * Used after choose(1): it fills dialog_message on the latest dialog and taps confirm_btn.
     */
    static void refuseWith(String reason) {
        android.app.Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.dialog_message)).setText(reason);
        d.findViewById(R.id.confirm_btn).performClick();
    }

    @Test
    public void refusesAFundApplicationWithAReason() throws Exception {
        StandInServer s = AppTestSupport.start();
        AppTestSupport.loginAs("13800000001");
        ApprovalListActivity a = approvals("3");
        assertEquals("资金申请", ((TitleView) a.findViewById(R.id.titleView)).getMidText().getText().toString());
        RecyclerView list = shownList(a, 1);
        // The approve action is the row's fund_approval button, not the row itself.
        rowWith(list, "物料采购").findViewById(R.id.fund_approval).performClick();
        choose(1);
        refuseWith("金额不符");
        // State 2 is the waiting state, so the wait ends as soon as the server records any
        // decision.
        AppTestSupport.idleUntil(() -> s.find("fundApplies", "recordId", 5002).get("state").getAsInt() != 2);
        JsonObject f = s.find("fundApplies", "recordId", 5002);
        assertEquals(4, f.get("state").getAsInt());                               // passFlag 4
        assertEquals("金额不符", f.get("auditOption").getAsString());
        // The refused application leaves the list once it is reloaded.
        AppTestSupport.idleUntil(() -> !texts(list).contains("物料采购"));
    }

    @Test
    public void filtersAndApprovesADeviceClaim() throws Exception {
        StandInServer s = AppTestSupport.start();
        AppTestSupport.loginAs("13800000001");
        AllocationTest.deviceTypes();
        ApprovalListActivity a = approvals("1");
        RecyclerView list = shownList(a, 1);
        TitleView title = a.findViewById(R.id.titleView);
        title.getRightText().performClick();
        DeviceAuditScreen screen = Robolectric.buildActivity(DeviceAuditScreen.class, shadowOf(a).getNextStartedActivity()).setup().get();
        ((EditText) screen.findViewById(R.id.in_apply_phone)).setText("13800000009");
        screen.findViewById(R.id.screen_sure).performClick();
        AppTestSupport.idleUntil(() -> size(list) == 0);    // nobody applied with that phone
        title.getRightText().performClick();
        screen = Robolectric.buildActivity(DeviceAuditScreen.class, shadowOf(a).getNextStartedActivity()).setup().get();
        // The filter screen opened again keeps the phone entered earlier.
        assertEquals("13800000009", ((EditText) screen.findViewById(R.id.in_apply_phone)).getText().toString());
        screen.findViewById(R.id.screen_reset).performClick();
        AppTestSupport.idleUntil(() -> size(list) == 1);

        rowWith(list, "李四").performClick();
        // The claim detail is started for a result; its RESULT_OK is checked after approval.
        Intent open = shadowOf(a).getNextStartedActivityForResult().intent;
        ApplyDeviceDetailActivity detail = Robolectric.buildActivity(ApplyDeviceDetailActivity.class, open).setup().get();
        View next = detail.findViewById(R.id.next);
        // next becomes visible only after the detail loads, and then reads 审批.
        AppTestSupport.idleUntil(() -> next.getVisibility() == View.VISIBLE);
        assertEquals("审批", ((android.widget.Button) next).getText().toString());
        next.performClick();
        choose(0);
        // choose(0) picks approve, and common_ok confirms it. Claim 3001 then reads allotStatus 1
        // on the server.
        ShadowDialog.getLatestDialog().findViewById(R.id.common_ok).performClick();
        AppTestSupport.idleUntil(detail::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());
        assertEquals(1, s.find("deviceApplies", "applyId", 3001).get("allotStatus").getAsInt());
    }

    @Test
    public void refusesAPointsExchangeOpenedFromItsLink() throws Exception {
        StandInServer s = AppTestSupport.start();
        AppTestSupport.loginAs("13800000001");
        AllocationTest.deviceTypes();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("xc://xc/applyFractionDetail?applyId=3004&isApply=false"));
        link.setComponent(AppTestSupport.app().getPackageManager().resolveActivity(link, 0).getComponentInfo().getComponentName());
        ApplyFractionDetailActivity detail = Robolectric.buildActivity(ApplyFractionDetailActivity.class, link).setup().get();
        View next = detail.findViewById(R.id.next);
        AppTestSupport.idleUntil(() -> next.getVisibility() == View.VISIBLE);
        // 6口机柜 is the name deviceTypes stored for 801, shown here with the exchange suffix.
        assertTrue(AppTestSupport.texts(detail).contains("6口机柜(积分兑换)"));
        next.performClick();
        choose(1);
        refuseWith("库存不足");
        AppTestSupport.idleUntil(detail::isFinishing);
        JsonObject apply = s.find("deviceApplies", "applyId", 3004);
        // A refusal of this exchange stores allotStatus 3 and the typed reason as refuseReason.
        assertEquals(3, apply.get("allotStatus").getAsInt());
        assertEquals("库存不足", apply.get("refuseReason").getAsString());
    }

    @Test
    public void picksDevicesForAClaimByType() throws Exception {
        AppTestSupport.start();
        AppTestSupport.loginAs("13800000001");
        AllocationTest.deviceTypes();
        Intent i = new Intent(AppTestSupport.app(), DeviceDistributionActivity.class).putExtra("applyId", "3002").putExtra("applyWay", "1");
        DeviceDistributionActivity dist = Robolectric.buildActivity(DeviceDistributionActivity.class, i).setup().get();
        // all_in opens DeviceTypeActivity. It lists exactly the two types claim 3002 asks for.
        dist.findViewById(R.id.all_in).performClick();
        DeviceTypeActivity types = Robolectric.buildActivity(DeviceTypeActivity.class, shadowOf(dist).getNextStartedActivity()).setup().get();
        RecyclerView typeList = types.findViewById(R.id.recycler);
        AppTestSupport.idleUntil(() -> size(typeList) == 2);                                  // 801 and 802 asked for
        rowWith(typeList, "12口机柜").performClick();
        Intent pick = shadowOf(types).getNextStartedActivityForResult().intent;
        // Picking a type starts DeviceChooseActivity for a result, with deviceType 802.
        assertEquals("802", pick.getStringExtra("deviceType"));
        DeviceChooseActivity choose = Robolectric.buildActivity(DeviceChooseActivity.class, pick).setup().get();
        RecyclerView devices = choose.findViewById(R.id.recyclerView);
        AppTestSupport.idleUntil(() -> devices.getAdapter().getItemCount() > 0);
        row(devices, 0).performClick();
        // Tapping the first device sets the chosen count to 1.
        assertEquals("1", ((android.widget.TextView) choose.findViewById(R.id.choose_num)).getText().toString());
        choose.findViewById(R.id.next).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(choose).getResultCode());
        // The pick ends in the DeviceDisManager singleton: its last entry is the 802 device just
        // chosen.
        java.util.List<?> chosen = DeviceDisManager.Companion.getInstance().deviceList();
        assertEquals("802", ((com.obrador.lib_network.bean.DeviceDistributionBean) chosen.get(chosen.size() - 1)).getDeviceType());
        shadowOf(types).receiveResult(pick, Activity.RESULT_OK, null);
        // Handing RESULT_OK back to the type screen makes it finish.
        assertTrue(types.isFinishing());
    }
}
