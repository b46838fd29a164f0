/*
 * Checks the My tab for the agent user. myTab logs in, selects the tab and waits until the grids
 * hold 门店调价; both tests start there and keep the MainActivity in m for reading started intents.
 * The header test fetches the pending counts straight from the server with the stored token and
 * compares them with the shown ones. It then checks the masked and the plain header. The menu test
 * taps every row of each grid in GRIDS, checks each started screen against SCREENS, and checks
 * that the labels shown are exactly SCREENS' keys.
 */
package com.obrador.business.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obrador.business.AppTestSupport;
import com.obrador.business.R;
import com.obrador.business.ui.MainActivity;
import com.obrador.lib_base.utils.SharedPreferencesUtil;
import com.obrador.lib_network.Constans;

import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The personal centre (MyFragment, tab 3): the masked header with the apply/approval counts,
 * and every menu label opening its screen. Staff users (13800000002) get no My tab, so only the agent.
 */
@RunWith(RobolectricTestRunner.class)
public class MyMenuTest {
    /**
     * Package prefix shared by every expected screen class name below.
     */
    private static final String UI = "com.obrador.business.ui.";

    /** The screen each label the menu shows opens (MyFragment.initListener). */
    private static final Map<String, String> SCREENS = new LinkedHashMap<>();
    static {
        // Keys must match the shown labels exactly; a label missing here makes SCREENS.get return
        // null, and the class-name check fails with the label as its message.
        SCREENS.put("提现管理", UI + "cashout.activity.CashOutActivity");
        SCREENS.put("我的账单", UI + "bill.BillActivity");
        SCREENS.put("收益走势", UI + "income.activity.IncomeChartActivity");
        SCREENS.put("分期", UI + "instalment.MyInstalmentsActivity");
        SCREENS.put("资金申请", UI + "applyandapproval.activity.FundApplyActivity");
        SCREENS.put("设备申领", UI + "deviceedit.activity.DeviceApplyActivity");
        SCREENS.put("设备不出单", UI + "devicemanager.DeviceOrderActivity");
        SCREENS.put("设备缺宝", UI + "devicemanager.DevicePowerActivity");
        SCREENS.put("槽口被锁", UI + "devicemanager.DeviceLockActivity");
        SCREENS.put("设备调回", UI + "devicemanager.DeviceRecycleActivity");
        SCREENS.put("设备组装", UI + "deviceassemble.AssembleIndexActivity");
        SCREENS.put("设备调拨", UI + "allocation.AllocationIndexActivity");
        SCREENS.put("划拨记录", UI + "devicemanager.DispatchActivity");
        SCREENS.put("活动中心", UI + "active.activity.ActiveActivity");
        SCREENS.put("我的积分", UI + "faction.FractionActivity");
        SCREENS.put("VIP管理", UI + "vip.activity.VipActivity");
        SCREENS.put("人员管理", UI + "staffmanager.activity.StaffIndexActivity");
        SCREENS.put("家人业绩", UI + "staffmanager.activity.StaffReportManagerActivity");
        SCREENS.put("操作记录", UI + "staffmanager.activity.StaffOperateActivity");
        SCREENS.put("我的合同", UI + "signature.activity.SignListActivity");
        SCREENS.put("资产统计", UI + "statictis.AssetStatisticsActivity");
        SCREENS.put("萌宠学院", UI + "college.CollegeActivity");
        SCREENS.put("家人管理", UI + "staffmanager.StaffActivity");
        SCREENS.put("门店调价", UI + "storeabout.activity.StorePriceEditActivity");
        SCREENS.put("关于我们", UI + "aboutus.AboutUsActivity");
    }

    /**
     * The five lists that hold the menu labels, walked in this order by
     * everyMenuLabelOpensItsScreen.
     */
    private static final int[] GRIDS = {R.id.finance_list, R.id.device_list, R.id.active_list, R.id.staff_list, R.id.opera_list};

    /**
     * Set by myTab, so it is usable only after that call; both tests call myTab first.
     */
    private MainActivity m;

    /** The agent (level 1, instalments, fund applications and store prices open) on the My tab, its user data in. */
    private View myTab() throws Exception {
        AppTestSupport.start();
        AppTestSupport.loginAs("13800000001");
        m = LoginTest.main(new Intent(AppTestSupport.app(), MainActivity.class));
        ((BottomNavigationView) m.findViewById(R.id.bottomNavigationView)).setSelectedItemId(R.id.myFragment);
        AppTestSupport.idleUntil(() -> m.getSupportFragmentManager().findFragmentByTag("f3") != null);
        View my = m.getSupportFragmentManager().findFragmentByTag("f3").requireView();
        // the grids are rebuilt for the user once getUserInfo has answered
        AppTestSupport.idleUntil(() -> AppTestSupport.withText(my, "门店调价") != null);
        return my;
    }

    /** Header: one star per character of name, phone and "ratio%"; the eye shows them plainly. Apply/approval open the centre. */
    @Test
    public void headerIsMaskedAndCountsOpenTheCentre() throws Exception {
        View my = myTab();
        // the counts of what is pending, as the stand-in holds them now (other tests add applications)
        java.net.HttpURLConnection center = (java.net.HttpURLConnection) new java.net.URL(Constans.INSTANCE.getBASE_URL() + "agentInfo/getAgentCenter").openConnection();
        center.setRequestProperty("token", SharedPreferencesUtil.getInstance(m).getSP("token"));
        // The counts sit under "data"; apply and audit are read as strings so they compare
        // directly with the TextViews.
        JsonObject counts = JsonParser.parseReader(new java.io.InputStreamReader(center.getInputStream(), "UTF-8")).getAsJsonObject().getAsJsonObject("data");
        AppTestSupport.idleUntil(() -> counts.get("apply").getAsString().equals(text(my, R.id.apply_num))); // getAgentCenter has answered
        assertEquals("**", text(my, R.id.my_name));
        assertEquals("***********", text(my, R.id.my_phone));
        // "**" stands for "0%", two characters, the same count rule as the name's two stars and
        // the phone's eleven.
        assertEquals("分润比例：**", text(my, R.id.agentReward));
        assertEquals(counts.get("audit").getAsString(), text(my, R.id.approval_num));

        // show_msg is the eye; one click switches the header to the plain values.
        my.findViewById(R.id.show_msg).performClick();
        assertEquals("张三", text(my, R.id.my_name));
        assertEquals("13800000001", text(my, R.id.my_phone));
        assertEquals("分润比例：0%", text(my, R.id.agentReward));

        my.findViewById(R.id.apply).performClick();
        Intent apply = shadowOf(m).getNextStartedActivity();
        assertEquals(UI + "applyandapproval.ApplyApprovalCenterActivity", apply.getComponent().getClassName());
        // Both counts open the same centre, and only the "type" extra differs: "1" for apply and
        // "2" for approval.
        assertEquals("1", apply.getStringExtra("type"));
        my.findViewById(R.id.approval).performClick();
        Intent approval = shadowOf(m).getNextStartedActivity();
        assertEquals(UI + "applyandapproval.ApplyApprovalCenterActivity", approval.getComponent().getClassName());
        assertEquals("2", approval.getStringExtra("type"));
    }

    /** Every label the grids show opens the screen its dispatch names (a declared activity); none is dead, none missing. */
    @Test
    public void everyMenuLabelOpensItsScreen() throws Exception {
        View my = myTab();
        List<String> shown = new ArrayList<>();
        for (int grid : GRIDS) {
            RecyclerView list = my.findViewById(grid);
            // Every item must be attached as a child; if the child count fell short of the item
            // count, some labels would go untapped and unchecked.
            assertEquals(list.getAdapter().getItemCount(), list.getChildCount());
            for (int i = 0; i < list.getChildCount(); i++) {
                String label = ((TextView) list.getChildAt(i).findViewById(R.id.center_name)).getText().toString();
                shown.add(label);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the menu takes no taps closer than a second
                AppTestSupport.tap(list, label);
                Intent next = shadowOf(m).getNextStartedActivity();
                assertNotNull(label + " opens nothing", next);
                assertEquals(label, SCREENS.get(label), next.getComponent().getClassName());
                // resolveActivity returns null when no declared activity matches the intent, so a
                // screen that opens but is not declared fails here.
                assertNotNull(label + ": screen not declared", m.getPackageManager().resolveActivity(next, 0));
            }
        }
        // Both sides are sorted, so order is ignored but a label missing from the grids, an extra
        // label or a duplicate fails.
        assertEquals(new ArrayList<>(SCREENS.keySet()).stream().sorted().toList(), shown.stream().sorted().toList());
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
