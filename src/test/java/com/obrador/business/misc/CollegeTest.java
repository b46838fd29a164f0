/*
 * Walks the college screen: it waits for two tabs and for three articles on the shown page. It
 * opens the filter screen from the intent the college screen started, enters a title, and waits
 * for the list to narrow to one article. That article's id then opens the detail screen directly,
 * and the test waits for its title. articles finds the recycler through the ViewPager2 and returns
 * null until a page exists, so the first wait checks for null before reading the data.
 */
package com.obrador.business.misc;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.obrador.business.AppTestSupport;
import com.obrador.business.R;
import com.obrador.business.ui.college.CollegeActivity;
import com.obrador.business.ui.college.CollegeDetailActivity;
import com.obrador.business.ui.screen.CollegeScreen;
import com.obrador.lib_network.bean.Hot;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The college: a column's articles, the filter, an article. */
@RunWith(RobolectricTestRunner.class)
public class CollegeTest {
    @Test
    public void filterAColumnAndReadAnArticle() throws Exception {
        AppTestSupport.start();
        AppTestSupport.loginAs("13800000001");
        CollegeActivity a = Robolectric.buildActivity(CollegeActivity.class).setup().get();
        TabLayout tabs = a.findViewById(R.id.tabLayout);
        AppTestSupport.idleUntil(() -> tabs.getTabCount() == 2);
        assertEquals("新手入门", tabs.getTabAt(0).getText().toString());
        // The wait checks for null first, because the recycler is only found once the pager has
        // created a page.
        AppTestSupport.idleUntil(() -> articles(a) != null && articles(a).getData().size() == 3);

        a.findViewById(R.id.screen).performClick();
        Intent toFilter = shadowOf(a).getNextStartedActivity();
        Activity filter = Robolectric.buildActivity(CollegeScreen.class, toFilter).setup().get();
        ((EditText) filter.findViewById(R.id.in_title)).setText("收益");
        filter.findViewById(R.id.screen_sure).performClick();
        // No result is handed back by hand here; the wait only needs the college list to narrow to
        // the one matching article.
        AppTestSupport.idleUntil(() -> articles(a).getData().size() == 1);
        // The cast assumes the filtered page holds Hot items.
        Hot hit = (Hot) articles(a).getData().get(0);
        assertEquals("收益结算说明", hit.getName());

        // The id is passed as a string extra under articleId, not as a number.
        Activity article = Robolectric.buildActivity(CollegeDetailActivity.class,
                new Intent().putExtra("articleId", String.valueOf(hit.getId()))).setup().get();
        AppTestSupport.idleUntil(() -> "收益结算说明".contentEquals(((TextView) article.findViewById(R.id.titlename)).getText()));
    }

    private static BaseQuickAdapter<?, ?> articles(Activity a) {
        // findViewById on the pager returns the first recycler found among the pages it currently
        // holds.
        RecyclerView list = ((ViewPager2) a.findViewById(R.id.viewpager)).findViewById(R.id.recycler);
        return list == null ? null : (BaseQuickAdapter<?, ?>) list.getAdapter();
    }
}
