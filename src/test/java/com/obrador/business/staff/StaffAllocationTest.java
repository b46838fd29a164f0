/*
 * Tests allocating and recalling devices and stores on StaffManagerActivity, and assigning a store
 * to a family member on StaffEditScreen, under Robolectric. manager opens the screen for one
 * member and one kind of item; page switches its ViewPager2 to the allocate or recall page and
 * returns that page's fragment view. Each action ends with a confirmation dialog, after which the
 * screen finishes. The StandInServer record's employeeId then shows the outcome: the member's id
 * after allocation, JSON null after recall. login also stores a one-entry device-type dictionary
 * in shared preferences.
 */
package com.obrador.business.staff;

import static com.obrador.business.AppTestSupport.idleUntil;
import static com.obrador.business.AppTestSupport.tap;
import static com.obrador.business.AppTestSupport.texts;
import static com.obrador.business.AppTestSupport.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.obrador.business.AppTestSupport;
import com.obrador.business.R;
import com.obrador.business.ui.screen.StaffEditScreen;
import com.obrador.business.ui.staffmanager.activity.StaffManagerActivity;
import com.obrador.lib_base.utils.SharedPreferencesUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/** Allocating or recalling devices and stores (N2-ST3) and giving a store to a family member (N2-ST6). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class StaffAllocationTest {
    /**
     * Read through need to check employeeId on devices and stores.
     */
    private StandInServer s;

    @Before
    public void login() throws Exception {
        s = AppTestSupport.start();
        AppTestSupport.loginAs("13800000071");
        // the device-type dictionary the main screen keeps: 801 is a main cabinet
        SharedPreferencesUtil.getInstance(AppTestSupport.app()).putSP("DEVICE_NAME", ("[{'key':'801','title':'6口机柜','children':[],"
                + "'payload':{'itemValue':'801','itemText':'6口机柜','dicDeviceVo':[{'configCode':'010','configValue':'1'}]}}]").replace('\'', '"'));
    }

    private static Activity manager(String staff, String type) {
        // "id" picks the member, and "type" (device or store) decides what the pager lists.
        Intent i = new Intent(AppTestSupport.app(), StaffManagerActivity.class).putExtra("id", staff).putExtra("type", type);
        return Robolectric.buildActivity(StaffManagerActivity.class, i).setup().get();
    }

    /** The view of the pager's page (0 allocate, 1 recall). */
    private static View page(Activity a, int position) {
        ((ViewPager2) a.findViewById(R.id.viewpager)).setCurrentItem(position, false);
        // ViewPager2's FragmentStateAdapter tags each page fragment "f" plus its item id, which
        // equals the position by default. The fragment may not exist right after setCurrentItem,
        // so it is waited for; requireView throws if the fragment has no view.
        idleUntil(() -> ((FragmentActivity) a).getSupportFragmentManager().findFragmentByTag("f" + position) != null);
        return ((FragmentActivity) a).getSupportFragmentManager().findFragmentByTag("f" + position).requireView();
    }

    @Test
    public void allocatesADeviceAndRecallsAStore() {
        Activity devices = manager("10073", "device");
        View allot = page(devices, 0);
        // The device list loads asynchronously; tap then selects device 871003 by its text.
        idleUntil(() -> withText(allot, "871003") != null);
        tap(allot, "871003");
        allot.findViewById(R.id.submit).performClick();
        // OK on the confirmation; the screen finishes once the allocation is accepted.
        ShadowDialog.getLatestDialog().findViewById(R.id.common_ok).performClick();
        idleUntil(devices::isFinishing);
        assertEquals("设备分配成功", ShadowToast.getTextOfLatestToast());
        assertEquals("10073", s.need("devices", "deviceId", "871003", "gone").get("employeeId").getAsString());

        Activity stores = manager("10072", "store");
        View recall = page(stores, 1);
        idleUntil(() -> withText(recall, "周记茶饮") != null);
        // findViewById returns the first checkbox in the page, so this selects the first store
        // listed, which the test expects to be store 27002.
        recall.findViewById(R.id.checkBox).performClick();
        recall.findViewById(R.id.submit).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.common_ok).performClick();
        idleUntil(stores::isFinishing);
        assertEquals("门店回收成功", ShadowToast.getTextOfLatestToast());
        // A recalled store keeps an employeeId field set to JSON null, hence isJsonNull.
        assertTrue(s.need("stores", "storeId", "27002", "gone").get("employeeId").isJsonNull());
    }

    @Test
    public void givesAStoreToAFamilyMemberAndTakesItBack() {
        Intent i = new Intent(AppTestSupport.app(), StaffEditScreen.class).putExtra("storeId", "27003");
        Activity pick = Robolectric.buildActivity(StaffEditScreen.class, i).setup().get();
        // Candidate rows show name and phone separated by two spaces; the text must match exactly.
        idleUntil(() -> withText(pick.getWindow().getDecorView(), "郑九  13800000073") != null);
        tap(pick.getWindow().getDecorView(), "郑九  13800000073");
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("确认要将门店分配给郑九吗？"));
        ShadowDialog.getLatestDialog().findViewById(R.id.common_ok).performClick();
        idleUntil(pick::isFinishing);
        assertEquals("10073", s.need("stores", "storeId", "27003", "gone").get("employeeId").getAsString());

        // Reopens the screen with the same intent; once the candidate list has loaded, the 回收门店
        // action takes the store back.
        Activity back = Robolectric.buildActivity(StaffEditScreen.class, i).setup().get();
        idleUntil(() -> withText(back.getWindow().getDecorView(), "吴八  13800000072") != null);
        tap(back.getWindow().getDecorView(), "回收门店");
        ShadowDialog.getLatestDialog().findViewById(R.id.common_ok).performClick();
        idleUntil(back::isFinishing);
        assertEquals("门店回收成功", ShadowToast.getTextOfLatestToast());
        assertTrue(s.need("stores", "storeId", "27003", "gone").get("employeeId").isJsonNull());
    }
}
