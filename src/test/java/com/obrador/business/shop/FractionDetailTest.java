package com.obrador.business.shop;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obrador.business.AppTestSupport;
import com.obrador.business.R;
import com.obrador.business.ui.faction.FractionDetailActivity;
import com.obrador.business.ui.screen.FractionDetailScreen;
import com.obrador.lib_base.widget.TitleView;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** N2-FR3: the points ledger, page by page, and narrowed by the filter screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class FractionDetailTest {

    @Test
    public void ledgerPagesAndFilters() throws Exception {
        AppTestSupport.start();
        AppTestSupport.loginAs("13800000001");
        FractionDetailActivity ledger = Robolectric.buildActivity(FractionDetailActivity.class).setup().get();
        // (the list is in the layout again once the page has come: LoadSir shows the loading page meanwhile)
        AppTestSupport.idleUntil(() -> ledger.findViewById(R.id.recycler) != null && rows(ledger.findViewById(R.id.recycler)) == 10);
        RecyclerView list = ledger.findViewById(R.id.recycler);

        // scrolling to the end loads the second page (12 rows in all)
        // (the list checks after 50 ms whether the first page fills the screen before it loads more)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        AppTestSupport.idleUntil(() -> rows(list) > 10);

        // the filter: the type "平台赠送" as the picker writes it, then confirm
        ((TitleView) ledger.findViewById(R.id.titleView)).getRightText().performClick();
        Intent open = shadowOf(ledger).getNextStartedActivity();
        FractionDetailScreen screen = Robolectric.buildActivity(FractionDetailScreen.class, open).setup().get();
        assertEquals("全部", ((TextView) screen.findViewById(R.id.in_order_type)).getText().toString());
        ((TextView) screen.findViewById(R.id.in_order_type)).setText("平台赠送");
        screen.findViewById(R.id.screen_sure).performClick();
        shadowOf(ledger).receiveResult(open, Activity.RESULT_OK, shadowOf(screen).getResultIntent());
        AppTestSupport.idleUntil(() -> rows(list) == 2);
        assertEquals("平台赠送", text(list, 1, R.id.fraction_type));
        assertEquals("平台活动赠送", text(list, 1, R.id.fraction_source));
        assertEquals("+500积分", text(list, 1, R.id.fraction_score));
    }

    /** Data rows of the list's adapter (the load-more footer left out). */
    static int rows(RecyclerView list) {
        return ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    /** A row of a list, scrolled into view (the test window shows only a few). */
    static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(RecyclerView list, int position, int id) {
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }

    /** Whether a row of a list shows this text in one of its views. */
    static boolean shows(RecyclerView list, int position, String text) {
        ArrayList<View> found = new ArrayList<>();
        row(list, position).findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }
}
