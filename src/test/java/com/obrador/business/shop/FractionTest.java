/*
 * Tests the points exchange against a server whose records the tests read directly. Each test logs
 * in, looks up the account's integrals record, picks goods on the points screen through pick, and
 * follows the order screen that opens. The warehouse flow checks that 1600 points are taken, that
 * 24.00 postage appears once an address is given, and that an Alipay payment, answered through
 * PayTask.answerNext, leads to the status screen. The partner flow checks that an exchange beyond
 * the points is refused and leaves the balance as it was. The account record is read again after
 * the actions, so its balance is compared with the value taken at the start.
 */
package com.obrador.business.shop;

import static com.obrador.business.shop.FractionDetailTest.row;
import static com.obrador.business.shop.FractionDetailTest.rows;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.google.gson.JsonObject;
import com.obrador.business.AppTestSupport;
import com.obrador.business.R;
import com.obrador.business.ui.faction.FractionActivity;
import com.obrador.business.ui.faction.FractionOrderActivity;
import com.obrador.business.ui.faction.FractionPayActivity;
import com.obrador.business.ui.faction.FractionPayStatusActivity;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/** Points: exchange goods with the warehouse and pay the postage (N2-FR1, N2-FR2); the postage's inputs and the exchange's checks. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class FractionTest {
    /**
     * Kept from start() so the setup can look up the account record.
     */
    private StandInServer server;
    /**
     * The integrals record of user 10001, read before and after an exchange to see the points
     * change.
     */
    private JsonObject account;

    @Before
    public void login() throws Exception {
        server = AppTestSupport.start();
        AppTestSupport.loginAs("13800000001");
        account = server.find("integrals", "userId", 10001);
    }

    /** Picks goods on the points screen (row, count pairs) and goes on to the order screen. */
    private Intent pick(boolean partner, int... rowsAndCounts) {
        FractionActivity points = Robolectric.buildActivity(FractionActivity.class).setup().get();
        AppTestSupport.idleUntil(() -> points.findViewById(R.id.recyclerView) != null && rows(points.findViewById(R.id.recyclerView)) == 4);
        // The balance on screen must equal the record's integral read as text.
        assertEquals(account.get("integral").getAsString(), ((TextView) points.findViewById(R.id.fraction_usable)).getText().toString());
        // In partner mode fraction_agent is clicked before any goods are added.
        if (partner) points.findViewById(R.id.fraction_agent).performClick();
        // rowsAndCounts holds pairs: an even index names a row, the next value how often its add
        // button is tapped; pick(false, 0, 2) taps row 0 twice.
        for (int i = 0; i < rowsAndCounts.length; i += 2)
            for (int n = 0; n < rowsAndCounts[i + 1]; n++) row(points.findViewById(R.id.recyclerView), rowsAndCounts[i]).findViewById(R.id.add).performClick();
        points.findViewById(R.id.next).performClick();
        // peekNextStartedActivity leaves the Intent in place, so getNextStartedActivity can still
        // return it once the wait ends.
        AppTestSupport.idleUntil(() -> shadowOf(points).peekNextStartedActivity() != null);
        return shadowOf(points).getNextStartedActivity();
    }

    @Test
    public void warehouseExchangeAndItsPostage() {
        long before = account.get("integral").getAsLong();
        Intent open = pick(false, 0, 2);
        // Two of row 0 come to 1600 points, so each of these goods costs 800.
        assertEquals("1600", open.getStringExtra("fraction"));
        FractionOrderActivity order = Robolectric.buildActivity(FractionOrderActivity.class, open).setup().get();
        // the opening postage request answers first, so it cannot land after the address's one
        AppTestSupport.idleUntil(() -> "深圳总仓".equals(((TextView) order.findViewById(R.id.fraction_house)).getText().toString())
                && order.getMViewModel().getFractionPostageBean().getValue() != null);
        // no address yet: no postage shown, and the order is refused
        assertEquals("", ((TextView) order.findViewById(R.id.exchange_postage)).getText().toString());
        // With no address the submit is refused at once, so the toast can be read without waiting.
        order.findViewById(R.id.exchange_submit).performClick();
        assertEquals("请选择收货地址", ShadowToast.getTextOfLatestToast());

        // the address brings its area into the postage: 2 cabinets, 7 kg
        ((View) order.findViewById(R.id.face).getParent()).performClick();
        Intent address = shadowOf(order).getNextStartedActivity();
        // The three area codes go in as a JSON array written into one string extra.
        shadowOf(order).receiveResult(address, Activity.RESULT_OK, new Intent().putExtra("addressId", "501")
                .putExtra("areaCode", "[\"440000\",\"440300\",\"440305\"]").putExtra("addressName", "张三13800000001")
                .putExtra("addressArea", "广东省-深圳市-南山区").putExtra("addressDetail", "科技园南路 8 号"));
        AppTestSupport.idleUntil(() -> ((TextView) order.findViewById(R.id.exchange_postage)).getText().toString().equals("邮费:￥24.00"));
        order.findViewById(R.id.exchange_submit).performClick();
        AppTestSupport.idleUntil(() -> shadowOf(order).peekNextStartedActivity() != null);
        Intent pay = shadowOf(order).getNextStartedActivity();
        assertEquals(FractionPayActivity.class.getName(), pay.getComponent().getClassName());
        // The payment screen is given freeConditions 10 from the order.
        assertEquals("10", pay.getStringExtra("freeConditions"));
        // The points are taken when the order is submitted, before payment, so the balance is
        // already 1600 lower.
        assertEquals(before - 1600, account.get("integral").getAsLong());

        // the postage, paid by Alipay (the stand-in answers "paid" when told to)
        ActivityController<FractionPayActivity> paying = Robolectric.buildActivity(FractionPayActivity.class, pay).setup();
        FractionPayActivity payment = paying.get();
        AppTestSupport.idleUntil(() -> "¥24.00".equals(((TextView) payment.findViewById(R.id.pay_price)).getText().toString()));
        assertEquals("向仓库兑换(深圳总仓)", ((TextView) payment.findViewById(R.id.exchange_type)).getText().toString());
        // zfb_pay chooses Alipay before next starts the payment.
        payment.findViewById(R.id.zfb_pay).performClick();
        // answerNext is set before next is clicked, so the payment call that the click makes gets
        // 9000 as its status.
        PayTask.answerNext("9000", "");
        payment.findViewById(R.id.next).performClick();
        // Each check first advances the main looper by a second, so delayed work runs before the
        // started activity is looked for.
        AppTestSupport.idleUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return shadowOf(payment).peekNextStartedActivity() != null;
        });
        assertEquals(FractionPayStatusActivity.class.getName(), shadowOf(payment).getNextStartedActivity().getComponent().getClassName());
        // Destroying the controller ends the payment activity before the test finishes.
        paying.destroy();
    }

    @Test
    public void partnerExchangeIsCheckedAgainstThePoints() {
        long before = account.get("integral").getAsLong();
        // more than the points: 3 large cabinets
        Intent open = pick(true, 1, 3);
        FractionOrderActivity order = Robolectric.buildActivity(FractionOrderActivity.class, open).setup().get();
        // exchange_staff_ll opens a picker whose result carries the chosen person's name and id,
        // handed back here by hand.
        order.findViewById(R.id.exchange_staff_ll).performClick();
        shadowOf(order).receiveResult(shadowOf(order).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("name", "李四").putExtra("id", "10002"));
        ((EditText) order.findViewById(R.id.exchange_fraction)).setText("100");
        order.findViewById(R.id.exchange_submit).performClick();
        // The refusal comes back as the toast 可用积分不足, which may arrive after work on the looper,
        // hence the wait.
        AppTestSupport.idleUntil(() -> "可用积分不足".equals(ShadowToast.getTextOfLatestToast()));
        // A refused exchange leaves the balance exactly as it was.
        assertEquals(before, account.get("integral").getAsLong());
    }
}
