/*
 * Tests the ranking lists on the store and partner tabs, their filter screens and the merchant
 * list. mainOn logs in the agent and opens the requested tab. The filter tests then drive the
 * filter screen and its picker by hand, passing each started intent and result along through
 * Robolectric shadows. The filter choice lives in StoreScreenManager's LiveData for the whole
 * process, and the @After method resets it. shown lays a list out tall and reads its row texts,
 * which is how every assertion sees what a list holds.
 */
package com.obrador.business.main;

import static com.obrador.business.AppTestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.obrador.business.AppTestSupport;
import com.obrador.business.R;
import com.obrador.business.ui.MainActivity;
import com.obrador.business.ui.business.BusinessDetailActivity;
import com.obrador.business.ui.mainfragment.StoreScreenManager;
import com.obrador.business.ui.screen.AgentListScreen;
import com.obrador.business.ui.screen.AgentScreenActivity;
import com.obrador.business.ui.screen.StoreListScreen;
import com.obrador.business.ui.screen.StoreScreenActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** The store rankings and their filter, the A-Z merchant list, the partner ranking and its filter. */
@RunWith(RobolectricTestRunner.class)
public class RankingTest {

    /** The filter screens keep their choice process-wide (StoreScreenManager): no later test starts filtered. */
    @After
    public void forgetTheFilters() {
        // Fresh LiveData objects hold no value, so the next test starts with no store, staff or
        // type chosen.
        StoreScreenManager.Companion.getInstance().setScreenStore(new MutableLiveData<>());
        StoreScreenManager.Companion.getInstance().setScreenStaff(new MutableLiveData<>());
        StoreScreenManager.Companion.getInstance().setScreenType(new MutableLiveData<>());
    }

    @Test
    public void storeRankingsThenTheStoreFilter() throws Exception {
        MainActivity m = mainOn(R.id.storeTabFragment);
        // The store tab's first page is added under child tag "f0".
        idleUntil(() -> tab(m, "f1").getChildFragmentManager().findFragmentByTag("f0") != null);
        Fragment stores = tab(m, "f1");
        RecyclerView mine = stores.getChildFragmentManager().findFragmentByTag("f0").requireView().findViewById(R.id.recycler);
        // All three stores must be present on my page, including one given to a family member.
        idleUntil(() -> shown(mine).contains("湖心茶馆") && shown(mine).contains("星光咖啡") && shown(mine).contains("一号家人小店"));

        // the family tab lists the stores given to family members only
        ((TabLayout) stores.requireView().findViewById(R.id.tabLayout)).getTabAt(1).select();
        // Selecting tab 1 adds the family page under child tag "f1".
        idleUntil(() -> stores.getChildFragmentManager().findFragmentByTag("f1") != null);
        RecyclerView family = stores.getChildFragmentManager().findFragmentByTag("f1").requireView().findViewById(R.id.recycler);
        idleUntil(() -> shown(family).contains("一号家人小店"));
        assertFalse(shown(family).contains("星光咖啡"));

        // back on my stores, the filter screen: pick the store 湖心茶馆 and confirm
        ((TabLayout) stores.requireView().findViewById(R.id.tabLayout)).getTabAt(0).select();
        // Here the filter screen is started with a plain start; the partner tab uses a start for
        // result.
        stores.requireView().findViewById(R.id.subtitle).performClick();
        Intent toScreen = shadowOf(m).getNextStartedActivity();
        assertEquals(StoreListScreen.class.getName(), toScreen.getComponent().getClassName());
        Activity screen = Robolectric.buildActivity(StoreListScreen.class, toScreen).setup().get();
        screen.findViewById(R.id.in_store_name).performClick();
        // The picker is built from the intent the filter screen started, and pick hands its result
        // back to that filter screen.
        Activity picker = Robolectric.buildActivity(StoreScreenActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        pick(screen, picker, "湖心");
        screen.findViewById(R.id.screen_sure).performClick();
        // No result is passed back to m here, yet the list below is expected to narrow to the
        // chosen store.
        assertTrue(screen.isFinishing());

        idleUntil(() -> shown(mine).contains("湖心茶馆") && !shown(mine).contains("星光咖啡"));
    }

    @Test
    public void partnerRankingThenThePartnerFilter() throws Exception {
        MainActivity m = mainOn(R.id.agentFragment);
        RecyclerView partners = tab(m, "f2").requireView().findViewById(R.id.recycler);
        idleUntil(() -> shown(partners).contains("冯一") && shown(partners).contains("陈二") && shown(partners).contains("褚三"));

        tab(m, "f2").requireView().findViewById(R.id.subtitle).performClick();
        ShadowActivity.IntentForResult toScreen = shadowOf(m).getNextStartedActivityForResult();
        assertEquals(AgentListScreen.class.getName(), toScreen.intent.getComponent().getClassName());
        Activity screen = Robolectric.buildActivity(AgentListScreen.class, toScreen.intent).setup().get();
        screen.findViewById(R.id.in_agent_ll).performClick();
        Activity picker = Robolectric.buildActivity(AgentScreenActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        pick(screen, picker, "陈二");
        screen.findViewById(R.id.screen_sure).performClick();
        // The partner filter answers through an activity result, so its result code and intent are
        // passed to m by hand.
        shadowOf(m).receiveResult(toScreen.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());

        // After the filter, only 陈二 is left among the three partners.
        idleUntil(() -> shown(partners).contains("陈二") && !shown(partners).contains("冯一") && !shown(partners).contains("褚三"));
    }

    @Test
    public void merchantListSearchThenDetail() throws Exception {
        MainActivity m = mainOn(R.id.storeTabFragment);
        View tab = tab(m, "f1").requireView();
        // store_business switches the tab to the merchant list.
        tab.findViewById(R.id.store_business).performClick();
        RecyclerView merchants = tab.findViewById(R.id.recyclerView);
        idleUntil(() -> shown(merchants).contains("星光餐饮管理有限公司"));

        ((EditText) tab.findViewById(R.id.store_search_ed)).setText("没有这家");
        // The search is checked with no idling, so the list must filter on the text change itself;
        // a name matching no merchant removes it.
        assertFalse(shown(merchants).contains("星光餐饮管理有限公司"));
        ((EditText) tab.findViewById(R.id.store_search_ed)).setText("星光");
        assertTrue(shown(merchants).contains("星光餐饮管理有限公司"));

        merchants.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detail = shadowOf(m).getNextStartedActivity();
        assertEquals(BusinessDetailActivity.class.getName(), detail.getComponent().getClassName());
        // "4001" is the userId expected for the first merchant matching "星光".
        assertEquals("4001", detail.getStringExtra("userId"));
    }

    /** The agent, logged in, on the main screen's tab (its fragment tagged f<n>). */
    private static MainActivity mainOn(int tabId) throws Exception {
        AppTestSupport.start();
        AppTestSupport.loginAs("13800000001");
        // Builds MainActivity directly, without the class check LoginTest.main does.
        MainActivity m = Robolectric.buildActivity(MainActivity.class, new Intent(AppTestSupport.app(), MainActivity.class)).setup().get();
        idleUntil(() -> tab(m, "f0") != null);
        AppTestSupport.allowPermissions(m);
        ((BottomNavigationView) m.findViewById(R.id.bottomNavigationView)).setSelectedItemId(tabId);
        // Only two tabs are used here: the store tab maps to "f1", and any other id to "f2".
        String tag = tabId == R.id.storeTabFragment ? "f1" : "f2";
        // Waits for the view as well, since callers call requireView straight away.
        idleUntil(() -> tab(m, tag) != null && tab(m, tag).getView() != null);
        return m;
    }

    private static Fragment tab(MainActivity m, String tag) {
        return m.getSupportFragmentManager().findFragmentByTag(tag);
    }

    /** On a picker the filter screen opened: search for name, tap the first row, hand the result back. */
    private static void pick(Activity screen, Activity picker, String name) {
        RecyclerView list = picker.findViewById(R.id.recyclerView);
        idleUntil(() -> list.getAdapter().getItemCount() > 1);
        ((EditText) picker.findViewById(R.id.store_search_ed)).setText(name);
        // The tap goes to row 0, so the search has to narrow the list enough to put the match
        // there; contains only shows the match is among the rows.
        assertTrue(shown(list).contains(name));
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertTrue(picker.isFinishing());
        // The picker finished with a result, which is delivered against the intent the filter
        // screen started for result.
        ShadowActivity.IntentForResult started = shadowOf(screen).getNextStartedActivityForResult();
        shadowOf(screen).receiveResult(started.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    /** The texts of a list's rows, laid out tall enough to hold them all. */
    private static String shown(RecyclerView list) {
        // 8000 pixels tall so that every row is laid out and bound; at the 800 that tapFirstRow
        // uses, later rows would not be seen.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 8000);
        return AppTestSupport.texts(list);
    }
}
