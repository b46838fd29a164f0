/*
 * Searches the public pool by store name through StoreSearchActivity and checks both the result
 * list and its paging. search() opens the activity, waits until the search field exists, types the
 * name and presses next. The first test checks the single hit's name and status, opens it, waits
 * for its address and claims it; afterwards the server row's agentUserId is 10001. The second test
 * adds eleven more matching stores, makes the second page fail once, and checks that retrying the
 * same page brings the list to twelve.
 */
package com.obrador.business.stores;

import static org.junit.Assert.assertEquals;

import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obrador.business.AppTestSupport;
import com.obrador.business.R;
import com.obrador.business.ui.createstore.activity.StoreSearchActivity;
import com.obrador.business.ui.createstore.adapter.StoreSearchAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.google.gson.JsonObject;

import standin.StandInServer;

/** Searching the public pool by store name (StoreSearchActivity's nav host, StoreSearchFragment), then claiming the store (StoreDetailFragment). */
@RunWith(RobolectricTestRunner.class)
public class StoreSearchTest {

    /** Opens the search screen and searches the public pool for the given store name. */
    static StoreSearchActivity search(String name) {
        StoreSearchActivity activity = Robolectric.buildActivity(StoreSearchActivity.class).setup().get();
        // The field may not exist right after setup, so the test waits for it before typing.
        AppTestSupport.idleUntil(() -> activity.findViewById(R.id.store_search_ed) != null);
        ((EditText) activity.findViewById(R.id.store_search_ed)).setText(name);
        ((Button) activity.findViewById(R.id.next)).performClick();
        return activity;
    }

    @Test
    public void searchThenClaimThePublicPoolStore() throws Exception {
        StandInServer server = AppTestSupport.start();
        AppTestSupport.loginAs("13800000001");
        StoreSearchActivity activity = search("公海火锅");
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        StoreSearchAdapter adapter = (StoreSearchAdapter) list.getAdapter();
        // The data size counts matches, and a child count above zero makes sure a row view is laid
        // out for getChildAt(0).
        AppTestSupport.idleUntil(() -> adapter.getData().size() == 1 && list.getChildCount() > 0);
        assertEquals("公海火锅城", ((TextView) list.getChildAt(0).findViewById(R.id.item_search_name)).getText().toString());
        assertEquals("公海门店", ((TextView) list.getChildAt(0).findViewById(R.id.item_search_status)).getText().toString());

        list.getChildAt(0).performClick();
        // Opening the hit shows the store's detail; its address text marks that the detail has
        // loaded.
        AppTestSupport.idleUntil(() -> AppTestSupport.texts(activity).contains("东门中路1号"));
        activity.findViewById(R.id.next).performClick();
        AppTestSupport.idleUntil(() -> "门店纳入私海成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(10001, server.find("stores", "storeId", "2003").get("agentUserId").getAsInt());
    }

    @Test
    public void aFailedLoadMoreIsRetriedOnTheSamePage() throws Exception {
        StandInServer server = AppTestSupport.start();
        AppTestSupport.loginAs("13800000001");
        // Eleven copies of store 2003 get ids 2901 to 2911 and names with 1 to 11 appended, so
        // with the original, twelve stores match the search.
        for (int i = 1; i <= 11; i++) {
            JsonObject store = server.find("stores", "storeId", "2003").deepCopy();
            store.addProperty("storeId", 2900 + i);
            store.addProperty("storeName", "公海火锅城" + i);
            server.table("stores").add(store);
        }
        StoreSearchActivity activity = search("公海火锅");
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        StoreSearchAdapter adapter = (StoreSearchAdapter) list.getAdapter();
        // Ten of the twelve matches arrive on the first page.
        AppTestSupport.idleUntil(() -> adapter.getData().size() == 10
                && adapter.getData().stream().allMatch(b -> b.getStoreName().startsWith("公海火锅")));

        // The backend fails the second page once; the user taps the footer for more, then again to retry.
        StandInServer.Handler real = server.handler("storeOperate/getStoreList");
        // A one-element array, because the lambda cannot reassign a captured local but can change
        // its element.
        boolean[] down = {true};
        server.route("storeOperate/getStoreList", r -> {
            // Every request fails while the flag is set, retries included.
            if (down[0]) throw new StandInServer.Fail("系统繁忙");
            return real.handle(r);
        });
        // Scrolls to the end so the last laid-out child is the load-more footer.
        list.scrollToPosition(adapter.getItemCount() - 1);
        AppTestSupport.idleUntil(() -> list.getChildCount() > 0);
        // Clicking the footer asks for page two, which fails.
        list.getChildAt(list.getChildCount() - 1).performClick();
        AppTestSupport.idleUntil(() -> adapter.getLoadMoreModule().getLoadMoreStatus() == LoadMoreStatus.Fail);
        down[0] = false;
        // With the handler restored, the second footer click asks again; page two holds matches 11
        // and 12, so only a retry of the same page gives 10 + 2 = 12.
        list.getChildAt(list.getChildCount() - 1).performClick();
        // Waits until loading has ended, whether it succeeded or not, before counting.
        AppTestSupport.idleUntil(() -> adapter.getLoadMoreModule().getLoadMoreStatus() != LoadMoreStatus.Loading);
        assertEquals(12, adapter.getData().size());
    }
}
