/*
 * Drives the announcement screens in one pass. The list loads from the server, and its subtitle
 * opens a filter screen whose result is handed back by hand. A tapped row then opens the detail
 * screen. Robolectric records started activities without launching them, so each next screen is
 * built from the Intent the previous one recorded. Loads finish asynchronously, so every check
 * waits through AppTestSupport.idleUntil.
 */
package com.obrador.business.misc;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;

import com.obrador.business.AppTestSupport;
import com.obrador.business.R;
import com.obrador.business.ui.message.fragment.MessageDetailActivity;
import com.obrador.business.ui.message.fragment.MessageListActivity;
import com.obrador.business.ui.screen.MessageScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** N2-MS1 announcements: the list, the filter, one announcement. */
@RunWith(RobolectricTestRunner.class)
public class MessageTest {
    @Test
    public void filterAndOpenAnAnnouncement() throws Exception {
        AppTestSupport.start();
        AppTestSupport.loginAs("13800000001");
        MessageListActivity a = Robolectric.buildActivity(MessageListActivity.class).setup().get();
        RecyclerView list = a.findViewById(R.id.recycler);
        // Counts the adapter's data rather than its child views, so three announcements can be
        // awaited without a layout pass.
        AppTestSupport.idleUntil(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 3);

        a.findViewById(R.id.subtitle).performClick();
        Intent toFilter = shadowOf(a).getNextStartedActivity();
        Activity filter = Robolectric.buildActivity(MessageScreen.class, toFilter).setup().get();
        ((EditText) filter.findViewById(R.id.in_title)).setText("升级");
        filter.findViewById(R.id.screen_sure).performClick();
        // Passes the filter's own result code and Intent to the list, as the system would on
        // finish; without this the list never sees the filter.
        shadowOf(a).receiveResult(toFilter, shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());
        AppTestSupport.idleUntil(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 1);

        // Only one row is left after filtering, so position 0 must be announcement 602, which the
        // id extra of the detail Intent confirms.
        MapPickerTest.tap(list, 0);
        Intent toDetail = shadowOf(a).getNextStartedActivity();
        assertEquals("602", toDetail.getStringExtra("id"));
        Activity detail = Robolectric.buildActivity(MessageDetailActivity.class, toDetail).setup().get();
        // The detail screen fetches its own title from the id extra, so seeing the title shows
        // that the extra was enough.
        AppTestSupport.idleUntil(() -> "系统升级通知".contentEquals(((TextView) detail.findViewById(R.id.titlename)).getText()));
    }
}
