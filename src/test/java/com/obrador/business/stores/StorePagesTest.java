/*
 * Covers the store page, the store detail's actions and the batch price flow. StoreActivity for
 * store 2001 lists its devices, and its deploy button starts DeviceEditActivity in deploy mode for
 * that store. StoreDetailActivity for store 2007 starts SignBusinessActivity marked as coming from
 * the detail fragment; its release action, once confirmed, marks the row as relieved and starts
 * MainActivity. batchPlan() opens StorePriceEditActivity and waits for the cap field to be filled.
 * A valid plan moves on to StorePriceChooseActivity, where filtered stores are picked and
 * submitted, while invalid plans raise one toast per check.
 */
package com.obrador.business.stores;

import static com.obrador.business.AppTestSupport.idleUntil;
import static com.obrador.business.AppTestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.obrador.business.AppTestSupport;
import com.obrador.business.R;
import com.obrador.business.ui.MainActivity;
import com.obrador.business.ui.createstore.activity.SignBusinessActivity;
import com.obrador.business.ui.deviceedit.activity.DeviceEditActivity;
import com.obrador.business.ui.storeabout.activity.StoreActivity;
import com.obrador.business.ui.storeabout.activity.StoreDetailActivity;
import com.obrador.business.ui.storeabout.activity.StorePriceChooseActivity;
import com.obrador.business.ui.storeabout.activity.StorePriceEditActivity;
import com.obrador.lib_base.widget.TitleView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/** N2-SO1 the store page, N2-SO2 store detail, N2-SO4 batch price change, with the batch plan's checks. */
@RunWith(RobolectricTestRunner.class)
public class StorePagesTest {

    @Test
    public void storePageListsItsCabinetsAndOpensDeploying() throws Exception {
        AppTestSupport.start();
        AppTestSupport.loginAs("13800000001");
        StoreActivity a = Robolectric.buildActivity(StoreActivity.class,
                new Intent().putExtra("storeId", "2001").putExtra("storeSate", "2")).setup().get();
        // Device 860001 appears once store 2001's device list has loaded.
        idleUntil(() -> texts(a).contains("860001"));
        a.findViewById(R.id.device_store_deploy).performClick();
        // The deploy click starts its screen directly, so no idling is needed before reading the
        // intent.
        Intent deploy = shadowOf(a).getNextStartedActivity();
        assertEquals(DeviceEditActivity.class.getName(), deploy.getComponent().getClassName());
        assertEquals("deploy", deploy.getStringExtra("editType"));
        assertEquals("2001", deploy.getStringExtra("storeId"));
    }

    @Test
    public void storeDetailSignsAMerchantOrReleasesTheStore() throws Exception {
        StandInServer server = AppTestSupport.start();
        AppTestSupport.loginAs("13800000001");
        StoreDetailActivity a = Robolectric.buildActivity(StoreDetailActivity.class,
                new Intent().putExtra("storeId", "2007")).setup().get();
        idleUntil(() -> texts(a).contains("山顶小馆"));
        a.findViewById(R.id.store_detail_business).performClick();
        Intent sign = shadowOf(a).getNextStartedActivity();
        assertEquals(SignBusinessActivity.class.getName(), sign.getComponent().getClassName());
        assertEquals("storeDetailFragment", sign.getStringExtra("from"));

        a.findViewById(R.id.store_detail_thrown).performClick();
        // Releasing the store asks for confirmation first.
        ShadowDialog.getLatestDialog().findViewById(R.id.common_ok).performClick();
        idleUntil(() -> "抛入公海成功".equals(ShadowToast.getTextOfLatestToast()));
        // After the release toast the detail starts MainActivity.
        assertEquals(MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // The release sets isRelieve to 1 on store 2007's row.
        assertEquals(1, server.find("stores", "storeId", "2007").get("isRelieve").getAsInt());
    }

    static StorePriceEditActivity batchPlan() {
        // Opened with no extras: the plan is tied to no store until stores are chosen on the next
        // screen.
        StorePriceEditActivity a = Robolectric.buildActivity(StorePriceEditActivity.class).setup().get();
        // Waits until the cap field holds text, so fill() starts from a loaded form.
        idleUntil(() -> ((EditText) a.findViewById(R.id.max_price)).getText().length() > 0);
        return a;
    }

    static void fill(StorePriceEditActivity a, String price, String max, String free) {
        ((EditText) a.findViewById(R.id.sku_price)).setText(price);
        ((EditText) a.findViewById(R.id.max_price)).setText(max);
        ((EditText) a.findViewById(R.id.freePrice)).setText(free);
    }

    @Test
    public void batchPriceChangeForChosenStores() throws Exception {
        StandInServer server = AppTestSupport.start();
        AppTestSupport.loginAs("13800000001");
        StorePriceEditActivity plan = batchPlan();
        fill(plan, "3", "40", "10");
        plan.findViewById(R.id.next).performClick();
        idleUntil(() -> shadowOf(plan).peekNextStartedActivity() != null);
        // The plan moves on only after its request returns; this intent is then used as it is to
        // build the choose screen.
        Intent chooseIntent = shadowOf(plan).getNextStartedActivity();
        assertEquals(StorePriceChooseActivity.class.getName(), chooseIntent.getComponent().getClassName());

        // The choose screen gets exactly the intent the plan started, so whatever the plan passes
        // on reaches it.
        StorePriceChooseActivity choose = Robolectric.buildActivity(StorePriceChooseActivity.class, chooseIntent).setup().get();
        RecyclerView list = choose.findViewById(R.id.recycler);
        idleUntil(() -> list.getAdapter().getItemCount() > 0);
        ((EditText) choose.findViewById(R.id.store_search_ed)).setText("海岸");
        ((TitleView) choose.findViewById(R.id.titleView)).getRightText().performClick();
        // After filtering and pressing the title's right text, submit applies the plan, so store
        // 2002 reads price 3 and cap 40.
        choose.findViewById(R.id.submit).performClick();
        idleUntil(() -> "门店单价已批量修改".equals(ShadowToast.getTextOfLatestToast()));
        // getAsInt reads the stored 3.0 and 40.0 as 3 and 40.
        assertEquals(3, server.find("stores", "storeId", "2002").get("storePrice").getAsInt());
        assertEquals(40, server.find("stores", "storeId", "2002").get("storeMaxPrice").getAsInt());
    }

    /** The batch plan's checks, in order: unit price up to 99, cap 1..99, free time 2..960 minutes. */
    @Test
    public void batchPlansChecks() throws Exception {
        AppTestSupport.start();
        AppTestSupport.loginAs("13800000001");
        StorePriceEditActivity a = batchPlan();
        // Each row holds price, cap, free time and the expected toast; every row keeps the fields
        // other checks look at valid, so exactly one check fails per row: price 100 is over 99,
        // cap 100 and 0 fall outside 1..99, an empty free time is missing and 1 minute is under 2.
        String[][] cases = {
                {"100", "40", "10", "门店单价最大值为99元"},
                {"3", "100", "10", "门店封顶价格最大值为99元"},
                {"3", "0", "10", "门店封顶价格最小值为1元"},
                {"3", "40", "", "订单免费时间不能为空"},
                {"3", "40", "1", "前X分钟免费只能为2-960分钟"},
        };
        // The checks run synchronously, so each toast can be read straight after the click.
        for (String[] c : cases) {
            fill(a, c[0], c[1], c[2]);
            a.findViewById(R.id.next).performClick();
            assertEquals(c[3], ShadowToast.getTextOfLatestToast());
        }
        // None of the five plans got through to the choose screen.
        assertEquals(null, shadowOf(a).getNextStartedActivity());
    }
}
