/*
 * Drives the new-store price plan screen under Robolectric against the StandInServer that
 * AppTestSupport.start() returns, logged in as the same phone number in each test. plan() opens
 * PriceEditActivity for one store with "from" set to "new" and returns only once the cap field
 * holds text, so tests begin from a filled form. fill() overwrites the unit price, cap and
 * free-time fields. Clicking next then either saves the plan to the server's stores row and starts
 * SignBusinessActivity, or shows a toast and stays on the screen.
 */
package com.obrador.business.stores;

import static com.obrador.business.AppTestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.obrador.business.AppTestSupport;
import com.obrador.business.R;
import com.obrador.business.ui.createstore.activity.PriceEditActivity;
import com.obrador.business.ui.createstore.activity.SignBusinessActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/** A new store's price plan (PriceEditActivity), and the plan's checks. */
@RunWith(RobolectricTestRunner.class)
public class PricePlanTest {

    static PriceEditActivity plan(String storeId) {
        PriceEditActivity a = Robolectric.buildActivity(PriceEditActivity.class,
                new Intent().putExtra("storeId", storeId).putExtra("from", "new")).setup().get();
        idleUntil(() -> ((EditText) a.findViewById(R.id.max_price)).getText().length() > 0);
        return a;
    }

    static void fill(PriceEditActivity a, String price, String max, String free) {
        ((EditText) a.findViewById(R.id.sku_price)).setText(price);
        ((EditText) a.findViewById(R.id.max_price)).setText(max);
        ((EditText) a.findViewById(R.id.freePrice)).setText(free);
    }

    @Test
    public void setThePlanThenSignAMerchant() throws Exception {
        StandInServer server = AppTestSupport.start();
        AppTestSupport.loginAs("13800000001");
        PriceEditActivity a = plan("2002");
        fill(a, "3", "30", "8");
        a.findViewById(R.id.next).performClick();
        // The sign screen starts only after the save request returns, so the test waits for a
        // queued intent; peek leaves it queued for getNextStartedActivity to take.
        idleUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent sign = shadowOf(a).getNextStartedActivity();
        assertEquals(SignBusinessActivity.class.getName(), sign.getComponent().getClassName());
        // way "1" is also the value SignMerchantTest uses when it opens the sign screen.
        assertEquals("1", sign.getStringExtra("way"));
        // The plan is read back from store 2002's row on the server: 3, 30 and 8, as typed.
        JsonObject store = server.find("stores", "storeId", "2002");
        assertEquals(3.0, store.get("storePrice").getAsDouble(), 0.001);
        assertEquals(30.0, store.get("storeMaxPrice").getAsDouble(), 0.001);
        assertEquals(8, store.get("freeTime").getAsInt());
    }

    /** Free time is required; the unit price keeps two decimals and no leading zero; the cap may not be under the price. */
    @Test
    public void thePlansChecks() throws Exception {
        StandInServer server = AppTestSupport.start();
        AppTestSupport.loginAs("13800000001");
        PriceEditActivity a = plan("2002");
        EditText price = a.findViewById(R.id.sku_price);
        // The field rewrites text as it is set: 12.345 is cut to two decimals, giving 12.34, and
        // 05 is reduced to 0.
        price.setText("12.345");
        assertEquals("12.34", price.getText().toString());
        price.setText("05");
        assertEquals("0", price.getText().toString());

        // An empty free time is refused before any request is made, so the toast is read at once
        // without idling.
        fill(a, "3", "30", "");
        a.findViewById(R.id.next).performClick();
        assertEquals("订单免费时间不能为空", ShadowToast.getTextOfLatestToast());

        // A cap of 2 under a price of 3 is refused; unlike the free-time toast, this one is
        // awaited with idleUntil.
        fill(a, "3", "2", "5");
        a.findViewById(R.id.next).performClick();
        idleUntil(() -> "封顶价格不能低于单价".equals(ShadowToast.getTextOfLatestToast()));
        // No sign screen was started, and the stored cap was not changed to 2.
        assertEquals(null, shadowOf(a).getNextStartedActivity());
        assertEquals(false, server.find("stores", "storeId", "2002").get("storeMaxPrice").getAsDouble() == 2.0);
    }
}
