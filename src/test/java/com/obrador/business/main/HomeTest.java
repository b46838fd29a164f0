/*
 * Checks the agent's home tab against what the server holds. The three device counts and the
 * running-orders badge are recounted from the server's tables and compared with the shown text.
 * The notice dialogs are checked in table order, and the count tiles must start MyDeviceActivity
 * with the right extras. A second test scans codes from home and checks which of them start
 * DeviceActivity. Each test logs in through AppTestSupport, builds MainActivity via LoginTest.main
 * and waits for home's first data through the home helper.
 */
package com.obrador.business.main;

import static com.obrador.business.AppTestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.obrador.business.AppTestSupport;
import com.obrador.business.R;
import com.obrador.business.dialog.NoticeDialog;
import com.obrador.business.ui.MainActivity;
import com.obrador.business.ui.deviceedit.activity.DeviceActivity;
import com.obrador.business.ui.mydevice.MyDeviceActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/** The home dashboard (tab 0 of the main screen), and scanning a device's QR code from home. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /** The main screen as a login leaves it, once home has its first answer; returns home's view. */
    private static View home(MainActivity m) {
        // The home fragment is added under tag "f0" later, not during setup, so the test waits for
        // it before reading its view.
        idleUntil(() -> m.getSupportFragmentManager().findFragmentByTag("f0") != null);
        View home = m.getSupportFragmentManager().findFragmentByTag("f0").requireView();
        // main_online being non-empty marks that home's first answer has been bound; reading the
        // counts earlier would see empty text.
        idleUntil(() -> ((TextView) home.findViewById(R.id.main_online)).length() > 0);
        return home;
    }

    private static String text(JsonObject row, String key) {
        // A missing key and a JSON null both read as "", so callers test with isEmpty() instead of
        // null checks; a device row without storeId, for example, counts as idle.
        return row.get(key) == null || row.get(key).isJsonNull() ? "" : row.get(key).getAsString();
    }

    private static String shown(View home, int id) {
        return ((TextView) home.findViewById(id)).getText().toString();
    }

    /** The notice a NoticeDialog shows. */
    private static String notice(Dialog d) {
        // The dialog loads its notice into a WebView with loadDataWithBaseURL; the shadow records
        // the last data passed, which is what gets compared.
        return shadowOf((WebView) d.findViewById(R.id.notice_web)).getLastLoadDataWithBaseURL().data;
    }

    @Test
    public void dashboardCountsNoticesAndDeviceShortcuts() throws Exception {
        StandInServer server = AppTestSupport.start();
        // me is the logged-in agent's userId, used below to keep only that agent's devices and
        // stores.
        String me = text(AppTestSupport.loginAs("13800000001"), "userId");
        MainActivity m = LoginTest.main(new Intent(AppTestSupport.app(), MainActivity.class));
        View home = home(m);

        // The stand-in's cabinets of mine: in no store idle, else online or offline; and its orders still running in my stores.
        int idle = 0, online = 0, offline = 0, running = 0;
        for (JsonElement e : server.table("devices")) {
            JsonObject d = e.getAsJsonObject();
            // Only rows with deviceKind "0" owned by me are counted; inside a store, deviceState
            // "1" is online and any other value offline.
            if (!"0".equals(text(d, "deviceKind")) || !me.equals(text(d, "agentUserId"))) continue;
            if (text(d, "storeId").isEmpty()) idle++;
            else if ("1".equals(text(d, "deviceState"))) online++;
            else offline++;
        }
        for (JsonElement e : server.table("orders")) {
            // An order counts only when its store exists and belongs to me; a store that find
            // cannot locate comes back null and the order is skipped.
            JsonObject store = server.find("stores", "storeId", text(e.getAsJsonObject(), "storeId"));
            if ("1".equals(text(e.getAsJsonObject(), "listState")) && store != null && me.equals(text(store, "agentUserId"))) running++;
        }
        assertEquals(String.valueOf(idle), shown(home, R.id.main_leave));
        assertEquals(String.valueOf(online), shown(home, R.id.main_online));
        assertEquals(String.valueOf(offline), shown(home, R.id.main_offline));
        // The badge is hidden when nothing runs, so its text is checked only when running > 0.
        assertEquals(running == 0 ? View.GONE : View.VISIBLE, home.findViewById(R.id.orderCont).getVisibility());
        if (running > 0) assertEquals(String.valueOf(running), shown(home, R.id.orderCont));

        // The running notices come one after another, in the stand-in's order.
        JsonObject[] notices = java.util.stream.StreamSupport.stream(server.table("announcements").spliterator(), false).map(JsonElement::getAsJsonObject)
                .filter(a -> "1".equals(text(a, "pushType")) && "1".equals(text(a, "state"))).toArray(JsonObject[]::new);
        // The filtered array must hold at least two notices, or the notices[1] lookup below
        // throws.
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof NoticeDialog && ShadowDialog.getLatestDialog().isShowing());
        Dialog first = ShadowDialog.getLatestDialog();
        assertTrue(notice(first).contains(text(notices[0], "content")));
        // Tapping the button and idling the main looper lets the next notice's dialog appear; the
        // check compares instances, so the same dialog staying up would fail.
        first.findViewById(R.id.notice_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowDialog.getLatestDialog() != first && ShadowDialog.getLatestDialog().isShowing());
        assertTrue(notice(ShadowDialog.getLatestDialog()).contains(text(notices[1], "content")));

        // A count opens my devices on its tab; the family panel's counts open the family's devices.
        AppTestSupport.tap(home, "离线");
        // getNextStartedActivity consumes the intent it returns, so each tap is followed by
        // exactly one read.
        Intent devices = shadowOf(m).getNextStartedActivity();
        assertEquals(MyDeviceActivity.class.getName(), devices.getComponent().getClassName());
        assertEquals(0, devices.getIntExtra("currentItem", -1));
        assertEquals(0, devices.getIntExtra("devQueryType", -1));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // home takes no taps closer than a second
        // This tap switches the panel to the family's devices, so the 空闲 tap after it carries
        // devQueryType 1 and currentItem 2 instead of the 0 and 0 of the 离线 tap.
        AppTestSupport.tap(home, "家人设备");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        AppTestSupport.tap(home, "空闲");
        devices = shadowOf(m).getNextStartedActivity();
        assertEquals(2, devices.getIntExtra("currentItem", -1));
        assertEquals(1, devices.getIntExtra("devQueryType", -1));
    }

    /** A scanned link opens the device after its last "/"; a charging-cable code (CLXC) is refused. */
    @Test
    public void scanFromHomeOpensTheDeviceOrRefusesACable() throws Exception {
        AppTestSupport.start();
        AppTestSupport.loginAs("13800000001");
        MainActivity m = LoginTest.main(new Intent(AppTestSupport.app(), MainActivity.class));
        View home = home(m);
        // Permissions are granted before the first scan tap.
        AppTestSupport.allowPermissions(m);

        home.findViewById(R.id.scan).performClick();
        // The id handed on is the part after the last "/", here "860001".
        AppTestSupport.scan(m, "https://x.example/d/860001");
        Intent device = shadowOf(m).getNextStartedActivity();
        assertEquals(DeviceActivity.class.getName(), device.getComponent().getClassName());
        assertEquals("860001", device.getStringExtra("deviceId"));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // home takes no taps closer than a second
        home.findViewById(R.id.scan).performClick();
        // A code whose last part starts with CLXC only shows a toast, and assertNull confirms
        // nothing was started.
        AppTestSupport.scan(m, "https://x.example/d/CLXC0001");
        assertEquals("请扫描充电设备", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(m).getNextStartedActivity());
    }
}
