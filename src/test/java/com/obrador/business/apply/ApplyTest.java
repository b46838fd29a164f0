/*
 * Walks the apply/approval centre and the applications list as user 13800000001. One test follows
 * the centre's counters and grid down to a claim's detail. The other filters refunds through
 * DeviceApplyScreen, then opens a refund and its order. Robolectric records started activities
 * instead of launching them, so each step builds the next activity from the intent
 * getNextStartedActivity returns. list and shownList find the RecyclerView inside whichever
 * fragment is resumed.
 */
package com.obrador.business.apply;

import static com.obrador.business.apply.AllocationTest.row;
import static com.obrador.business.apply.ApprovalTest.rowWith;
import static com.obrador.business.apply.ApprovalTest.size;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.obrador.business.AppTestSupport;
import com.obrador.business.R;
import com.obrador.business.ui.applyandapproval.ApplyApprovalCenterActivity;
import com.obrador.business.ui.applyandapproval.activity.ApplyDeviceDetailActivity;
import com.obrador.business.ui.applyandapproval.activity.ApplyListActivity;
import com.obrador.business.ui.applyandapproval.activity.OrderApplyActivity;
import com.obrador.business.ui.order.activity.OrderDetailActivity;
import com.obrador.business.ui.screen.DeviceApplyScreen;
import com.obrador.lib_base.widget.TitleView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The apply/approval centre, my applications by status (with the filter), a refund application. */
@RunWith(RobolectricTestRunner.class)
public class ApplyTest {

    /**
     * Polls until a resumed fragment's recycler holds at least minRows data rows. size counts
     * adapter data, so the empty-view item never satisfies minRows 1.
     */
    static RecyclerView shownList(Activity a, int minRows) {
        AppTestSupport.idleUntil(() -> list(a) != null && size(list(a)) >= minRows);
        return list(a);
    }

    /**
     * Returns the recycler of the first fragment that is resumed and has a view. It returns null
     * before any fragment gets there, which is what shownList waits past.
     */
    static RecyclerView list(Activity a) {
        for (Fragment f : ((androidx.fragment.app.FragmentActivity) a).getSupportFragmentManager().getFragments())
            if (f.isResumed() && f.getView() != null) return f.getView().findViewById(R.id.recycler);
        return null;
    }

    @Test
    public void centreCountsAndOpensMyDeviceClaims() throws Exception {
        AppTestSupport.start();
        AppTestSupport.loginAs("13800000001");
        AllocationTest.deviceTypes();
        Intent i = new Intent(AppTestSupport.app(), ApplyApprovalCenterActivity.class).putExtra("type", "1");
        ApplyApprovalCenterActivity centre = Robolectric.buildActivity(ApplyApprovalCenterActivity.class, i).setup().get();
        TextView claims = centre.findViewById(R.id.apply_num);
        // The claims counter is filled in asynchronously, so the test waits for it to read 1
        // before checking the refund counter.
        AppTestSupport.idleUntil(() -> "1".equals(claims.getText().toString()));          // claim 3005 waits for review
        assertEquals("1", ((TextView) centre.findViewById(R.id.refund_num)).getText().toString());
        RecyclerView grid = centre.findViewById(R.id.list);
        // The grid shows exactly five entries for this user.
        assertEquals(5, grid.getAdapter().getItemCount());                                  // with 资金申请 (isOpenAvailApply)
        rowWith(grid, "设备申领").performClick();
        Intent open = shadowOf(centre).getNextStartedActivity();
        // The 设备申领 entry opens ApplyListActivity with type "0". The centre itself was opened with
        // type "1".
        assertEquals("0", open.getStringExtra("type"));

        ApplyListActivity claimsList = Robolectric.buildActivity(ApplyListActivity.class, open).setup().get();
        assertEquals("设备申领", ((TitleView) claimsList.findViewById(R.id.titleView)).getMidText().getText().toString());
        // rowWith calls row(), which lays the list out, so the matched view is a real item that
        // can be clicked.
        RecyclerView rows = shownList(claimsList, 1);
        rowWith(rows, "平台仓库").performClick();
        Intent detail = shadowOf(claimsList).getNextStartedActivity();
        assertEquals(ApplyDeviceDetailActivity.class.getName(), detail.getComponent().getClassName());
        // Opening a claim from my applications passes type "apply" to the detail screen.
        assertEquals("apply", detail.getStringExtra("type"));
        ApplyDeviceDetailActivity d = Robolectric.buildActivity(ApplyDeviceDetailActivity.class, detail).setup().get();
        // Waits until the detail shows 12口机柜, the name deviceTypes stored for 802.
        AppTestSupport.idleUntil(() -> AppTestSupport.texts(d).contains("12口机柜"));
    }

    @Test
    public void filtersMyRefundsAndOpensOne() throws Exception {
        AppTestSupport.start();
        AppTestSupport.loginAs("13800000001");
        // Type "2" opens the refunds list.
        Intent i = new Intent(AppTestSupport.app(), ApplyListActivity.class).putExtra("type", "2");
        ApplyListActivity refunds = Robolectric.buildActivity(ApplyListActivity.class, i).setup().get();
        RecyclerView rows = shownList(refunds, 1);
        TitleView title = refunds.findViewById(R.id.titleView);
        title.getRightText().performClick();
        DeviceApplyScreen filter = Robolectric.buildActivity(DeviceApplyScreen.class, shadowOf(refunds).getNextStartedActivity()).setup().get();
        ((EditText) filter.findViewById(R.id.in_order_id)).setText("R20240420");             // the passed one, not in this tab
        filter.findViewById(R.id.screen_sure).performClick();
        AppTestSupport.idleUntil(() -> size(rows) == 0);
        title.getRightText().performClick();
        // A new filter screen is opened, and reset brings back the single refund.
        filter = Robolectric.buildActivity(DeviceApplyScreen.class, shadowOf(refunds).getNextStartedActivity()).setup().get();
        filter.findViewById(R.id.screen_reset).performClick();
        AppTestSupport.idleUntil(() -> size(rows) == 1);

        row(rows, 0).performClick();
        Intent open = shadowOf(refunds).getNextStartedActivity();
        // Waits for the refund's reason text; then next opens OrderDetailActivity for order
        // R20240501001.
        OrderApplyActivity apply = Robolectric.buildActivity(OrderApplyActivity.class, open).setup().get();
        AppTestSupport.idleUntil(() -> AppTestSupport.texts(apply).contains("设备故障无法归还"));
        apply.findViewById(R.id.next).performClick();
        Intent order = shadowOf(apply).getNextStartedActivity();
        assertEquals("R20240501001", order.getStringExtra("orderId"));
        assertTrue(order.getComponent().getClassName().endsWith("OrderDetailActivity"));
        Activity detail = Robolectric.buildActivity(OrderDetailActivity.class, order).setup().get();
        // The order detail counts as loaded once CB1010 appears among its texts.
        AppTestSupport.idleUntil(() -> AppTestSupport.texts(detail).contains("CB1010"));
    }
}
