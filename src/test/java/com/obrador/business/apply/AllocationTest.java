/*
 * Drives the device allocation screen for claim 3002 and the allocated-device list for claim 3003
 * against the StandInServer. Each test checks both the screen and the server's stored records. The
 * static helpers are shared with ApplyTest and ApprovalTest. deviceTypes writes the device-type
 * dictionary after login and before any activity is built. scan answers the capture screen the
 * activity starts with a chosen device id. row lays a list out so a real row view can be tapped.
 */
package com.obrador.business.apply;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.obrador.business.AppTestSupport;
import com.obrador.business.R;
import com.obrador.business.ui.applyandapproval.DeviceDisManager;
import com.obrador.business.ui.applyandapproval.activity.AppliedDeviceActivity;
import com.obrador.business.ui.applyandapproval.activity.DeviceDistributionActivity;
import com.obrador.lib_base.utils.SharedPreferencesUtil;
import com.obrador.lib_base.widget.TitleView;
import com.obrador.lib_network.bean.ApplyDetailList;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/** Allocating devices to an approved claim, with its count rule; viewing the allocated devices. */
@RunWith(RobolectricTestRunner.class)
public class AllocationTest {

    /** The device-type dictionary the main screen keeps (both seeded types must be sent with a check). */
    static void deviceTypes() {
        // Positional arguments put the type code (%1$s) in both key and itemValue, and the name
        // (%2$s) in both title and itemText. For example, ("801", "6口机柜") gives key 801 and title
        // 6口机柜. The single quotes become JSON double quotes through the replace on the joined
        // array.
        String dict = "{'key':'%1$s','title':'%2$s','children':[],'payload':{'itemValue':'%1$s','itemText':'%2$s',"
                + "'dicDeviceVo':[{'configCode':'009','configValue':'1'}]}}";
        // Stores a JSON array of exactly two types, 801 and 802, under DEVICE_NAME for the
        // logged-in app.
        SharedPreferencesUtil.getInstance(AppTestSupport.app()).putSP("DEVICE_NAME",
                ("[" + String.format(dict, "801", "6口机柜") + "," + String.format(dict, "802", "12口机柜") + "]").replace('\'', '"'));
    }

    /**
     * Taps scan_in and lets idleUntil run with an always-true condition. It then takes the intent
     * the activity started for a result and feeds back RESULT_OK with SCAN_RESULT set to deviceId,
     * as a scanner would. If no activity was started for a result, the shadow returns null and
     * .intent throws.
     */
    static void scan(DeviceDistributionActivity a, String deviceId) {
        a.findViewById(R.id.scan_in).performClick();
        AppTestSupport.idleUntil(() -> true);
        Intent capture = shadowOf(a).getNextStartedActivityForResult().intent;
        shadowOf(a).receiveResult(capture, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", deviceId));
    }

    /** A laid-out row of a list, to tap as a user would. */
    static View row(RecyclerView list, int position) {
        // Forces an exact 480x1600 measure and layout so the RecyclerView creates view holders.
        // findViewHolderForAdapterPosition returns null for a position that was not laid out, and
        // .itemView then throws NullPointerException.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 1600);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Counts deviceRecycler's adapter items; the test polls this to know a scan has been added as
     * a row.
     */
    static int rows(Activity a) {
        return ((RecyclerView) a.findViewById(R.id.deviceRecycler)).getAdapter().getItemCount();
    }

    @Test
    public void allocationIsSentOnlyWhenTheCountsMatchTheClaim() throws Exception {
        StandInServer s = AppTestSupport.start();
        AppTestSupport.loginAs("13800000001");
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        deviceTypes();
        // claim 3002 asks for one 801 and one 802, as its detail screen hands them over
        ApplyDetailList[] asked = new Gson().fromJson(s.find("deviceApplies", "applyId", 3002).get("list"), ApplyDetailList[].class);
        // The DeviceDisManager singleton must hold the asked-for types before the activity is
        // built, because this is what the count check compares against.
        DeviceDisManager.Companion.getInstance().setNeedDisList(AppTestSupport.app(), Arrays.asList(asked));
        Intent intent = new Intent(AppTestSupport.app(), DeviceDistributionActivity.class).putExtra("applyId", "3002").putExtra("applyWay", "1");
        DeviceDistributionActivity a = Robolectric.buildActivity(DeviceDistributionActivity.class, intent).setup().get();
        TextView submit = ((TitleView) a.findViewById(R.id.titleView)).getRightText();

        // Each scan waits for the row count to grow before the next one, so two results are never
        // fed to the activity while it is still handling the first.
        scan(a, "870001");
        AppTestSupport.idleUntil(() -> rows(a) == 1);
        scan(a, "870002");
        AppTestSupport.idleUntil(() -> rows(a) == 2);
        submit.performClick();                                    // two 801 for one asked
        assertEquals("请选择相对应数量设备", ShadowToast.getTextOfLatestToast());

        // Deletes the second scanned row (870002). That leaves one 801 and no 802.
        row(a.findViewById(R.id.deviceRecycler), 1).findViewById(R.id.device_delete).performClick();
        // Records the toast count so the next assertions prove a new toast appeared, rather than
        // the earlier one still being the latest.
        int toasts = ShadowToast.shownToastCount();
        submit.performClick();                                    // the 802 is still missing: not sent
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        assertEquals("请选择相对应数量设备", ShadowToast.getTextOfLatestToast());
        // allotStatus still reads 1 on the server, so nothing was sent.
        assertEquals(1, s.find("deviceApplies", "applyId", 3002).get("allotStatus").getAsInt());

        // With 870003 scanned, the counts match the claim: the activity finishes with RESULT_OK
        // and the server marks allotStatus 2. 870003 is now assigned to agentUserId 10002, while
        // the removed 870002 keeps 10001.
        scan(a, "870003");
        AppTestSupport.idleUntil(() -> rows(a) == 2);
        submit.performClick();
        AppTestSupport.idleUntil(a::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertEquals(2, s.find("deviceApplies", "applyId", 3002).get("allotStatus").getAsInt());
        assertEquals(10002, s.find("devices", "deviceId", "870003").get("agentUserId").getAsLong());
        assertEquals(10001, s.find("devices", "deviceId", "870002").get("agentUserId").getAsLong());
    }

    @Test
    public void showsAndSearchesTheAllocatedDevices() throws Exception {
        // Logs in as the second user and opens claim 3003. It waits for one allocated row showing
        // 870009. The assertion right after onEditorAction expects the 12口 search to empty the
        // list without any idling.
        AppTestSupport.start();
        AppTestSupport.loginAs("13800000002");
        Intent intent = new Intent(AppTestSupport.app(), AppliedDeviceActivity.class).putExtra("applyId", "3003");
        AppliedDeviceActivity a = Robolectric.buildActivity(AppliedDeviceActivity.class, intent).setup().get();
        RecyclerView list = a.findViewById(R.id.recycler);
        AppTestSupport.idleUntil(() -> list.getAdapter().getItemCount() == 1);
        assertTrue(AppTestSupport.texts(a).contains("870009"));
        EditText search = a.findViewById(R.id.store_search_ed);
        search.setText("12口");
        search.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        assertEquals(0, list.getAdapter().getItemCount());
    }
}
