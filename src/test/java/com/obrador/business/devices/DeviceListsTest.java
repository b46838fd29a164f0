/*
 * Robolectric tests for the device lists reached from the My page: the dispatch log with its
 * filter, recalling a sub-agent's idle devices, power-bank alert thresholds, and the no-order,
 * locked-slot and low-power lists. Before each test, login starts a fresh StandInServer and logs
 * in as user 13800000001. Checks read screen text through AppTestSupport.texts, where a row's
 * texts are separated by newlines, and the server's devices table. rowWith and row are helpers
 * shared with AllocationTest for finding and clicking recycler rows after idling the main looper.
 */
package com.obrador.business.devices;

import static android.os.Looper.getMainLooper;
import static com.obrador.business.AppTestSupport.idleUntil;
import static com.obrador.business.AppTestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obrador.business.AppTestSupport;
import com.obrador.business.R;
import com.obrador.business.ui.devicemanager.DeviceDetailRecycleActivity;
import com.obrador.business.ui.devicemanager.DeviceLockActivity;
import com.obrador.business.ui.devicemanager.DeviceOrderActivity;
import com.obrador.business.ui.devicemanager.DevicePowerActivity;
import com.obrador.business.ui.devicemanager.DevicePowerConfigActivity;
import com.obrador.business.ui.devicemanager.DeviceRecycleActivity;
import com.obrador.business.ui.devicemanager.DispatchActivity;
import com.obrador.business.ui.screen.DispatchScreen;
import com.obrador.business.ui.storeabout.activity.StoreDetailActivity;
import com.obrador.lib_base.widget.TitleView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/** The device lists of the My page: dispatch log, recall from sub-agents, power-bank alert settings. */
@RunWith(RobolectricTestRunner.class)
public class DeviceListsTest {
    /**
     * Set in login before each test and used to read device fields after a save.
     */
    private StandInServer server;

    @Before
    public void login() throws Exception {
        server = AppTestSupport.start();
        AppTestSupport.loginAs("13800000001");
    }

    /** N2-DM4: the dispatch log, then one device's allocations to sub-agents through the filter. */
    @Test
    public void dispatchLogWithFilter() {
        Activity a = Robolectric.buildActivity(DispatchActivity.class).setup().get();
        // The log counts as loaded once its header text appears.
        idleUntil(() -> texts(a).contains("接收人"));
        a.<TitleView>findViewById(R.id.titleView).getRightText().performClick();
        Intent screen = shadowOf(a).getNextStartedActivityForResult().intent;
        Activity f = Robolectric.buildActivity(DispatchScreen.class, screen).setup().get();
        f.<EditText>findViewById(R.id.in_device_num).setText("6601");
        f.<TextView>findViewById(R.id.in_dispatch_type).setText("设备分配至下级"); // what the type picker writes
        f.findViewById(R.id.screen_sure).performClick();
        // The filter's result intent is handed back to the log, as the system would deliver it,
        // and the log reloads with it.
        shadowOf(a).receiveResult(screen, Activity.RESULT_OK, shadowOf(f).getResultIntent());
        // One second of looper time lets the pull-down refresh animation run before the reload is
        // checked.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        idleUntil(() -> texts(a).contains("660101") && !texts(a).contains("66001")); // the filtered list, not the first one
    }

    /** N2-DM5: a sub-agent's idle devices, two recalled into my bag; nothing chosen, nothing sent. */
    @Test
    public void recallIdleDevices() {
        Activity a = Robolectric.buildActivity(DeviceRecycleActivity.class).setup().get();
        // The name search narrows the sub-agent list. The row then shows a count of 3, matching
        // the detail's 2 + 1 cabinets.
        a.<EditText>findViewById(R.id.sign_search).setText("褚三");
        a.findViewById(R.id.search_btn).performClick();
        idleUntil(() -> texts(a).contains("褚三\n3\n"));
        rowWith(a, "褚三").performClick();
        Intent detail = shadowOf(a).getNextStartedActivity();
        // The detail screen learns which sub-agent it shows from subUserId.
        assertEquals("10063", detail.getStringExtra("subUserId"));
        Activity d = Robolectric.buildActivity(DeviceDetailRecycleActivity.class, detail).setup().get();
        idleUntil(() -> texts(d).contains("660301") && texts(d).contains("6口机柜\n2\n12口机柜\n1\n"));
        d.findViewById(R.id.submit).performClick();
        // Submitting with nothing ticked only shows a toast.
        assertEquals("请选择调回设备", ShadowToast.getTextOfLatestToast());

        // Ticking rows 0 and 1 picks 660301 and 660302, the two devices checked below.
        row(d, R.id.recycler, 0);
        row(d, R.id.recycler, 1);
        d.findViewById(R.id.submit).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        // The dialog's summary is read only after idling the looper. Two six-slot cabinets means
        // both picks are of that type.
        shadowOf(getMainLooper()).idle();
        String summary = texts(confirm.getWindow().getDecorView());
        assertTrue(summary, summary.contains("6口机柜\n2个"));
        // Confirming moves both devices to user 10001, and the reloaded list then holds 660303
        // without them.
        confirm.findViewById(R.id.confirm_btn).performClick();
        idleUntil(() -> "10001".equals(server.find("devices", "deviceId", "660302").get("agentUserId").getAsString()));
        assertEquals("10001", server.find("devices", "deviceId", "660301").get("agentUserId").getAsString());
        idleUntil(() -> texts(d).contains("660303") && !texts(d).contains("660301"));
    }

    /** N2-DM2: the alert threshold of a device changed and saved. */
    @Test
    public void powerAlertSettings() {
        Activity a = Robolectric.buildActivity(DevicePowerConfigActivity.class).setup().get();
        idleUntil(() -> texts(a).contains("660001"));
        RecyclerView list = a.findViewById(R.id.recycler);
        ((EditText) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.power_num)).setText("4");
        a.findViewById(R.id.submit).performClick();
        idleUntil(a::isFinishing);
        assertEquals("提醒设置成功", ShadowToast.getTextOfLatestToast());
        // lackPowerNum holds the alert threshold that was saved.
        assertEquals(4, server.find("devices", "deviceId", "660001").get("lackPowerNum").getAsInt());
        assertFalse("the others keep theirs", server.find("devices", "deviceId", "660002").get("lackPowerNum").getAsInt() == 4);
    }

    /**
     * N2-DM1, N2-DM3, N2-DM2: devices with no orders (searched by store), with locked slots and
     * short of power banks, grouped by store; a store opens its detail.
     */
    @Test
    public void noOrderLockedAndShortLists() {
        Activity a = Robolectric.buildActivity(DeviceOrderActivity.class).setup().get();
        idleUntil(() -> texts(a).contains("六号便利店") && texts(a).contains("六号茶餐厅"));
        a.<EditText>findViewById(R.id.sign_search).setText("茶餐厅");
        a.findViewById(R.id.search_btn).performClick();
        idleUntil(() -> !texts(a).contains("六号便利店") && texts(a).contains("660003"));
        // This screen's list has the id R.id.list, not recycler. Its row opens the store detail
        // with storeId 2602.
        row(a, R.id.list, 0);
        Intent detail = shadowOf(a).getNextStartedActivity();
        assertEquals(StoreDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("2602", detail.getStringExtra("storeId"));

        Activity lock = Robolectric.buildActivity(DeviceLockActivity.class).setup().get();
        idleUntil(() -> texts(lock).contains("660001") && texts(lock).contains("660003"));
        assertFalse(texts(lock).contains("660002"));

        Activity power = Robolectric.buildActivity(DevicePowerActivity.class).setup().get();
        idleUntil(() -> texts(power).contains("660001") && texts(power).contains("660003"));
        assertFalse("10 of 12 is above its alert", texts(power).contains("660002"));
    }

    /** The row of a screen's list that shows text. */
    static View rowWith(Activity a, String text) {
        // Only children that are currently laid out are searched, so a row scrolled out of view is
        // not found and the assertion error is thrown.
        shadowOf(getMainLooper()).idle();
        RecyclerView list = a.findViewById(R.id.recycler);
        for (int i = 0; i < list.getChildCount(); i++)
            if (texts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        throw new AssertionError("no row shows " + text);
    }

    /**
     * Takes the list's view id so it also serves screens whose list is not R.id.recycler. The row
     * must be laid out, or the view-holder lookup returns null.
     */
    static void row(Activity a, int list, int position) {
        shadowOf(getMainLooper()).idle();
        a.<RecyclerView>findViewById(list).findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(getMainLooper()).idle();
    }
}
