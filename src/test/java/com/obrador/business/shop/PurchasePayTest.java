/*
 * Runs one purchase from picking goods to seeing the order listed. Quantities are picked on the
 * shop screen, an address adds postage to the total, and Alipay pays on PurchasePayActivity; then
 * MoneyApi gives the server the paid notice. Each screen is built from the Intent the one before
 * it started, and the order number taken from the pay Intent is what the order list is searched
 * for at the end. The private shows helper looks for a text anywhere in an activity's window.
 */
package com.obrador.business.shop;

import static com.obrador.business.shop.FractionDetailTest.row;
import static com.obrador.business.shop.FractionDetailTest.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.alipay.sdk.app.PayTask;
import com.obrador.business.AppTestSupport;
import com.obrador.business.R;
import com.obrador.business.ui.purchase.PurchaseActivity;
import com.obrador.business.ui.purchase.PurchaseOrderActivity;
import com.obrador.business.ui.purchase.fragment.PurchasePayActivity;
import com.obrador.business.ui.purchase.fragment.PurchasePayResultActivity;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import standin.MoneyApi;
import standin.StandInServer;

/** N2-PU1: buy goods (quantities, address, the order's total) and pay by Alipay. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class PurchasePayTest {

    @Test
    public void buyAndPay() throws Exception {
        StandInServer server = AppTestSupport.start();
        AppTestSupport.loginAs("13800000001");
        FragmentActivity shop = Robolectric.buildActivity(PurchaseActivity.class).setup().get();
        AppTestSupport.idleUntil(() -> shop.findViewById(R.id.recycler) != null && rows(shop.findViewById(R.id.recycler)) == 4);
        // Two of row 2 and one of row 3 make the count of 3 checked next.
        for (int i = 0; i < 2; i++) row(shop.findViewById(R.id.recycler), 2).findViewById(R.id.add).performClick();
        row(shop.findViewById(R.id.recycler), 3).findViewById(R.id.add).performClick();
        assertEquals("3", ((TextView) shop.findViewById(R.id.goods_num)).getText().toString());
        // The first submit with goods picked moves the screen on to the order, whose total is
        // 135.00 before postage.
        shop.findViewById(R.id.submit).performClick();

        // the order: 2 power banks and a cable, 135 yuan; the address adds 11 yuan postage
        AppTestSupport.idleUntil(() -> shows(shop, "135.00"));
        // purchase_ll opens address picking; handing back the address adds 11 yuan, taking 135.00
        // to 146.00.
        shop.findViewById(R.id.purchase_ll).performClick();
        shadowOf(shop).receiveResult(shadowOf(shop).getNextStartedActivity(), Activity.RESULT_OK, new Intent().putExtra("addressId", "501")
                .putExtra("areaCode", "[\"440000\",\"440300\",\"440305\"]").putExtra("addressName", "张三13800000001")
                .putExtra("addressArea", "广东省-深圳市-南山区").putExtra("addressDetail", "科技园南路 8 号"));
        AppTestSupport.idleUntil(() -> shows(shop, "146.00"));
        shop.findViewById(R.id.submit).performClick();
        AppTestSupport.idleUntil(() -> shadowOf(shop).peekNextStartedActivity() != null);
        Intent pay = shadowOf(shop).getNextStartedActivity();
        // The total reaches the pay screen as a double extra, compared within 0.001.
        assertEquals(146.0, pay.getDoubleExtra("totalPrice", 0), 0.001);
        String orderNo = pay.getStringExtra("orderNo");

        ActivityController<PurchasePayActivity> paying = Robolectric.buildActivity(PurchasePayActivity.class, pay).setup();
        PurchasePayActivity payment = paying.get();
        // The pay list holds 4 ways; choosing row 1 sets the button to 支付宝¥146.0, the double
        // printed with one decimal.
        AppTestSupport.idleUntil(() -> rows(payment.findViewById(R.id.pay_list)) == 4);
        row(payment.findViewById(R.id.pay_list), 1).performClick();
        assertEquals("支付宝¥146.0", ((TextView) payment.findViewById(R.id.next)).getText().toString());
        // The Alipay answer is queued before next is clicked, so the payment that the click starts
        // gets status 9000.
        PayTask.answerNext("9000", "");
        payment.findViewById(R.id.next).performClick();
        // Each check advances the main looper by a second first, so delayed work runs before the
        // result screen is looked for.
        AppTestSupport.idleUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return shadowOf(payment).peekNextStartedActivity() != null;
        });
        assertEquals(PurchasePayResultActivity.class.getName(), shadowOf(payment).getNextStartedActivity().getComponent().getClassName());
        // The payment activity is destroyed before the order list is opened.
        paying.destroy();
        // Alipay's notice reaches the server: the order waits for shipping
        MoneyApi.paid(server, orderNo);
        // The order list is built after the paid notice, so it loads the order's new state.
        Activity orders = Robolectric.buildActivity(PurchaseOrderActivity.class).setup().get();
        // At least 2 orders are listed, and the new one is expected in the last row.
        AppTestSupport.idleUntil(() -> ActiveTest.page(orders) != null && rows(ActiveTest.page(orders)) >= 2);
        assertTrue(FractionDetailTest.shows(ActiveTest.page(orders), rows(ActiveTest.page(orders)) - 1, "订单号：" + orderNo));
    }

    /**
     * Searches the whole decor view; findViewsWithText matches any view whose text contains the
     * given text, ignoring case, so 146.00 counts wherever it is shown.
     */
    private static boolean shows(Activity a, String text) {
        ArrayList<View> found = new ArrayList<>();
        a.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }
}
