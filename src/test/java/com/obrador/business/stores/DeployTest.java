package com.obrador.business.stores;

import static com.obrador.business.AppTestSupport.idleUntil;
import static com.obrador.business.AppTestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assume.assumeTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.obrador.business.AppTestSupport;
import com.obrador.business.R;
import com.obrador.business.ui.deviceedit.activity.DeviceEditActivity;
import com.obrador.business.ui.deviceedit.activity.DeviceEditSubmitActivity;
import com.obrador.business.ui.deviceedit.activity.DeviceTypeChooseActivity;
import com.obrador.business.ui.storeabout.activity.StoreActivity;
import com.obrador.lib_base.utils.CommonUtils;
import com.obrador.lib_base.widget.TitleView;
import com.obrador.lib_network.bean.DeviceDistributionBean;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/** N2-DE1: deploy devices to a store or recycle them from it, and what may be deployed where. */
@RunWith(RobolectricTestRunner.class)
public class DeployTest {

    private static DeviceEditActivity deployEntry(String storeId) {
        Intent in = new Intent().putExtra("editType", "deploy").putExtra("storeId", storeId).putExtra("businessId", "3001");
        DeviceEditActivity a = Robolectric.buildActivity(DeviceEditActivity.class, in).setup().get();
        idleUntil(() -> a.findViewById(R.id.device_id) != null);
        return a;
    }

    private static void scan(DeviceEditActivity a, String deviceId) throws ReflectiveOperationException {
        ((EditText) a.findViewById(R.id.device_id)).setText(deviceId);
        // the fast-click guard keeps the last click time across tests, whose clocks start over
        Field last = CommonUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        a.findViewById(R.id.next).performClick();
    }

    private static DeviceEditSubmitActivity submitScreen(String type, String storeId, String deviceId) {
        List<DeviceDistributionBean> list = new ArrayList<>();
        list.add(new DeviceDistributionBean(deviceId, "801", "6口机柜", 0, "", 0, 0, new ArrayList<>(), true));
        Intent in = new Intent().putExtra("type", type).putExtra("storeId", storeId).putExtra("businessId", "3001")
                .putExtra("deviceId", deviceId).putExtra("deviceList", (Serializable) list);
        return Robolectric.buildActivity(DeviceEditSubmitActivity.class, in).setup().get();
    }

    @Test
    public void scanAnIdleDeviceAndDeployIt() throws Exception {
        StandInServer server = AppTestSupport.start();
        AppTestSupport.loginAs("13800000001");
        DeviceEditActivity entry = deployEntry("2001");
        scan(entry, "860003");
        idleUntil(() -> shadowOf(entry).peekNextStartedActivity() != null);
        Intent next = shadowOf(entry).getNextStartedActivity();
        assertEquals(DeviceEditSubmitActivity.class.getName(), next.getComponent().getClassName());

        DeviceEditSubmitActivity submit = Robolectric.buildActivity(DeviceEditSubmitActivity.class, next).setup().get();
        idleUntil(() -> texts(submit).contains("星光咖啡") && texts(submit).contains("860003"));
        submit.findViewById(R.id.submit).performClick();
        idleUntil(() -> "设备部署成功".equals(ShadowToast.getTextOfLatestToast()));
        Intent store = shadowOf(submit).getNextStartedActivity();
        assertEquals(StoreActivity.class.getName(), store.getComponent().getClassName());
        assertEquals("2001", store.getStringExtra("storeId"));
        assertEquals(2001, server.find("devices", "deviceId", "860003").get("storeId").getAsInt());
    }

    @Test
    public void recycleAllOfATypeFromTheStore() throws Exception {
        StandInServer server = AppTestSupport.start();
        AppTestSupport.loginAs("13800000001");
        AppTestSupport.cacheDicts();
        Intent in = new Intent().putExtra("type", "设备回收").putExtra("storeId", "2001").putExtra("businessId", "3001")
                .putExtra("deviceType", "802");
        DeviceTypeChooseActivity choose = Robolectric.buildActivity(DeviceTypeChooseActivity.class, in).setup().get();
        idleUntil(() -> texts(choose).contains("860002"));
        ((TitleView) choose.findViewById(R.id.titleView)).getRightText().performClick();
        assertEquals("1", ((TextView) choose.findViewById(R.id.choose_num)).getText().toString());
        choose.findViewById(R.id.next).performClick();

        DeviceEditSubmitActivity submit = Robolectric.buildActivity(DeviceEditSubmitActivity.class,
                shadowOf(choose).getNextStartedActivity()).setup().get();
        idleUntil(() -> texts(submit).contains("星光咖啡"));
        submit.findViewById(R.id.submit).performClick();
        idleUntil(() -> "设备回收成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(true, server.find("devices", "deviceId", "860002").get("storeId").isJsonNull());
    }

    /** Deploy only idle devices, only to a store with a merchant; recycle only from the store a device stands in. */
    @Test
    public void whatMayBeDeployedWhere() throws Exception {
        AppTestSupport.start();
        AppTestSupport.loginAs("13800000001");
        DeviceEditActivity entry = deployEntry("2001");
        scan(entry, "860001");
        idleUntil(() -> "该设备已被部署".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(null, shadowOf(entry).getNextStartedActivity());

        DeviceEditSubmitActivity unsigned = submitScreen("设备部署", "2002", "860004");
        idleUntil(() -> unsigned.findViewById(R.id.error_text) != null
                && "门店未签约商户，不能部署设备".equals(((TextView) unsigned.findViewById(R.id.error_text)).getText().toString()));

        DeviceEditSubmitActivity elsewhere = submitScreen("设备回收", "2001", "860004");
        idleUntil(() -> elsewhere.findViewById(R.id.error_text) != null
                && "设备860004不在该门店，不可回收".equals(((TextView) elsewhere.findViewById(R.id.error_text)).getText().toString()));
    }
}
