package com.obrador.business.stores;

import static com.obrador.business.AppTestSupport.idleUntil;
import static com.obrador.business.AppTestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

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

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/** N2-MD1 my devices by state, N2-MD2 the devices of one store, N2-DE2 one device's detail (remark, restart). */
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

    /** The tabs count my devices by state; a store's online devices open one device. */
    @Test
    public void deviceCountsThenTheStoresOnlineDevices() throws Exception {
        AppTestSupport.start();
        AppTestSupport.loginAs("13800000001");
        MyDeviceActivity a = Robolectric.buildActivity(MyDeviceActivity.class, new Intent().putExtra("currentItem", 1)).setup().get();
        TabLayout tabs = a.findViewById(R.id.tabLayout);
        idleUntil(() -> tabs.getTabAt(1).getText().toString().matches("在线设备\\(\\d+\\)"));

        Intent in = new Intent().putExtra("storeId", "2001").putExtra("devQueryType", 0).putExtra("deviceKind", 1)
                .putExtra("bindFlagQueryType", 1).putExtra("type", "online");
        MyDeviceDetailActivity d = Robolectric.buildActivity(MyDeviceDetailActivity.class, in).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        View root = d.getWindow().getDecorView();
        idleUntil(() -> row(root, "860001") != null);
        assertEquals(false, texts(d).contains("860002")); // offline, not in the online list
        row(root, "860001").performClick();
        Intent device = shadowOf(d).getNextStartedActivity();
        assertEquals(DeviceActivity.class.getName(), device.getComponent().getClassName());
        assertEquals("860001", device.getStringExtra("deviceId"));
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
