package com.obrador.business.ui.createstore;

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

/** N1-39: search the public pool by store name (StoreSearchActivity's nav host, StoreSearchFragment). */
@RunWith(RobolectricTestRunner.class)
public class StoreSearchTest {

    @Test
    public void searchFindsThePublicPoolStore() throws Exception {
        AppTestSupport.start();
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
    }
}
