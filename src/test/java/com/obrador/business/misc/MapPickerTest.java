/*
 * Tests the map picker. Before each test, a GPS fix at 22.5171, 113.9361 is fed to Robolectric's
 * shadow LocationManager, the activity is built, and setup waits for two nearby places. Tests then
 * search, tap rows and press the subtitle to confirm, reading the place, its province, city and
 * district, and the coordinates from the result intent. tap and layOut measure and lay out a
 * RecyclerView at 480 by 800 pixels, because no view holders or child views exist until that
 * happens. tap is also used by other tests.
 */
package com.obrador.business.misc;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvavel.lib_map.CityChooseActivity;
import com.dorvavel.lib_map.NewResetLocationActivity;
import com.dorvavel.lib_map.R;
import com.obrador.business.AppTestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** N2-MP1 the map picker: places near the fix or found in the chosen city; the result extras the store screens read. */
@RunWith(RobolectricTestRunner.class)
public class MapPickerTest {
    private NewResetLocationActivity map;

    @Before
    public void openAtTheFix() throws Exception {
        AppTestSupport.start();
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(22.5171);
        fix.setLongitude(113.9361);
        fix.setTime(System.currentTimeMillis());
        // The fix is simulated before the activity is built, so it is already in place when the
        // screen starts.
        shadowOf((LocationManager) AppTestSupport.app().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        map = Robolectric.buildActivity(NewResetLocationActivity.class).setup().get();
        AppTestSupport.idleUntil(() -> rows(map.findViewById(R.id.recyclerview)) == 2);
    }

    @Test
    public void pickAPlaceFoundInAnotherCity() {
        assertEquals("深圳市", ((TextView) map.findViewById(R.id.choose_city)).getText().toString());
        map.findViewById(R.id.choose_city).performClick();
        Intent toCities = shadowOf(map).getNextStartedActivity();
        CityChooseActivity cities = Robolectric.buildActivity(CityChooseActivity.class, toCities).setup().get();
        ((EditText) cities.findViewById(R.id.store_search_ed)).setText("广州");
        tap(cities.findViewById(R.id.recyclerView), 0);
        // The city screen's result is passed back by hand; after choosing 广州, the search below
        // returns 北京路步行街 as its one hit.
        shadowOf(map).receiveResult(toCities, Activity.RESULT_OK, shadowOf(cities).getResultIntent());

        ((EditText) map.findViewById(R.id.location_search)).setText("步行街");
        RecyclerView list = map.findViewById(R.id.recyclerview);
        AppTestSupport.idleUntil(() -> rows(list) == 1);
        tap(list, 0);
        AppTestSupport.idleUntil(() -> true);
        confirm();
        Intent r = shadowOf(map).getResultIntent();
        assertEquals("北京路步行街", r.getStringExtra("address"));
        assertEquals("广东省-广州市-越秀区", r.getStringExtra("province_name") + "-" + r.getStringExtra("city_name") + "-" + r.getStringExtra("ad_name"));
        // The coordinates are checked to within 1e-9, so the values returned are those of the
        // tapped hit, not of the fix.
        assertEquals(23.1246, r.getDoubleExtra("lat", 0), 1e-9);
        assertEquals(113.2688, r.getDoubleExtra("lng", 0), 1e-9);
    }

    @Test
    public void withNothingCheckedTheRegionOfTheCentreComesBack() {
        // With no row checked, the result carries an empty address, the fix's own coordinates and
        // the district of the map centre.
        confirm();
        Intent r = shadowOf(map).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(map).getResultCode());
        assertEquals("广东省-深圳市-南山区", r.getStringExtra("province_name") + "-" + r.getStringExtra("city_name") + "-" + r.getStringExtra("ad_name"));
        assertEquals("", r.getStringExtra("address"));
        assertEquals(22.5171, r.getDoubleExtra("lat", 0), 1e-9);
        assertEquals(113.9361, r.getDoubleExtra("lng", 0), 1e-9);
    }

    @Test
    public void aCheckedHitOtherThanTheFirstReturnsItsOwnDistrict() {
        ((EditText) map.findViewById(R.id.location_search)).setText("路");
        RecyclerView list = map.findViewById(R.id.recyclerview);
        AppTestSupport.idleUntil(() -> rows(list) == 2);
        // Row 1 is the second hit. Its district, 福田区, differs from the centre's, which shows that
        // the result follows the tapped row.
        tap(list, 1);
        AppTestSupport.idleUntil(() -> true);
        confirm();
        Intent r = shadowOf(map).getResultIntent();
        assertEquals("华强北步行街", r.getStringExtra("address"));
        assertEquals("广东省-深圳市-福田区", r.getStringExtra("province_name") + "-" + r.getStringExtra("city_name") + "-" + r.getStringExtra("ad_name"));
    }

    @Test
    public void aSearchWithoutHitsEmptiesTheShownList() {
        RecyclerView list = map.findViewById(R.id.recyclerview);
        ((EditText) map.findViewById(R.id.location_search)).setText("路");
        AppTestSupport.idleUntil(() -> rows(list) == 2);
        // rows counts adapter items, while getChildCount counts laid-out views. Laying out again
        // after the empty search shows that the views are removed, not only the data.
        layOut(list);
        assertEquals(2, list.getChildCount());
        ((EditText) map.findViewById(R.id.location_search)).setText("无此地点");
        AppTestSupport.idleUntil(() -> rows(list) == 0);
        layOut(list);
        assertEquals(0, list.getChildCount());
    }

    private void confirm() {
        map.findViewById(R.id.subtitle).performClick();
    }

    private static int rows(RecyclerView list) {
        return list.getAdapter().getItemCount();
    }

    static void tap(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        // findViewHolderForAdapterPosition returns null for a row outside the 800-pixel layout, so
        // tapping such a row fails here with a NullPointerException.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private static void layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
    }
}
