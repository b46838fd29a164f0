/*
 * Robolectric tests for assembling rental modules onto cabinets. They cover the index screen's
 * state tabs and scanning, the per-cabinet module editor with its sort screen and bag picker, and
 * the record list with its filter. Before each test, login starts a fresh StandInServer and logs
 * in as user 13800000001. Results are checked on screen text and on the server's devices and
 * subDevices tables, where a cabinet's bindDeviceInfos lists its modules in slot order. The editor
 * is opened with deviceId and bindState extras.
 */
package com.obrador.business.devices;

import static android.os.Looper.getMainLooper;
import static com.obrador.business.AppTestSupport.idleUntil;
import static com.obrador.business.AppTestSupport.scan;
import static com.obrador.business.AppTestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.JsonArray;
import com.obrador.business.AppTestSupport;
import com.obrador.business.R;
import com.obrador.business.ui.deviceassemble.AssembleChooseDeviceActivity;
import com.obrador.business.ui.deviceassemble.AssembleDeviceManagerActivity;
import com.obrador.business.ui.deviceassemble.AssembleEditRecordActivity;
import com.obrador.business.ui.deviceassemble.AssembleIndexActivity;
import com.obrador.business.ui.deviceassemble.AssembleSortActivity;
import com.obrador.business.ui.screen.AssembleRecordScreen;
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

/** Device assembly: the states, one cabinet's rental modules, the records. */
@RunWith(RobolectricTestRunner.class)
public class AssembleTest {
    private StandInServer server;

    @Before
    public void login() throws Exception {
        server = AppTestSupport.start();
        AppTestSupport.loginAs("13800000001");
    }

    /** N2-DA1: the states with their counts; a failed cabinet unbound; a scan opens a cabinet, not a deployed one. */
    @Test
    public void statesUnbindAndScan() {
        Activity a = Robolectric.buildActivity(AssembleIndexActivity.class).setup().get();
        // Each tab title carries its count: one cabinet in the failed tab and two in the success
        // tab.
        idleUntil(() -> texts(a).contains("组装失败(1)") && texts(a).contains("组装成功(2)"));
        // Tab 2 is the one that lists the failed cabinet 660023; without smooth scrolling the
        // switch is immediate.
        a.<ViewPager2>findViewById(R.id.viewpager).setCurrentItem(2, false);
        idleUntil(() -> texts(a).contains("660023"));
        tab(a, 2).findViewById(R.id.fail_unbind).performClick();
        // Unbinding empties the cabinet's module list and returns its module to user 10001 in
        // subDevices, which brings the failed count to 0.
        ShadowDialog.getLatestDialog().findViewById(R.id.common_ok).performClick();
        idleUntil(() -> texts(a).contains("组装失败(0)"));
        assertEquals(0, server.find("devices", "deviceId", "660023").getAsJsonArray("bindDeviceInfos").size());
        assertEquals("10001", server.find("subDevices", "subDeviceId", "M660232").get("agentUserId").getAsString());

        // A scan of 660025, a cabinet already deployed, only shows a toast. A scan of 660022 opens
        // the module editor with that id as deviceId.
        a.findViewById(R.id.submit).performClick();
        scan(a, "https://x.example/d/660025");
        idleUntil(() -> "设备已部署".equals(ShadowToast.getTextOfLatestToast()));
        a.findViewById(R.id.submit).performClick();
        scan(a, "https://x.example/d/660022");
        idleUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent opened = shadowOf(a).getNextStartedActivity();
        assertEquals(AssembleDeviceManagerActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("660022", opened.getStringExtra("deviceId"));
    }

    /** N2-DA2: modules scanned onto an empty cabinet, put in slot order, saved. */
    @Test
    public void editModulesSortAndSave() {
        Intent cabinet = new Intent().putExtra("deviceId", "660021").putExtra("bindState", 2);
        Activity m = Robolectric.buildActivity(AssembleDeviceManagerActivity.class, cabinet).setup().get();
        idleUntil(() -> texts(m).contains("660021"));
        m.findViewById(R.id.scan_device).performClick();
        scan(m, "M660901");
        idleUntil(() -> texts(m).contains("M660901")); // the check of one scan is answered before the next
        m.findViewById(R.id.scan_device).performClick();
        scan(m, "M660902");
        idleUntil(() -> texts(m).contains("M660901") && texts(m).contains("M660902"));
        m.findViewById(R.id.choose_back).performClick();
        assertEquals("the bag is asked for this cabinet's modules", "660021",
                shadowOf(m).getNextStartedActivityForResult().intent.getStringExtra("deviceId"));

        // The sort screen lists the modules in scan order, M660901 then M660902. Tapping row 1 and
        // then row 0 numbers them 1 and 2, so the save puts M660902 in the first slot.
        m.<TitleView>findViewById(R.id.title_view).getRightText().performClick();
        Activity s = Robolectric.buildActivity(AssembleSortActivity.class, shadowOf(m).getNextStartedActivity()).setup().get();
        tap(s, 1);
        tap(s, 0);
        s.findViewById(R.id.submit).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.common_ok).performClick();
        // The save completes asynchronously, so the test waits for the server's slot count to
        // reach 2 before reading the slots.
        idleUntil(() -> server.find("devices", "deviceId", "660021").getAsJsonArray("bindDeviceInfos").size() == 2);
        JsonArray slots = server.find("devices", "deviceId", "660021").getAsJsonArray("bindDeviceInfos");
        assertEquals("M660902", slots.get(0).getAsJsonObject().get("bindDeviceId").getAsString());
        assertEquals("M660901", slots.get(1).getAsJsonObject().get("bindDeviceId").getAsString());
        assertNull("the modules left the bag", server.find("subDevices", "subDeviceId", "M660901"));
        // Every shown dialog is searched for the success text, not only the latest one.
        idleUntil(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> texts(d.getWindow().getDecorView()).contains("保存成功")));
    }

    /** The editor's rules: no module beyond the cabinet's maximum; no save until every module has its slot. */
    @Test
    public void moduleLimitAndSlotOrder() {
        // Cabinet 660024 already holds as many modules as it may: M660241 and M660242.
        Intent full = new Intent().putExtra("deviceId", "660024").putExtra("bindState", 1);
        Activity m = Robolectric.buildActivity(AssembleDeviceManagerActivity.class, full).setup().get();
        idleUntil(() -> texts(m).contains("M660242"));
        // At the maximum, the scan click is refused with a toast.
        m.findViewById(R.id.scan_device).performClick();
        assertEquals("租借模块已达上限", ShadowToast.getTextOfLatestToast());
        m.findViewById(R.id.choose_back).performClick();
        assertNull("neither the scanner nor the bag opens", shadowOf(m).getNextStartedActivity());

        m.<TitleView>findViewById(R.id.title_view).getRightText().performClick();
        Activity s = Robolectric.buildActivity(AssembleSortActivity.class, shadowOf(m).getNextStartedActivity()).setup().get();
        // Tapping row 1 twice keeps its slot 1 instead of clearing it. Row 0 stays without a slot,
        // so the save is refused.
        tap(s, 1);
        tap(s, 1);
        s.findViewById(R.id.submit).performClick();
        assertEquals("请将所有租借模块排序才能保存", ShadowToast.getTextOfLatestToast());
        assertTrue("a tapped module keeps its slot", texts(s).contains("M660242\n1\n"));
        // The sort screen's title text clears all slots, so the next tap numbers from 1 again.
        s.<TitleView>findViewById(R.id.title_view).getRightText().performClick();
        tap(s, 0);
        assertTrue("re-sorting starts again at 1", texts(s).contains("M660241\n1\n"));
    }

    /** Modules chosen from the bag, no more than the cabinet still has room for. */
    @Test
    public void chooseFromTheBagUpToTheMaximum() {
        // Cabinet 660022 starts with one module, M660221.
        Intent cabinet = new Intent().putExtra("deviceId", "660022").putExtra("bindState", 3);
        Activity m = Robolectric.buildActivity(AssembleDeviceManagerActivity.class, cabinet).setup().get();
        idleUntil(() -> texts(m).contains("M660221"));
        m.findViewById(R.id.choose_back).performClick();
        Intent choose = shadowOf(m).getNextStartedActivityForResult().intent;
        Activity bag = Robolectric.buildActivity(AssembleChooseDeviceActivity.class, choose).setup().get();
        idleUntil(() -> texts(bag).contains("M66090"));
        // One of three slots is used, so only two picks fit; the third tap raises the limit toast
        // and is not added.
        tap(bag, 0);
        tap(bag, 1);
        tap(bag, 2);
        assertEquals("one module in, three at most: two more", "租借模块已达上限", ShadowToast.getTextOfLatestToast());
        bag.findViewById(R.id.submit).performClick();
        // Only the result code is fed back, with null data, and the editor still ends up with 1 +
        // 2 = 3 rows.
        shadowOf(m).receiveResult(choose, shadowOf(bag).getResultCode(), null);
        idleUntil(() -> m.<RecyclerView>findViewById(R.id.recycler).getAdapter().getItemCount() == 3);
    }

    /** A search in the bag, empty or not, leaves out the modules already on the cabinet. */
    @Test
    public void bagSearchLeavesOutAssembledModules() {
        Intent cabinet = new Intent().putExtra("deviceId", "660021").putExtra("bindState", 2);
        Activity m = Robolectric.buildActivity(AssembleDeviceManagerActivity.class, cabinet).setup().get();
        idleUntil(() -> texts(m).contains("660021"));
        // M660901 is scanned onto the cabinet but not saved, and the bag must still leave it out.
        m.findViewById(R.id.scan_device).performClick();
        scan(m, "M660901");
        idleUntil(() -> texts(m).contains("M660901"));
        m.findViewById(R.id.choose_back).performClick();
        Activity bag = Robolectric.buildActivity(AssembleChooseDeviceActivity.class, shadowOf(m).getNextStartedActivityForResult().intent).setup().get();
        idleUntil(() -> texts(bag).contains("M660902"));
        // An empty search runs first, then a prefix search. Both must leave out the scanned
        // module, and the prefix search must still list M660902.
        bag.findViewById(R.id.search_btn).performClick();
        shadowOf(getMainLooper()).idle();
        assertFalse(texts(bag).contains("M660901"));
        bag.<EditText>findViewById(R.id.device_search).setText("M66090");
        bag.findViewById(R.id.search_btn).performClick();
        shadowOf(getMainLooper()).idle();
        assertTrue(texts(bag).contains("M660902"));
        assertFalse(texts(bag).contains("M660901"));
    }

    /** N2-DA3: the records, then only one device's through the filter. */
    @Test
    public void recordsWithFilter() {
        Activity a = Robolectric.buildActivity(AssembleEditRecordActivity.class).setup().get();
        idleUntil(() -> texts(a).contains("660023") && texts(a).contains("660024"));
        // The title's right text opens the filter screen for a result.
        a.<TitleView>findViewById(R.id.titleView).getRightText().performClick();
        Intent screen = shadowOf(a).getNextStartedActivityForResult().intent;
        Activity f = Robolectric.buildActivity(AssembleRecordScreen.class, screen).setup().get();
        f.<EditText>findViewById(R.id.in_device_num).setText("660024");
        f.findViewById(R.id.screen_sure).performClick();
        shadowOf(a).receiveResult(screen, Activity.RESULT_OK, shadowOf(f).getResultIntent());
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1)); // the pull-down animation, then the reload
        idleUntil(() -> !texts(a).contains("660023"));
        // The remaining record lists the cabinet's two modules on consecutive lines.
        assertTrue(texts(a).contains("M660241\nM660242"));
    }

    /**
     * ViewPager2's FragmentStateAdapter tags each fragment "f" plus its item id, which equals the
     * position unless getItemId is overridden. requireView throws if the fragment has no view yet.
     */
    private static View tab(Activity a, int position) {
        for (Fragment f : ((FragmentActivity) a).getSupportFragmentManager().getFragments())
            if (("f" + position).equals(f.getTag())) return f.requireView();
        throw new AssertionError("no tab " + position);
    }

    /**
     * Idling before makes the recycler lay out and bind the row; idling after applies the click's
     * effects. findViewHolderForAdapterPosition returns null for a row that is not laid out, and
     * the call here would then throw.
     */
    private static void tap(Activity a, int row) {
        shadowOf(getMainLooper()).idle();
        a.<RecyclerView>findViewById(R.id.recycler).findViewHolderForAdapterPosition(row).itemView.performClick();
        shadowOf(getMainLooper()).idle();
    }
}
