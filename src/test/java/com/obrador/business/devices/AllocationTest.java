/*
 * Robolectric tests for sending devices to another agent. The index screen collects device ids by
 * scan or from a bag screen, an agent picker chooses the receiver, and a confirm dialog sends the
 * devices. Before each test, login starts a fresh StandInServer and logs in as user 13800000001;
 * results are checked through each device's agentUserId in the server's devices table. Child
 * screens are built by hand from the intents their parent started, and their results are fed back
 * with receiveResult.
 */
package com.obrador.business.devices;

import static com.obrador.business.AppTestSupport.idleUntil;
import static com.obrador.business.AppTestSupport.scan;
import static com.obrador.business.AppTestSupport.texts;
import static com.obrador.business.devices.DeviceListsTest.rowWith;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.obrador.business.AppTestSupport;
import com.obrador.business.R;
import com.obrador.business.ui.allocation.AllocationChooseAgentActivity;
import com.obrador.business.ui.allocation.AllocationChooseDeviceActivity;
import com.obrador.business.ui.allocation.AllocationIndexActivity;
import com.obrador.business.ui.allocation.AllocationReceiveAgentActivity;
import com.obrador.lib_base.widget.TitleView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/** Devices sent from a bag to an agent. */
@RunWith(RobolectricTestRunner.class)
public class AllocationTest {
    /**
     * Set in login before each test and used to check where devices ended up.
     */
    private StandInServer server;

    @Before
    public void login() throws Exception {
        server = AppTestSupport.start();
        AppTestSupport.loginAs("13800000001");
    }

    /** One device scanned, one chosen from a sub-agent's bag, both sent to another sub-agent. */
    @Test
    public void scanChooseAndSend() {
        ActivityController<AllocationIndexActivity> c = Robolectric.buildActivity(AllocationIndexActivity.class).setup();
        Activity a = c.get();
        // Granting the permission groups the view model lists lets the scan click go straight to
        // the scanner.
        shadowOf(a.getApplication()).grantPermissions(((AllocationIndexActivity) a).getMViewModel().getPermissionsGroups());
        a.findViewById(R.id.scan_device).performClick();
        // scan feeds the scanner a result; the list then shows the id taken from the end of the
        // scanned URL.
        scan(a, "https://x.example/d/660011");
        idleUntil(() -> texts(a).contains("660011"));

        a.findViewById(R.id.add_list_device).performClick();
        Activity bag = Robolectric.buildActivity(AllocationChooseDeviceActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
        idleUntil(() -> texts(bag).contains("张三的背包") && texts(bag).contains("870002")); // my bag is in before another is asked for
        // Changing the agent is a request for a result; the chosen agent returns to the bag
        // through receiveResult below.
        bag.findViewById(R.id.change_agent).performClick();
        ShadowActivity.IntentForResult owner = shadowOf(bag).getNextStartedActivityForResult();
        Activity agents = Robolectric.buildActivity(AllocationChooseAgentActivity.class, owner.intent).setup().get();
        idleUntil(() -> texts(agents).contains("张三"));
        agents.<EditText>findViewById(R.id.sign_search).setText("陈二");
        idleUntil(() -> texts(agents).contains("陈二"));
        rowWith(agents, "陈二").performClick();
        // The picker's own result intent is handed to the bag, as the system would deliver it.
        shadowOf(bag).receiveResult(owner.intent, Activity.RESULT_OK, shadowOf(agents).getResultIntent());
        idleUntil(() -> texts(bag).contains("陈二的背包") && texts(bag).contains("660201"));
        // Only the tick area of a row selects it. sub_device then returns the selection and closes
        // the bag.
        rowWith(bag, "660201").findViewById(R.id.check_ll).performClick();
        bag.findViewById(R.id.sub_device).performClick();
        assertTrue(bag.isFinishing());

        // The index screen shows the bag's device only after this pause and resume.
        c.pause().resume();
        idleUntil(() -> texts(a).contains("660201"));
        // The title's right text moves on to the receiver picker.
        a.<TitleView>findViewById(R.id.titleView).getRightText().performClick();
        ShadowActivity.IntentForResult next = shadowOf(a).getNextStartedActivityForResult();
        Activity r = Robolectric.buildActivity(AllocationReceiveAgentActivity.class, next.intent).setup().get();
        idleUntil(() -> texts(r).contains("张三"));
        r.<EditText>findViewById(R.id.sign_search).setText("冯一");
        idleUntil(() -> texts(r).contains("冯一"));
        rowWith(r, "冯一").performClick();
        // Choosing a receiver opens a confirm dialog, and OK sends the devices.
        ShadowDialog.getLatestDialog().findViewById(R.id.common_ok).performClick();
        idleUntil(r::isFinishing);
        assertEquals("设备调拨成功", ShadowToast.getTextOfLatestToast());
        // Both the scanned device and the one taken from the sub-agent's bag now belong to user
        // 10061.
        assertEquals("10061", server.find("devices", "deviceId", "660011").get("agentUserId").getAsString());
        assertEquals("10061", server.find("devices", "deviceId", "660201").get("agentUserId").getAsString());
        // Passing the picker's result code back to the index screen makes it finish as well.
        shadowOf(a).receiveResult(next.intent, shadowOf(r).getResultCode(), null);
        assertTrue("the transfer screen closes", a.isFinishing());
        c.destroy();
    }

    /** A rotation keeps the devices entered. */
    @Test
    public void enteredDevicesStayThroughARotation() {
        ActivityController<AllocationIndexActivity> c = Robolectric.buildActivity(AllocationIndexActivity.class).setup();
        Activity a = c.get();
        shadowOf(a.getApplication()).grantPermissions(((AllocationIndexActivity) a).getMViewModel().getPermissionsGroups());
        a.findViewById(R.id.scan_device).performClick();
        scan(a, "https://x.example/d/660011");
        idleUntil(() -> texts(a).contains("660011"));
        a.findViewById(R.id.scan_device).performClick();
        scan(a, "https://x.example/d/660012");
        idleUntil(() -> texts(a).contains("660012"));
        // recreate destroys and rebuilds the activity as a configuration change does; both ids
        // must still be listed afterwards.
        c.recreate();
        idleUntil(() -> texts(c.get()).contains("660011") && texts(c.get()).contains("660012"));
        c.get().finish();
        c.destroy();
    }

    /** Nothing is sent before devices are entered and an agent is confirmed. */
    @Test
    public void checksBeforeSending() {
        ActivityController<AllocationIndexActivity> c = Robolectric.buildActivity(AllocationIndexActivity.class).setup();
        Activity a = c.get();
        // With no devices entered, the send step only shows a toast and starts no screen.
        a.<TitleView>findViewById(R.id.titleView).getRightText().performClick();
        assertEquals("请先录入设备", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(a).getNextStartedActivity());

        a.findViewById(R.id.add_list_device).performClick();
        Activity bag = Robolectric.buildActivity(AllocationChooseDeviceActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
        idleUntil(() -> texts(bag).contains("设备编号"));
        // Submitting the bag with nothing ticked shows a toast and keeps the bag open.
        bag.findViewById(R.id.sub_device).performClick();
        assertEquals("请录入设备", ShadowToast.getTextOfLatestToast());
        assertFalse(bag.isFinishing());

        bag.<EditText>findViewById(R.id.device_search).setText("660012");
        // Searching by id narrows the bag, so the row is among the laid-out children that rowWith
        // searches.
        bag.findViewById(R.id.search_btn).performClick();
        rowWith(bag, "660012").findViewById(R.id.check_ll).performClick();
        bag.findViewById(R.id.sub_device).performClick();
        // The receiver picker is built from an empty intent instead of one started by the index
        // screen.
        Activity r = Robolectric.buildActivity(AllocationReceiveAgentActivity.class, new Intent()).setup().get();
        idleUntil(() -> texts(r).contains("张三"));
        r.<EditText>findViewById(R.id.sign_search).setText("冯一");
        idleUntil(() -> texts(r).contains("冯一"));
        rowWith(r, "冯一").performClick();
        // Cancelling the confirm dialog leaves the picker open and leaves the device's owner at
        // 10001.
        ShadowDialog.getLatestDialog().findViewById(R.id.common_cancel).performClick();
        assertFalse(r.isFinishing());
        assertEquals("the device stays in my bag", "10001", server.find("devices", "deviceId", "660012").get("agentUserId").getAsString());
        c.destroy();
    }
}
