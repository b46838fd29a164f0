/*
 * Checks the bill and income screens by building each activity with the extras a caller would
 * send, then waiting on its text through idleUntil, listed and texts. Dates come from
 * DateConvertUtils.getOldDate as day offsets from today, so the expectations move with the clock
 * rather than naming fixed days. One test edits an order row on the server and restores it in
 * finally. Another drives the history range checks through their toasts. Filters are confirmed on
 * their own screen, and the result is handed back with receiveResult.
 */
package com.obrador.business.money;

import static com.obrador.business.AppTestSupport.idleUntil;
import static com.obrador.business.AppTestSupport.listed;
import static com.obrador.business.AppTestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.obrador.business.AppTestSupport;
import com.obrador.business.R;
import com.obrador.business.ui.bill.AgentBillActivity;
import com.obrador.business.ui.bill.BillActivity;
import com.obrador.business.ui.bill.BillDetailActivity;
import com.obrador.business.ui.income.activity.IncomeActivity;
import com.obrador.business.ui.income.activity.IncomeChartActivity;
import com.obrador.business.ui.income.activity.IncomeDataActivity;
import com.obrador.business.ui.income.activity.IncomeDetailActivity;
import com.obrador.business.ui.screen.IncomeOrderScreen;
import com.obrador.lib_base.utils.DateConvertUtils;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** My bills, and income: the overview, one store's detail with its filter, the statistics and the trend charts. */
@RunWith(RobolectricTestRunner.class)
public class IncomeBillTest {
    /**
     * Runs before each test, so every screen is opened logged in as the first phone after
     * AppTestSupport.start.
     */
    @Before
    public void login() throws Exception {
        AppTestSupport.start();
        AppTestSupport.loginAs("13800000001");
    }

    /** Clicks the adapter row whose texts contain text. */
    private static void clickRow(Activity a, String text) {
        RecyclerView list = a.findViewById(R.id.recycler);
        // Only rows that exist as laid-out children are searched, so the row must be on screen;
        // the first match is clicked and the search stops.
        for (int i = 0; i < list.getChildCount(); i++)
            if (texts(list.getChildAt(i)).contains(text)) { list.getChildAt(i).performClick(); return; }
        // Fails with the text it looked for, so a missing row shows in the report instead of the
        // click silently doing nothing.
        throw new AssertionError("no row with " + text);
    }

    @Test
    public void billsThenTheirLines() {
        Activity a = Robolectric.buildActivity(BillActivity.class).setup().get();
        // The agent bill below is opened for two days ago, while the list is checked for three
        // days ago.
        String twoDaysAgo = DateConvertUtils.getOldDate(-2);
        idleUntil(() -> listed(a, DateConvertUtils.getOldDate(-3)));
        // Clicking the row for three days ago starts BillDetailActivity, which is then built from
        // that Intent to find line D10003.
        clickRow(a, DateConvertUtils.getOldDate(-3));
        Intent lines = shadowOf(a).getNextStartedActivity();
        assertEquals(BillDetailActivity.class.getName(), lines.getComponent().getClassName());
        Activity detail = Robolectric.buildActivity(BillDetailActivity.class, lines).setup().get();
        idleUntil(() -> listed(detail, "D10003"));

        // AgentBillActivity takes its date from the billDate extra.
        Activity agent = Robolectric.buildActivity(AgentBillActivity.class, new Intent().putExtra("billDate", twoDaysAgo)).setup().get();
        idleUntil(() -> listed(agent, "押金回本活动"));
    }

    @Test
    public void incomeTodayThenHistory() {
        Activity a = Robolectric.buildActivity(IncomeActivity.class).setup().get();
        // Both the earnings 6.00 and the store name must appear, so the overview and today's list
        // have each loaded.
        idleUntil(() -> "6.00".equals(a.<TextView>findViewById(R.id.income_earn).getText().toString()) && texts(a).contains("星光咖啡"));
        // no_today switches to history, whose list holds a different store.
        a.findViewById(R.id.no_today).performClick();
        idleUntil(() -> listed(a, "海岸便利店"));
        // Page 1 is selected without smooth scrolling, so it shows at once and its list can be
        // awaited.
        a.<ViewPager2>findViewById(R.id.income_viewpager).setCurrentItem(1, false);
        idleUntil(() -> listed(a, "李四"));
    }

    /** Today's turnover has cents: the overview still shows the earnings. */
    @Test
    public void incomeOverviewWithATurnoverInCents() throws Exception {
        // start is called again for its server so that order D10001 can be edited; realMoney 12.5
        // gives today's turnover a cents part.
        com.google.gson.JsonObject order = AppTestSupport.start().find("orders", "orderId", "D10001");
        order.addProperty("realMoney", 12.5);
        try {
            Activity a = Robolectric.buildActivity(IncomeActivity.class).setup().get();
            // The earnings must still read 6.00 with the changed turnover, so cents in the
            // turnover may not break the overview.
            idleUntil(() -> "6.00".equals(a.<TextView>findViewById(R.id.income_earn).getText().toString()));
        } finally {
            // Puts 12.0 back even if the wait fails, so the shared row is left as found.
            order.addProperty("realMoney", 12.0);
        }
    }

    /** At most 31 days, and a history range cannot end today. */
    @Test
    public void incomeDateRangeChecks() {
        Activity a = Robolectric.buildActivity(IncomeActivity.class).setup().get();
        idleUntil(() -> texts(a).contains("星光咖啡")); // today's list is in before history is asked for
        a.findViewById(R.id.no_today).performClick();
        idleUntil(() -> listed(a, "海岸便利店"));
        // Both dates are set directly on the TextViews, without going through any picker.
        TextView start = a.findViewById(R.id.start_time), end = a.findViewById(R.id.end_time);
        // Day -40 to day -8 spans 32 days, one over the 31-day limit.
        start.setText(DateConvertUtils.getOldDate(-40));
        end.setText(DateConvertUtils.getOldDate(-8));
        a.findViewById(R.id.income_search).performClick();
        assertEquals("时间间隔不能大于31天", ShadowToast.getTextOfLatestToast());
        // Start five days back and end today: the span is short, but the range ends today.
        end.setText(DateConvertUtils.getOldDate(0));
        start.setText(DateConvertUtils.getOldDate(-5));
        a.findViewById(R.id.income_search).performClick();
        assertEquals("历史数据不能选择今日", ShadowToast.getTextOfLatestToast());
        // Day -40 to day -9 is exactly 31 days, the limit itself, so the search runs; the history
        // must list 星光咖啡 and not 海岸便利店.
        end.setText(DateConvertUtils.getOldDate(-9));
        start.setText(DateConvertUtils.getOldDate(-40));
        a.findViewById(R.id.income_search).performClick();
        idleUntil(() -> listed(a, "星光咖啡") && !listed(a, "海岸便利店"));
    }

    @Test
    public void storeDetailFilteredByOrder() {
        // Store 2001 of type my, isToday 0 and a ten-day range ending today make the detail list
        // both D10001 and D10002.
        Intent in = new Intent().putExtra("type", "my").putExtra("storeId", "2001").putExtra("isToday", 0)
                .putExtra("startDate", DateConvertUtils.getOldDate(-10)).putExtra("endDate", DateConvertUtils.getOldDate(0));
        Activity a = Robolectric.buildActivity(IncomeDetailActivity.class, in).setup().get();
        idleUntil(() -> listed(a, "D10001") && listed(a, "D10002"));
        a.findViewById(R.id.subtitle).performClick();
        Intent screen = shadowOf(a).getNextStartedActivity();
        Activity filter = Robolectric.buildActivity(IncomeOrderScreen.class, screen).setup().get();
        filter.<EditText>findViewById(R.id.in_order_id).setText("D10002");
        filter.findViewById(R.id.in_sure).performClick();
        // The filter's own RESULT_OK is asserted before its result is delivered to the detail
        // screen.
        assertEquals(Activity.RESULT_OK, shadowOf(filter).getResultCode());
        shadowOf(a).receiveResult(screen, Activity.RESULT_OK, shadowOf(filter).getResultIntent());
        // After filtering by order id only D10002 may remain.
        idleUntil(() -> listed(a, "D10002") && !listed(a, "D10001"));
    }

    @Test
    public void statistics() {
        // The range runs from ten days ago to yesterday, and the screen must show 61.00 for it.
        Intent in = new Intent().putExtra("isToday", 0)
                .putExtra("startDate", DateConvertUtils.getOldDate(-10)).putExtra("endDate", DateConvertUtils.getOldDate(-1));
        Activity data = Robolectric.buildActivity(IncomeDataActivity.class, in).setup().get();
        idleUntil(() -> texts(data).contains("61.00"));
    }

    @Test
    public void trendCharts() {
        Activity a = Robolectric.buildActivity(IncomeChartActivity.class).setup().get();
        idleUntil(() -> texts(a).contains("近7日收益"));
        // The subtitle switches the chart: the order-count heading appears and the earnings
        // heading goes.
        a.findViewById(R.id.subtitle).performClick();
        idleUntil(() -> texts(a).contains("近7日订单量"));
        assertFalse(texts(a).contains("近7日收益"));
    }
}
