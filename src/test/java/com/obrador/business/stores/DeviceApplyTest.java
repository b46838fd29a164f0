/*
 * Tests the device application flow in DeviceApplyActivity for a first-level agent, for a
 * lower-level agent, and for rows that are reused while the list scrolls. apply drives the shared
 * steps: two of the first type, next, an address picked through AddressActivity's result, and the
 * confirm. It then checks the newest "deviceApplies" record and removes it from the table. The two
 * agent tests differ in the login and in the storageId expected: "1" when the warehouse row shows,
 * JSON null when it is hidden. The scrolling test pads the type table with 30 copies so that the
 * list needs more rows than the screen holds.
 */
package com.obrador.business.stores;

import static com.obrador.business.AppTestSupport.idleUntil;
import static com.obrador.business.AppTestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.obrador.business.AppTestSupport;
import com.obrador.business.R;
import com.obrador.business.ui.address.AddressActivity;
import com.obrador.business.ui.deviceedit.activity.DeviceApplyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/** N2-DE3: apply for devices (DeviceApplyActivity: types and counts, warehouse for level 1, address). */
@RunWith(RobolectricTestRunner.class)
public class DeviceApplyTest {

    /** Chooses two of the first device type, goes on, picks an address, and confirms. */
    static JsonObject apply(DeviceApplyActivity a, StandInServer server) {
        RecyclerView types = a.findViewById(R.id.recyclerView);
        idleUntil(() -> types.getChildCount() > 0);
        // Two taps on the first row's add button raise its count from 0 to 2, which applyNum later
        // shows.
        types.getChildAt(0).findViewById(R.id.add).performClick();
        types.getChildAt(0).findViewById(R.id.add).performClick();
        a.findViewById(R.id.next).performClick();
        // The address row belongs to the step shown after next, so the test waits for it before
        // clicking.
        idleUntil(() -> a.findViewById(R.id.address_ll) != null);
        a.findViewById(R.id.address_ll).performClick();
        ShadowActivity.IntentForResult address = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(AddressActivity.class.getName(), address.intent.getComponent().getClassName());
        // The reply carries the address extras that the activity reads when the picker returns.
        shadowOf(a).receiveResult(address.intent, Activity.RESULT_OK, new Intent().putExtra("addressId", "1")
                .putExtra("addressName", "张三13800000001").putExtra("addressArea", "广东省深圳市南山区").putExtra("addressDetail", "科技园1号"));
        a.findViewById(R.id.next).performClick();
        idleUntil(() -> texts(a).contains("申领完成，申请已提交，请等待审核"));
        assertEquals("设备申请成功", ShadowToast.getTextOfLatestToast());
        JsonElement last = null;
        // The newest record is taken to be the last one in the table's order. If the table were
        // empty, last would stay null and the assertion below would fail.
        for (JsonElement e : server.table("deviceApplies")) last = e;
        assertEquals(2, last.getAsJsonObject().get("applyNum").getAsInt());
        server.table("deviceApplies").remove(last); // the approval tests count the seeded claims
        return last.getAsJsonObject();
    }

    @Test
    public void aFirstLevelAgentAppliesToTheWarehouse() throws Exception {
        StandInServer server = AppTestSupport.start();
        AppTestSupport.loginAs("13800000001");
        DeviceApplyActivity a = Robolectric.buildActivity(DeviceApplyActivity.class).setup().get();
        // The warehouse name loads asynchronously; for this agent the application is stored with
        // storageId "1".
        idleUntil(() -> "深圳总仓".equals(((TextView) a.findViewById(R.id.house_name)).getText().toString()));
        assertEquals("1", apply(a, server).get("storageId").getAsString());
    }

    /** Agents below level 1 see no warehouse row and apply without a warehouse. */
    @Test
    public void anotherAgentAppliesWithoutAWarehouse() throws Exception {
        StandInServer server = AppTestSupport.start();
        AppTestSupport.loginAs("13800000061");
        DeviceApplyActivity a = Robolectric.buildActivity(DeviceApplyActivity.class).setup().get();
        idleUntil(() -> a.findViewById(R.id.house_ll) != null);
        // The warehouse row exists but is hidden with GONE for this agent.
        assertEquals(View.GONE, a.findViewById(R.id.house_ll).getVisibility());
        assertTrue(apply(a, server).get("storageId").isJsonNull());
    }

    /** Rows reused while the list scrolls show their own item's count, not the one shown before. */
    @Test
    public void scrolledRowsShowTheirOwnCounts() throws Exception {
        StandInServer server = AppTestSupport.start();
        JsonObject type = server.table("deviceTypes").get(0).getAsJsonObject();
        // Each copy gets its own deviceType, 1000 to 1029, so the list grows by 30 rows beyond the
        // seeded types.
        for (int i = 0; i < 30; i++) {
            JsonObject copy = type.deepCopy();
            copy.addProperty("deviceType", String.valueOf(1000 + i));
            server.table("deviceTypes").add(copy);
        }
        AppTestSupport.loginAs("13800000001");
        DeviceApplyActivity a = Robolectric.buildActivity(DeviceApplyActivity.class).setup().get();
        RecyclerView types = a.findViewById(R.id.recyclerView);
        idleUntil(() -> types.getChildCount() > 0);
        types.getChildAt(0).findViewById(R.id.add).performClick();
        types.getChildAt(0).findViewById(R.id.add).performClick();
        // Scrolls to each position in turn and idles so that the newly shown rows are bound. Every
        // visible row other than position 0 must then read "0", not the 2 set on row 0.
        for (int i = 0; i < types.getAdapter().getItemCount(); i++) { // row by row, so rows are reused
            types.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            for (int j = 0; j < types.getChildCount(); j++)
                if (types.getChildAdapterPosition(types.getChildAt(j)) != 0)
                    assertEquals("0", ((TextView) types.getChildAt(j).findViewById(R.id.num)).getText().toString());
        }
        // After the scan to the end, row 0 has no view holder, so scrolling back rebinds it from
        // its item. The count "2" proves the count belongs to the item and not to the reused row.
        assertNull(types.findViewHolderForAdapterPosition(0)); // row 0 scrolled out
        types.scrollToPosition(0);
        idleUntil(() -> types.findViewHolderForAdapterPosition(0) != null);
        assertEquals("2", ((TextView) types.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.num)).getText().toString());
    }
}
