/*
 * Tests the rental order screens by building them with order ids and types, then checking both the
 * screens and the rows the server holds. Tests change server rows in place before a load, for
 * example the flag array of D20001 that decides its badges. Force-ending runs from the detail
 * screen to the end form, then to the application screen. Refunding an order with no trade number
 * needs a dialog to supply one, then a second submit. The helpers badge and tradeNumberDialog find
 * the views the assertions inspect.
 */
package com.obrador.business.money;

import static com.obrador.business.AppTestSupport.idleUntil;
import static com.obrador.business.AppTestSupport.listed;
import static com.obrador.business.AppTestSupport.texts;
import static com.obrador.business.AppTestSupport.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.obrador.business.AppTestSupport;
import com.obrador.business.R;
import com.obrador.business.dialog.OrderInputDialog;
import com.obrador.business.ui.applyandapproval.activity.OrderApplyActivity;
import com.obrador.business.ui.order.activity.OrderActivity;
import com.obrador.business.ui.order.activity.OrderDetailActivity;
import com.obrador.business.ui.order.activity.OrderEndActivity;
import com.obrador.business.ui.order.activity.OrderLineDetailActivity;
import com.obrador.business.ui.order.activity.OrderRefundActivity;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/** Rental orders: the lists by period, an order's detail, force-ending and refunding one. */
@RunWith(RobolectricTestRunner.class)
public class OrderTest {
    /**
     * Assigned before each test; tests edit its orders and read the rows the app writes.
     */
    private StandInServer server;

    @Before
    public void login() throws Exception {
        server = AppTestSupport.start();
        AppTestSupport.loginAs("13800000001");
    }

    @Test
    public void ordersByPeriodAndState() {
        Activity a = Robolectric.buildActivity(OrderActivity.class).setup().get();
        // D20001 is on the first page, and page 1 of the pager shows D10001.
        idleUntil(() -> listed(a, "D20001"));
        a.<ViewPager2>findViewById(R.id.viewpager).setCurrentItem(1, false);
        idleUntil(() -> listed(a, "D10001"));
        assertFalse("an order of 40 days ago is not in the last week", listed(a, "D10007"));
        a.findViewById(R.id.history).performClick();
        // History reloads with the wider period, which brings in D10007.
        idleUntil(() -> listed(a, "D10007"));
    }

    /** An ongoing order's badges follow its flags: a further flag hides none, a reloaded row keeps no old badge. */
    @Test
    public void ongoingBadgesFollowTheFlags() {
        // The flag array is changed in place, so the next load reads the change; appending 2 adds
        // a further flag while the vip badge must still show.
        JsonArray flag = server.find("orders", "orderId", "D20001").getAsJsonArray("flag");
        flag.add(2);
        Activity a = Robolectric.buildActivity(OrderActivity.class).setup().get();
        idleUntil(() -> listed(a, "D20001"));
        assertEquals(View.VISIBLE, badge(a, R.id.order_vip));
        // Element 0 becomes 5 and the appended flag is removed, leaving one flag; after the reload
        // the pause badge shows and vip is gone.
        flag.set(0, new JsonPrimitive(5));
        flag.remove(1);
        a.findViewById(R.id.history).performClick();
        idleUntil(() -> badge(a, R.id.order_refund_pause) == View.VISIBLE);
        assertEquals(View.GONE, badge(a, R.id.order_vip));
        // Element 0 goes back to 1, leaving the array as a single 1.
        flag.set(0, new JsonPrimitive(1));
    }

    private static int badge(Activity a, int id) {
        // Finds the view showing D20001 and searches its parent for the badge id, so the badge
        // must sit in the same parent as that text.
        return ((View) withText(a.getWindow().getDecorView(), "D20001").getParent()).findViewById(id).getVisibility();
    }

    @Test
    public void detailThenForceEnd() {
        Intent detail = new Intent().putExtra("orderId", "D20001").putExtra("orderType", "0");
        Activity a = Robolectric.buildActivity(OrderDetailActivity.class, detail).setup().get();
        TextView next = a.findViewById(R.id.next);
        // Waits for the next button and the CB1001 text, so the detail has loaded before the
        // button label is read.
        idleUntil(() -> next.isShown() && texts(a).contains("CB1001"));
        assertEquals("强制结束", next.getText().toString());
        next.performClick();
        Intent started = shadowOf(a).getNextStartedActivity();
        assertEquals(OrderEndActivity.class.getName(), started.getComponent().getClassName());

        Activity end = Robolectric.buildActivity(OrderEndActivity.class, started).setup().get();
        end.<TextView>findViewById(R.id.end_time).setText("2024-05-20 18:00");
        end.<EditText>findViewById(R.id.end_reason).setText("用户未归还");
        end.findViewById(R.id.next).performClick();
        // The end form finishes with RESULT_OK, and the server stores the reason under
        // forceEndApplies for D20001.
        idleUntil(end::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(end).getResultCode());
        assertEquals("用户未归还", server.find("forceEndApplies", "orderId", "D20001").get("endReason").getAsString());
        // the application as the force-end list opens it: the order's type and rent time shown
        Activity apply = Robolectric.buildActivity(OrderApplyActivity.class, new Intent().putExtra("applyId", "D20001")
                .putExtra("applyType", "2").putExtra("allotStatus", "0")).setup().get();
        idleUntil(() -> texts(apply).contains("用户未归还"));
        // texts(apply) serves as the failure message, so a failing run prints the screen's text;
        // no field may render as null.
        assertFalse(texts(apply), texts(apply).contains("null"));
    }

    /** A paid cable order opened from the order list offers the refund, which opens the refund form. */
    @Test
    public void paidCableOrderOffersTheRefund() {
        Intent detail = new Intent().putExtra("orderId", "L10004").putExtra("orderType", "1");
        // orderType 1 with the cable detail activity opens order L10004.
        Activity a = Robolectric.buildActivity(OrderLineDetailActivity.class, detail).setup().get();
        TextView next = a.findViewById(R.id.next);
        idleUntil(() -> next.isShown());
        assertEquals("退款申请", next.getText().toString());
        next.performClick();
        assertEquals(OrderRefundActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    private static Dialog tradeNumberDialog() {
        // Returns the first OrderInputDialog still showing, or null when none is.
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d instanceof OrderInputDialog && d.isShowing()) return d;
        return null;
    }

    /** 555555: the server has no trade number for the order; the agent supplies it, then the refund goes through. */
    @Test
    public void refundAsksForTheTradeNumber() {
        Intent refund = new Intent().putExtra("orderId", "D10008").putExtra("orderType", "0");
        Activity a = Robolectric.buildActivity(OrderRefundActivity.class, refund).setup().get();
        // usableMoney 20.00 shows the order has loaded before the amount 3 and the reason are
        // entered.
        idleUntil(() -> "20.00".equals(a.<TextView>findViewById(R.id.usableMoney).getText().toString()));
        a.<EditText>findViewById(R.id.refund_money).setText("3");
        a.<EditText>findViewById(R.id.refund_reason).setText("充电宝故障");
        a.findViewById(R.id.next).performClick();
        // The first submit brings the trade-number dialog instead of a refund, and refundMoney
        // stays 0.0.
        idleUntil(() -> tradeNumberDialog() != null);
        JsonObject order = server.find("orders", "orderId", "D10008");
        assertEquals("no refund without a trade number", 0.0, order.get("refundMoney").getAsDouble(), 0);

        Dialog input = tradeNumberDialog();
        input.<EditText>findViewById(R.id.dialog_message).setText("2088009999");
        // After confirming, the order row holds the typed trade number and the refund screen stays
        // open.
        input.findViewById(R.id.confirm_btn).performClick();
        idleUntil(() -> "交易单号补充成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("2088009999", order.get("tradeNo").getAsString());
        assertFalse(a.isFinishing());

        // The second submit, with the same amount and reason, refunds 3.0, finishes with RESULT_OK
        // and records the reason in refunds.
        a.findViewById(R.id.next).performClick();
        idleUntil(a::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertEquals(3.0, order.get("refundMoney").getAsDouble(), 0);
        assertTrue(order.getAsJsonArray("refunds").toString().contains("充电宝故障"));
    }
}
