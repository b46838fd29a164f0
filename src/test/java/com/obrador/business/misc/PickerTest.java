/*
 * Exercises the selection screens that other screens start for a result. Each test builds a
 * picker, waits for its list to load, picks a row and reads back the result code and extras the
 * activity set. The staff picker is keyed by a storeId extra and the merchant picker filters as
 * text is typed. The partner search sends its query on a button press instead.
 */
package com.obrador.business.misc;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obrador.business.AppTestSupport;
import com.obrador.business.R;
import com.obrador.business.ui.screen.BusinessScreenActivity;
import com.obrador.business.ui.screen.StaffScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** N2-PK the shared pickers: the list comes from the stand-in, a tap returns the chosen row. */
@RunWith(RobolectricTestRunner.class)
public class PickerTest {
    @Test
    public void staffPickerReturnsTheTappedFamilyMember() throws Exception {
        AppTestSupport.start();
        AppTestSupport.loginAs("13800000001");
        Activity a = Robolectric.buildActivity(StaffScreen.class, new Intent().putExtra("storeId", "2001")).setup().get();
        RecyclerView list = a.findViewById(R.id.recyclerView);
        // Store 2001 is expected to list two family members before any row is inspected.
        AppTestSupport.idleUntil(() -> list.getAdapter().getItemCount() == 2);
        // Measuring, then laying out into a 480 by 800 box, makes the RecyclerView create its row
        // views; without it getChildAt(0) returns null.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        // The row text joins the name and the phone number with two spaces.
        assertEquals("李四  13800000002", ((TextView) list.getChildAt(0).findViewById(R.id.text_item_name)).getText().toString());
        // The result is asserted right after the click with no idle, so the picker sets RESULT_OK
        // and the second member's id and name during the click itself.
        list.getChildAt(1).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertEquals("10032", shadowOf(a).getResultIntent().getStringExtra("employeeId"));
        assertEquals("孙八", shadowOf(a).getResultIntent().getStringExtra("employeeName"));
    }

    @Test
    public void merchantPickerSearchesAndReturnsTheMerchant() throws Exception {
        AppTestSupport.start();
        AppTestSupport.loginAs("13800000001");
        Activity a = Robolectric.buildActivity(BusinessScreenActivity.class).setup().get();
        RecyclerView list = a.findViewById(R.id.recyclerView);
        AppTestSupport.idleUntil(() -> list.getAdapter().getItemCount() == 1);
        ((android.widget.EditText) a.findViewById(R.id.store_search_ed)).setText("没有这家");
        assertEquals(0, list.getAdapter().getItemCount());
        ((android.widget.EditText) a.findViewById(R.id.store_search_ed)).setText("星光");
        // With matching text the single merchant is back at position 0, and tapping it returns its
        // id and name.
        MapPickerTest.tap(list, 0);
        assertEquals("4001", shadowOf(a).getResultIntent().getStringExtra("businessId"));
        assertEquals("星光餐饮管理有限公司", shadowOf(a).getResultIntent().getStringExtra("businessName"));
    }

    @Test
    public void partnerSearchReturnsNameAndId() throws Exception {
        // built and in the manifest only once the screens it stands with are
        Class<? extends Activity> screen = Class.forName("com.obrador.business.ui.screen.AgentSearchActivity").asSubclass(Activity.class);
        AppTestSupport.start();
        AppTestSupport.loginAs("13800000001");
        Activity a = Robolectric.buildActivity(screen).setup().get();
        ((android.widget.EditText) a.findViewById(R.id.store_search_ed)).setText("钱七");
        // The query is sent by the next button, so the list is awaited only after the click.
        a.findViewById(R.id.next).performClick();
        RecyclerView list = a.findViewById(R.id.recyclerView);
        AppTestSupport.idleUntil(() -> list.getAdapter().getItemCount() == 1);
        MapPickerTest.tap(list, 0);
        assertEquals("钱七", shadowOf(a).getResultIntent().getStringExtra("name"));
        assertEquals("10031", shadowOf(a).getResultIntent().getStringExtra("id"));
    }
}
