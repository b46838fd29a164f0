package com.obrador.business.misc;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obrador.business.AppTestSupport;
import com.obrador.business.R;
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
        AppTestSupport.idleUntil(() -> list.getAdapter().getItemCount() == 2);
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        assertEquals("李四  13800000002", ((TextView) list.getChildAt(0).findViewById(R.id.text_item_name)).getText().toString());
        list.getChildAt(1).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertEquals("10004", shadowOf(a).getResultIntent().getStringExtra("employeeId"));
        assertEquals("赵六", shadowOf(a).getResultIntent().getStringExtra("employeeName"));
    }
}
