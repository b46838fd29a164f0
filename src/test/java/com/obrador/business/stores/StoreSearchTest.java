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

import standin.StandInServer;

/** N1-39: search the public pool by store name (StoreSearchActivity's nav host, StoreSearchFragment), then claim the store (StoreDetailFragment). */
@RunWith(RobolectricTestRunner.class)
public class StoreSearchTest {

    @Test
    public void searchThenClaimThePublicPoolStore() throws Exception {
        StandInServer server = AppTestSupport.start();
        AppTestSupport.loginAs("13800000001");
        StoreSearchActivity activity = Robolectric.buildActivity(StoreSearchActivity.class).setup().get();
        AppTestSupport.idleUntil(() -> activity.findViewById(R.id.store_search_ed) != null);
        ((EditText) activity.findViewById(R.id.store_search_ed)).setText("公海火锅");
        ((Button) activity.findViewById(R.id.next)).performClick();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        StoreSearchAdapter adapter = (StoreSearchAdapter) list.getAdapter();
        AppTestSupport.idleUntil(() -> adapter.getData().size() == 1 && list.getChildCount() > 0);
        assertEquals("公海火锅城", ((TextView) list.getChildAt(0).findViewById(R.id.item_search_name)).getText().toString());
        assertEquals("公海门店", ((TextView) list.getChildAt(0).findViewById(R.id.item_search_status)).getText().toString());

        list.getChildAt(0).performClick();
        AppTestSupport.idleUntil(() -> AppTestSupport.texts(activity).contains("东门中路1号"));
        activity.findViewById(R.id.next).performClick();
        AppTestSupport.idleUntil(() -> "门店纳入私海成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(10001, server.find("stores", "storeId", "2003").get("agentUserId").getAsInt());
    }
}
