/*
 * Checks the purchase screens after a login in the setup. The tests cover the quantity buttons and
 * the empty-cart refusal, the order tabs with a search on the second tab, the statistics opened
 * from the title, and one order's detail. Lists inside the order ViewPager2 are reached through
 * list and visible, which return null until the current page's view holder is bound. Each wait
 * therefore checks for null before counting rows.
 */
package com.obrador.business.shop;

import static com.obrador.business.shop.FractionDetailTest.row;
import static com.obrador.business.shop.FractionDetailTest.rows;
import static com.obrador.business.shop.FractionDetailTest.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.obrador.business.AppTestSupport;
import com.obrador.business.R;
import com.obrador.business.ui.purchase.PurchaseActivity;
import com.obrador.business.ui.purchase.PurchaseOrderActivity;
import com.obrador.business.ui.purchase.PurchaseOrderDetailActivity;
import com.obrador.business.ui.purchase.PurchaseStaticActivity;
import com.obrador.lib_base.widget.TitleView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Buying goods: the quantities picked (N2-PU1), the orders by status and one order (N2-PU2), the statistics (N2-PU3). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class PurchaseTest {

    /**
     * Every test starts logged in as the same account, so the goods and orders below are that
     * account's.
     */
    @Before
    public void login() throws Exception {
        AppTestSupport.start();
        AppTestSupport.loginAs("13800000001");
    }

    @Test
    public void quantitiesAddUpToTheCount() {
        Activity shop = Robolectric.buildActivity(PurchaseActivity.class).setup().get();
        AppTestSupport.idleUntil(() -> shop.findViewById(R.id.recycler) != null && rows(shop.findViewById(R.id.recycler)) == 4);
        RecyclerView goods = shop.findViewById(R.id.recycler);
        // Submitting with nothing picked is refused with a toast, read right after the click.
        shop.findViewById(R.id.submit).performClick();
        assertEquals("未选择要购买的商品", ShadowToast.getTextOfLatestToast());
        tap(goods, 0, 2);
        tap(goods, 2, 3);
        tap(goods, 0, -1);
        // The taps give 2 of row 0 and 3 of row 2, then one less of row 0: 2 + 3 - 1 = 4.
        assertEquals("4", ((TextView) shop.findViewById(R.id.goods_num)).getText().toString());
    }

    /** Taps a goods row's plus (or minus) button as often as |times| says. */
    private static void tap(RecyclerView goods, int position, int times) {
        // The row is fetched once and its buttons are clicked in place; a times of 0 clicks
        // nothing, and a negative one uses sub.
        View row = row(goods, position);
        for (int i = 0; i < Math.abs(times); i++) row.findViewById(times > 0 ? R.id.add : R.id.sub).performClick();
    }

    @Test
    public void ordersByStatusAndTheDetail() {
        PurchaseOrderActivity orders = Robolectric.buildActivity(PurchaseOrderActivity.class).setup().get();
        // The first tab only needs at least one order; its first row must be PO202405010001.
        AppTestSupport.idleUntil(() -> list(orders) != null && rows(list(orders)) >= 1);
        assertEquals("订单号：PO202405010001", text(list(orders), 0, R.id.order_no));

        // 已发货: searched by its number, then opened
        ((ViewPager2) orders.findViewById(R.id.viewpager)).setCurrentItem(1, false);
        // setCurrentItem with false switches tabs without animation, and the wait holds until the
        // second tab's page is bound with its one order.
        AppTestSupport.idleUntil(() -> list(orders) != null && rows(list(orders)) == 1);
        EditText search = visible(orders).findViewById(R.id.store_search_ed);
        search.setText("0002");
        // onEditorAction with IME_ACTION_SEARCH fires the field's action as the keyboard's search
        // key would.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppTestSupport.idleUntil(() -> list(orders) != null && rows(list(orders)) == 1);
        // The one row left after searching 0002 is in state 已发货.
        assertEquals("已发货", text(list(orders), 0, R.id.order_state));

        // the title's right text opens the statistics: goods of paid orders counted per device
        ((TitleView) orders.findViewById(R.id.title_view)).getRightText().performClick();
        PurchaseStaticActivity stats = Robolectric.buildActivity(PurchaseStaticActivity.class, shadowOf(orders).getNextStartedActivity()).setup().get();
        AppTestSupport.idleUntil(() -> stats.findViewById(R.id.recyclerView) != null && rows(stats.findViewById(R.id.recyclerView)) == 4);
        // The first statistics row reads 2台.
        assertEquals("2台", text(stats.findViewById(R.id.recyclerView), 0, R.id.price));

        // The pager still shows the second tab, so the order opened is the shipped one found by
        // the search.
        row(list(orders), 0).performClick();
        Intent open = shadowOf(orders).getNextStartedActivity();
        PurchaseOrderDetailActivity detail = Robolectric.buildActivity(PurchaseOrderDetailActivity.class, open).setup().get();
        // The opened order's detail lists 2 goods, with 充电宝 in the second row.
        AppTestSupport.idleUntil(() -> detail.findViewById(R.id.recyclerView) != null && rows(detail.findViewById(R.id.recyclerView)) == 2);
        assertEquals("充电宝", text(detail.findViewById(R.id.recyclerView), 1, R.id.item_order_name));
        // For this shipped order the express_copy control is visible.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.express_copy).getVisibility());
    }

    /** The list of the page the order tabs show. */
    private static RecyclerView list(Activity orders) {
        // Null passes through when the current page is not bound yet.
        View page = visible(orders);
        return page == null ? null : page.findViewById(R.id.recycler);
    }

    private static View visible(Activity orders) {
        // ViewPager2's child 0 is its inner RecyclerView, and the holder at the current item's
        // position is the page on screen.
        ViewPager2 pager = orders.findViewById(R.id.viewpager);
        RecyclerView inner = (RecyclerView) pager.getChildAt(0);
        RecyclerView.ViewHolder h = inner.findViewHolderForAdapterPosition(pager.getCurrentItem());
        return h == null ? null : h.itemView;
    }
}
