package com.obrador.business.stores;

import static com.obrador.business.AppTestSupport.idleUntil;
import static com.obrador.business.AppTestSupport.listed;
import static com.obrador.business.AppTestSupport.tap;
import static com.obrador.business.AppTestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import com.obrador.business.AppTestSupport;
import com.obrador.business.R;
import com.obrador.business.ui.deviceedit.activity.DeviceActivity;
import com.obrador.business.ui.mydevice.MyDeviceActivity;
import com.obrador.business.ui.mydevice.MyDeviceDetailActivity;
import com.obrador.business.ui.screen.MyDeviceScreen;
import com.obrador.business.ui.screen.MyStackDeviceScreen;
import com.obrador.business.ui.screen.StoreScreenActivity;
import com.obrador.lib_base.widget.TitleView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/** N2-MD1 my devices by state and their filters, N2-MD2 the devices of one store, N2-DE2 one device's detail (remark, restart). */
@RunWith(RobolectricTestRunner.class)
public class MyDevicesTest {

    /** The list row (a RecyclerView's child) showing text. */
    static View row(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            View v = root;
            while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
            return v;
        }
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View r = row(((ViewGroup) root).getChildAt(i), text);
                if (r != null) return r;
            }
        return null;
    }

    /** Taps a tab as a finger would; the pager turns, and the page's pull-down (autoRefresh) animates, then loads. */
    static void tapTab(TabLayout tabs, int position) {
        tabs.getTabAt(position).view.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** The filter screen the title's "筛选" opened, set by the user (set), confirmed, its result handed back. */
    static void filter(MyDeviceActivity a, Class<? extends Activity> screen, java.util.function.Consumer<Activity> set) {
        a.<TitleView>findViewById(R.id.title_view).getRightText().performClick();
        Intent in = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(screen.getName(), in.getComponent().getClassName());
        Activity f = Robolectric.buildActivity(screen, in).setup().get();
        set.accept(f);
        f.findViewById(R.id.screen_sure).performClick();
        shadowOf(a).receiveResult(in, Activity.RESULT_OK, shadowOf(f).getResultIntent()); // the page reloads with it
    }

    /**
     * N2-MD1 then N2-MD2: the tabs count my devices by state, each tab lists its devices, an online
     * device opens its store's online devices, and one of those opens the device.
     */
    @Test
    public void devicesByStateThenOneStoresOnlineDevices() throws Exception {
        AppTestSupport.start();
        AppTestSupport.loginAs("13800000001");
        MyDeviceActivity a = Robolectric.buildActivity(MyDeviceActivity.class,
                new Intent().putExtra("currentItem", 0).putExtra("devQueryType", 0)).setup().get(); // Home's "离线"
        TabLayout tabs = a.findViewById(R.id.tabLayout);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the page's pull-down, then its load
        idleUntil(() -> tabs.getTabAt(1).getText().toString().matches("在线设备\\(\\d+\\)") && listed(a, "660004"));
        tapTab(tabs, 1);
        idleUntil(() -> listed(a, "860001"));
        tapTab(tabs, 2);
        idleUntil(() -> listed(a, "660011"));
        assertFalse(listed(a, "880001")); // stacked, not in the single-device list

        tapTab(tabs, 1);
        idleUntil(() -> listed(a, "660003")); // scrolled to its row
        row(a.getWindow().getDecorView(), "660003").performClick();
        MyDeviceDetailActivity d = Robolectric.buildActivity(MyDeviceDetailActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        View root = d.getWindow().getDecorView();
        idleUntil(() -> row(root, "660003") != null);
        assertEquals(false, texts(d).contains("660004")); // offline, not in the online list
        row(root, "660003").performClick();
        Intent device = shadowOf(d).getNextStartedActivity();
        assertEquals(DeviceActivity.class.getName(), device.getComponent().getClassName());
        assertEquals("660003", device.getStringExtra("deviceId"));
    }

    /**
     * The filter: online devices narrowed to one store picked in MyDeviceScreen's store list; then,
     * among stacked devices, the idle ones narrowed to a device number in MyStackDeviceScreen.
     */
    @Test
    public void filtersNarrowTheLists() throws Exception {
        AppTestSupport.start();
        AppTestSupport.loginAs("13800000001");
        MyDeviceActivity a = Robolectric.buildActivity(MyDeviceActivity.class,
                new Intent().putExtra("currentItem", 1).putExtra("devQueryType", 0)).setup().get(); // Home's "在线"
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the page's pull-down, then its load
        idleUntil(() -> listed(a, "660003"));
        filter(a, MyDeviceScreen.class, f -> {
            f.findViewById(R.id.in_store_name).performClick();
            Intent pick = shadowOf(f).getNextStartedActivityForResult().intent;
            Activity stores = Robolectric.buildActivity(StoreScreenActivity.class, pick).setup().get();
            idleUntil(() -> ((RecyclerView) stores.findViewById(R.id.recyclerView)).getAdapter().getItemCount() > 1);
            ((EditText) stores.findViewById(R.id.store_search_ed)).setText("六号便"); // my stores grow as other tests add some
            shadowOf(Looper.getMainLooper()).idle(); // the list shows what matches
            tap(stores.getWindow().getDecorView(), "六号便利店");
            shadowOf(f).receiveResult(pick, shadowOf(stores).getResultCode(), shadowOf(stores).getResultIntent());
        });
        idleUntil(() -> !listed(a, "660003") && !listed(a, "860001"));
        assertTrue(listed(a, "660001") && listed(a, "660002"));

        a.findViewById(R.id.stack).performClick(); // 排机设备: the stacked tabs show (laid out), their first page loads
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        tapTab(a.findViewById(R.id.stack_tabLayout), 2);
        idleUntil(() -> listed(a, "660021") && listed(a, "660024"));
        filter(a, MyStackDeviceScreen.class, f -> f.<EditText>findViewById(R.id.in_device_num).setText("660024"));
        idleUntil(() -> !listed(a, "660021"));
        assertTrue(listed(a, "660024"));
    }

    @Test
    public void deviceDetailRemarkThenRestart() throws Exception {
        StandInServer server = AppTestSupport.start();
        AppTestSupport.loginAs("13800000001");
        DeviceActivity a = Robolectric.buildActivity(DeviceActivity.class, new Intent().putExtra("deviceId", "860001")).setup().get();
        idleUntil(() -> texts(a).contains("860001"));
        a.findViewById(R.id.device_remark).performClick();
        Dialog remark = ShadowDialog.getLatestDialog();
        ((EditText) remark.findViewById(R.id.dialog_message)).setText("门口右侧");
        remark.findViewById(R.id.confirm_btn).performClick();
        idleUntil(() -> "备注设置成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("门口右侧", server.find("devices", "deviceId", "860001").get("remarks").getAsString());

        a.findViewById(R.id.device_detail_restart).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.common_ok).performClick();
        idleUntil(() -> "重启成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(false, server.find("devices", "deviceId", "860001").get("restartTime").isJsonNull());
    }
}
