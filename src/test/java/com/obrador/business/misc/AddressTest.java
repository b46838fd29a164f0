/*
 * Exercises adding and choosing shipping addresses. openPicker clicks the region field and gathers
 * every NumberPicker in the newest dialog. turn moves a wheel and calls its change listener
 * through reflection, and confirm clicks each 确定 text. A wheel's change is made known to the
 * screen only through that listener, because NumberPicker.setValue does not notify it. Without the
 * call, the later wheels would keep their old entries. After saving, the row is read back from the
 * addresses table to check its codes, area name and contact name.
 */
package com.obrador.business.misc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.obrador.business.AppTestSupport;
import com.obrador.business.R;
import com.obrador.business.ui.address.AddAddressActivity;
import com.obrador.business.ui.address.AddressActivity;
import android.app.Activity;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.StandInServer;

/** Shipping addresses, and the region picker's cascade from area.json. */
@RunWith(RobolectricTestRunner.class)
public class AddressTest {
    @Test
    public void addAnAddressPickingTheRegion() throws Exception {
        StandInServer server = AppTestSupport.start();
        AppTestSupport.loginAs("13800000001");
        AddAddressActivity add = Robolectric.buildActivity(AddAddressActivity.class).setup().get();
        // The wheels come back in view-tree order, and the tests use them as province, city and
        // district.
        List<NumberPicker> w = openPicker(add);
        assertEquals("北京市", w.get(0).getDisplayedValues()[0]);
        turn(w.get(0), "广东省");
        // Turning the province refills the city wheel, and its current entry becomes 广州市.
        assertEquals("广州市", w.get(1).getDisplayedValues()[w.get(1).getValue()]);
        turn(w.get(1), "深圳市");
        assertTrue(Arrays.asList(w.get(2).getDisplayedValues()).contains("福田区"));
        turn(w.get(2), "南山区");
        confirm();
        assertEquals("广东省-深圳市-南山区", ((TextView) add.findViewById(R.id.choose_province)).getText().toString());

        ((EditText) add.findViewById(R.id.address_detail)).setText("海德三道 1 号");
        add.findViewById(R.id.next).performClick();
        AppTestSupport.idleUntil(add::isFinishing);
        JsonObject row = server.need("addresses", "address", "海德三道 1 号", "address not added");
        // The area code is stored as a JSON array string holding the three region codes in wheel
        // order.
        assertEquals("[\"440000\",\"440300\",\"440305\"]", row.get("areaCode").getAsString());
        assertEquals("广东省-深圳市-南山区", row.get("areaName").getAsString());
        assertEquals("张三", row.get("name").getAsString());
    }

    @Test
    public void aRegionWithoutDistrictsEndsAtItsSecondLevel() throws Exception {
        AppTestSupport.start();
        AppTestSupport.loginAs("13800000001");
        AddAddressActivity add = Robolectric.buildActivity(AddAddressActivity.class).setup().get();
        List<NumberPicker> w = openPicker(add);
        turn(w.get(0), "香港特别行政区");
        assertEquals("中西區", w.get(1).getDisplayedValues()[0]);
        // 香港特别行政区 has no third level, so the district wheel shows a single empty entry.
        assertEquals("", w.get(2).getDisplayedValues()[0]);
        confirm();
        String text = ((TextView) add.findViewById(R.id.choose_province)).getText().toString();
        assertEquals("香港特别行政区-中西區-", text);
        // Because the district is empty, the joined text ends in a dash, and converting it back
        // keeps an empty third code in the array.
        assertEquals("[\"810000\",\"810001\",\"\"]", add.getRegionCodeConvert().getRegionCode(text));
    }

    @Test
    public void pickAStoredAddressForTheOrder() throws Exception {
        AppTestSupport.start();
        AppTestSupport.loginAs("13800000001");
        AddressActivity a = Robolectric.buildActivity(AddressActivity.class).setup().get();
        RecyclerView list = a.findViewById(R.id.recycler);
        // The test waits for at least one stored address; row 0 must be the one with id 501 and
        // the details asserted below.
        AppTestSupport.idleUntil(() -> list.getAdapter().getItemCount() >= 1);
        MapPickerTest.tap(list, 0);
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertEquals("501", shadowOf(a).getResultIntent().getStringExtra("addressId"));
        assertEquals("广东省-深圳市-南山区", shadowOf(a).getResultIntent().getStringExtra("addressArea"));
        assertEquals("科技园南路 8 号", shadowOf(a).getResultIntent().getStringExtra("addressDetail"));
    }

    private static List<NumberPicker> openPicker(AddAddressActivity add) {
        add.findViewById(R.id.choose_province).performClick();
        List<NumberPicker> wheels = new ArrayList<>();
        // The latest dialog is used, so this must follow directly after the click on
        // choose_province.
        collect(ShadowDialog.getLatestDialog().getWindow().getDecorView(), NumberPicker.class, wheels);
        return wheels;
    }

    private static void confirm() {
        Dialog d = ShadowDialog.getLatestDialog();
        List<TextView> texts = new ArrayList<>();
        collect(d.getWindow().getDecorView(), TextView.class, texts);
        // Every TextView reading 确定 is clicked, not only the first; if there is none, nothing is
        // clicked.
        for (TextView t : texts) if ("确定".contentEquals(t.getText())) t.performClick();
    }

    /** Turns a wheel to an entry as a user's scroll does (the wheel tells its listener). */
    static void turn(NumberPicker wheel, String entry) throws Exception {
        // old is read before setValue, so the listener receives the real previous index together
        // with the new one.
        int old = wheel.getValue(), value = Arrays.asList(wheel.getDisplayedValues()).indexOf(entry);
        wheel.setValue(value);
        // The listener field is private in NumberPicker, so it is read by reflection. If no
        // listener was set, the call below throws a NullPointerException.
        Field f = NumberPicker.class.getDeclaredField("mOnValueChangeListener");
        f.setAccessible(true);
        ((NumberPicker.OnValueChangeListener) f.get(wheel)).onValueChange(wheel, old, value);
    }

    static <T extends View> void collect(View v, Class<T> type, List<T> out) {
        // The view is added when it matches, and then every child is searched too. Nested matches
        // are therefore included, in depth-first order.
        if (type.isInstance(v)) out.add(type.cast(v));
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), type, out);
    }
}
