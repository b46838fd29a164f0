/*
 * Drives the activity-centre screens under Robolectric after a login, with one flow per test. Each
 * test builds an activity and waits until its list holds an expected number of data rows. It then
 * clicks a row or a title's right text and builds the next activity from the Intent the previous
 * one started. Lists inside a ViewPager2 are reached through page and pageView, which give null
 * until the pager's current page is bound. The other lists go through the row helpers from
 * FractionDetailTest, which scroll a row into view before reading it.
 */
package com.obrador.business.shop;

import static com.obrador.business.shop.FractionDetailTest.row;
import static com.obrador.business.shop.FractionDetailTest.rows;
import static com.obrador.business.shop.FractionDetailTest.shows;
import static com.obrador.business.shop.FractionDetailTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.obrador.business.AppTestSupport;
import com.obrador.business.R;
import com.obrador.business.dialog.FulfilDialog;
import com.obrador.business.ui.active.activity.ActiveActivity;
import com.obrador.business.ui.active.activity.ActiveDetailActivity;
import com.obrador.business.ui.active.activity.ActiveMyActivity;
import com.obrador.business.ui.active.activity.ActiveOrderActivity;
import com.obrador.business.ui.active.activity.DepositActivity;
import com.obrador.business.ui.active.activity.DepositDetailActivity;
import com.obrador.business.ui.active.activity.DepositReportActivity;
import com.obrador.business.ui.active.activity.DepositReportDetailActivity;
import com.obrador.business.ui.active.activity.DepositStoreActivity;
import com.obrador.business.ui.active.activity.FulFilActivity;
import com.obrador.business.ui.active.activity.FulFilDetailActivity;
import com.obrador.business.ui.order.activity.OrderDetailActivity;
import com.obrador.business.ui.screen.ActiveDepositScreen;
import com.obrador.business.ui.screen.ActiveOrderScreen;
import com.obrador.business.ui.screen.FulFilScreen;
import com.obrador.lib_base.widget.TitleView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The activity centre: browse and open, my devices and their orders, deposit payback, fulfil. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class ActiveTest {

    /**
     * Runs before every test, so each flow starts from start() and a login as the same account
     * number, and the lists read below belong to that account.
     */
    @Before
    public void login() throws Exception {
        AppTestSupport.start();
        AppTestSupport.loginAs("13800000001");
    }

    @Test
    public void browseAndOpenAnActivity() {
        ActiveActivity centre = Robolectric.buildActivity(ActiveActivity.class).setup().get();
        // page(centre) is null until the pager binds the view holder of its current item, so the
        // null check must come before rows, which counts adapter data rather than laid-out views.
        AppTestSupport.idleUntil(() -> page(centre) != null && rows(page(centre)) == 4);
        // The first row reads 已参与 and the fourth 未参与; text scrolls each row into view before
        // reading it.
        assertEquals("已参与", text(page(centre), 0, R.id.active_status));
        assertEquals("未参与", text(page(centre), 3, R.id.active_status));
        row(page(centre), 2).performClick();
        // The Intent the row click started is passed straight to the detail activity, so the
        // extras the list put in it are what the detail loads from.
        ActiveDetailActivity detail = Robolectric.buildActivity(ActiveDetailActivity.class, shadowOf(centre).getNextStartedActivity()).setup().get();
        // The activity name appearing in active_name is the sign that the detail's data has
        // arrived and the title's right text has something to act on.
        AppTestSupport.idleUntil(() -> "积压设备达标补贴".equals(((TextView) detail.findViewById(R.id.active_name)).getText().toString()));
        // type 4: "我的活动" opens the fulfil screen
        ((TitleView) detail.findViewById(R.id.titleView)).getRightText().performClick();
        // Only the started Intent is checked; FulFilActivity is not built here, and activityId 33
        // is the same one fulfilDevicesPageByPageAndLocate opens it with.
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(FulFilActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("33", next.getStringExtra("activityId"));
    }

    @Test
    public void myDevicesAndTheirOrders() {
        // The screen is opened directly with an activityId extra instead of being reached through
        // the centre.
        Activity mine = Robolectric.buildActivity(ActiveMyActivity.class, new Intent().putExtra("activityId", "31")).setup().get();
        AppTestSupport.idleUntil(() -> mine.findViewById(R.id.recycler) != null && rows(mine.findViewById(R.id.recycler)) == 3);
        assertEquals("D100004", text(mine.findViewById(R.id.recycler), 0, R.id.device_num));
        // Row 0 shows D100004 while row 1 carries D100001, so row order is not device-number
        // order.
        row(mine.findViewById(R.id.recycler), 1).performClick();
        Intent open = shadowOf(mine).getNextStartedActivity();
        assertEquals("D100001", open.getStringExtra("deviceId"));

        // The orders screen is built from the device's Intent, so it receives that deviceId.
        ActiveOrderActivity orders = Robolectric.buildActivity(ActiveOrderActivity.class, open).setup().get();
        AppTestSupport.idleUntil(() -> page(orders) != null && rows(page(orders)) == 3);
        // the filter of this tab: one order number
        ((TitleView) orders.findViewById(R.id.title_view)).getRightText().performClick();
        // The filter screen is built from the Intent the title click started.
        ActiveOrderScreen screen = Robolectric.buildActivity(ActiveOrderScreen.class, shadowOf(orders).getNextStartedActivity()).setup().get();
        ((EditText) screen.findViewById(R.id.in_order_id)).setText("5002");
        screen.findViewById(R.id.screen_sure).performClick();
        // No receiveResult is called for this filter, yet after screen_sure the list on the orders
        // page drops from 3 rows to 1, and that row holds OD2024005002, the number that contains
        // 5002.
        AppTestSupport.idleUntil(() -> rows(page(orders)) == 1);
        assertTrue(shows(page(orders), 0, "OD2024005002"));
        row(page(orders), 0).performClick();
        Intent detail = shadowOf(orders).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The order detail counts as loaded once the window's texts include both the device number
        // and the store name.
        Activity order = Robolectric.buildActivity(OrderDetailActivity.class, detail).setup().get();
        AppTestSupport.idleUntil(() -> AppTestSupport.texts(order).contains("D100001") && AppTestSupport.texts(order).contains("南山咖啡馆"));
    }

    @Test
    public void depositParticipantsAndDevices() {
        Activity deposit = Robolectric.buildActivity(DepositActivity.class, new Intent().putExtra("activityId", "32")).setup().get();
        AppTestSupport.idleUntil(() -> deposit.findViewById(R.id.recycler) != null && rows(deposit.findViewById(R.id.recycler)) == 2);
        row(deposit.findViewById(R.id.recycler), 0).performClick();
        DepositDetailActivity detail = Robolectric.buildActivity(DepositDetailActivity.class, shadowOf(deposit).getNextStartedActivity()).setup().get();
        // Before any filter the participant's device list holds 8 rows.
        AppTestSupport.idleUntil(() -> detail.findViewById(R.id.recycler) != null && rows(detail.findViewById(R.id.recycler)) == 8);
        // the filter: paid back devices only
        ((TitleView) detail.findViewById(R.id.title_view)).getRightText().performClick();
        // The Intent is kept because receiveResult below must be given the same Intent that the
        // detail started.
        Intent open = shadowOf(detail).getNextStartedActivity();
        ActiveDepositScreen screen = Robolectric.buildActivity(ActiveDepositScreen.class, open).setup().get();
        ((TextView) screen.findViewById(R.id.in_active)).setText("已回本");
        screen.findViewById(R.id.screen_sure).performClick();
        // Robolectric does not route a result between separately built activities, so the screen's
        // result Intent is handed back to the detail by hand.
        shadowOf(detail).receiveResult(open, Activity.RESULT_OK, shadowOf(screen).getResultIntent());
        // Filtering on 已回本 leaves 3 of the 8 devices, with D200004 in the second row.
        AppTestSupport.idleUntil(() -> rows(detail.findViewById(R.id.recycler)) == 3);
        assertTrue(shows(detail.findViewById(R.id.recycler), 1, "D200004"));
    }

    @Test
    public void dailyPaybackDownToAStore() {
        Activity report = Robolectric.buildActivity(DepositReportActivity.class, new Intent().putExtra("activityId", "32")).setup().get();
        AppTestSupport.idleUntil(() -> report.findViewById(R.id.recycler) != null && rows(report.findViewById(R.id.recycler)) == 3);
        View day = row(report.findViewById(R.id.recycler), 0);
        // Clicking show_more_ll on the first day row comes before its nested report_rl list is
        // read.
        day.findViewById(R.id.show_more_ll).performClick();
        // The condition is true at once, so the call is there only for its idling before the row
        // is looked up again.
        AppTestSupport.idleUntil(() -> true);
        // The day row is fetched afresh after the expansion, and the agents list is found inside
        // that row's item view.
        RecyclerView agents = row(report.findViewById(R.id.recycler), 0).findViewById(R.id.report_rl);
        row(agents, 1).performClick();
        Intent open = shadowOf(report).getNextStartedActivity();
        // The agent row passes the day's billDate, 2024-05-20, on to the daily screen.
        assertEquals("2024-05-20", open.getStringExtra("billDate"));

        Activity daily = Robolectric.buildActivity(DepositReportDetailActivity.class, open).setup().get();
        AppTestSupport.idleUntil(() -> daily.findViewById(R.id.recycler) != null && rows(daily.findViewById(R.id.recycler)) == 2);
        row(daily.findViewById(R.id.recycler), 0).performClick();
        DepositStoreActivity stores = Robolectric.buildActivity(DepositStoreActivity.class, shadowOf(daily).getNextStartedActivity()).setup().get();
        AppTestSupport.idleUntil(() -> page(stores) != null && rows(page(stores)) == 3);
        // the store-name search
        ((EditText) pageView(stores).findViewById(R.id.sign_search)).setText("福田");
        pageView(stores).findViewById(R.id.search_btn).performClick();
        // Searching 福田 narrows the 3 stores to 1.
        AppTestSupport.idleUntil(() -> rows(page(stores)) == 1);
    }

    @Test
    public void fulfilDevicesPageByPageAndLocate() {
        Activity fulfil = Robolectric.buildActivity(FulFilActivity.class, new Intent().putExtra("activityId", "33")).setup().get();
        AppTestSupport.idleUntil(() -> fulfil.findViewById(R.id.recycler) != null && rows(fulfil.findViewById(R.id.recycler)) == 1);
        row(fulfil.findViewById(R.id.recycler), 0).performClick();
        Activity devices = Robolectric.buildActivity(FulFilDetailActivity.class, shadowOf(fulfil).getNextStartedActivity()).setup().get();
        // The first page of devices holds 10 rows.
        AppTestSupport.idleUntil(() -> devices.findViewById(R.id.recycler) != null && rows(devices.findViewById(R.id.recycler)) == 10);
        RecyclerView list = devices.findViewById(R.id.recycler);
        // The looper is advanced 100 ms before scrolling, the same pause the ledger test makes
        // before its load-more scroll.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // getItemCount counts every adapter item, footer included, while rows counts data only;
        // scrolling to that last position is what brings in the next page.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        // The second page lifts the data rows from 10 to 13, and row 10, its first, shows D300011.
        AppTestSupport.idleUntil(() -> rows(list) == 13);
        assertTrue(shows(list, 10, "D300011"));

        // A device row opens a FulfilDialog rather than an activity, so it is found through
        // ShadowDialog once it is showing.
        row(list, 1).performClick();
        AppTestSupport.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof FulfilDialog && ShadowDialog.getLatestDialog().isShowing());
        Dialog where = ShadowDialog.getLatestDialog();
        assertEquals("门店名称：福田便利店", ((TextView) where.findViewById(R.id.fulfil_name)).getText().toString());
    }

    /** The page a tabbed screen shows, and its list. */
    static View pageView(Activity tabs) {
        ViewPager2 pager = tabs.findViewById(R.id.viewpager);
        RecyclerView.ViewHolder h = ((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(pager.getCurrentItem());
        return h == null ? null : h.itemView;
    }

    /**
     * Returns the current page's recycler, or null while the page is unbound, which is why the
     * wait conditions test page(...) != null before counting rows.
     */
    static RecyclerView page(Activity tabs) {
        View v = pageView(tabs);
        return v == null ? null : v.findViewById(R.id.recycler);
    }
}
