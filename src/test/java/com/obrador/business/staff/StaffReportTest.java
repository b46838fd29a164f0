/*
 * Checks the family members' day and month reports, the operation-log lists and their filter
 * screens under Robolectric. Every assertion reads the screen, a toast or a result intent, never a
 * server record. The list screens are driven through filter, which catches the filter activity
 * started for a result and feeds a chosen result straight back. The filter screens are tested on
 * their own, built with prefilled extras, by reading the result they set. Rows are waited for with
 * idleUntil because each list loads asynchronously.
 */
package com.obrador.business.staff;

import static com.obrador.business.AppTestSupport.idleUntil;
import static com.obrador.business.AppTestSupport.tap;
import static com.obrador.business.AppTestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import com.obrador.business.AppTestSupport;
import com.obrador.business.R;
import com.obrador.business.ui.screen.StaffDeviceOperateScreen;
import com.obrador.business.ui.screen.StaffReportScreen;
import com.obrador.business.ui.staffmanager.activity.StaffDayReportActivity;
import com.obrador.business.ui.staffmanager.activity.StaffMonthReportActivity;
import com.obrador.business.ui.staffmanager.activity.StaffOperateListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Family members' day and month reports (N2-ST4), operation logs (N2-ST5) and the filters' date rules. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class StaffReportTest {
    /**
     * Only the login matters here; no test reads records, so the server reference is not kept.
     */
    @Before
    public void login() throws Exception {
        AppTestSupport.start();
        AppTestSupport.loginAs("13800000071");
    }

    /** Opens the screen's filter (the title's right text) and hands back what the filter returns. */
    private static Intent filter(Activity a, Intent result) {
        // The title's right text opens the filter. The started intent is popped, so opening the
        // filter must be the next start-for-result on this activity.
        tap(a.getWindow().getDecorView(), "筛选");
        ShadowActivity.IntentForResult opened = shadowOf(a).getNextStartedActivityForResult();
        // Delivers RESULT_OK with the given extras as if the filter had returned them, and the
        // screen reloads with those values.
        shadowOf(a).receiveResult(opened.intent, Activity.RESULT_OK, result);
        return opened.intent;
    }

    private static Activity list(Class<? extends Activity> screen, String type, String title) {
        // "type" selects the log kind (1 devices, 2 stores, 3 businesses, going by the titles
        // passed) and "title" sets the heading.
        Intent i = new Intent(AppTestSupport.app(), screen).putExtra("type", type).putExtra("title", title);
        return Robolectric.buildActivity(screen, i).setup().get();
    }

    @Test
    public void dayAndMonthReportsWithTheirFilter() {
        Activity day = Robolectric.buildActivity(StaffDayReportActivity.class).setup().get();
        // The unfiltered day report has rows dated 2024-05-06 and 2024-04-18 for both members.
        idleUntil(() -> texts(day).contains("2024-05-06"));
        assertTrue(texts(day).contains("吴八") && texts(day).contains("郑九") && texts(day).contains("2024-04-18"));
        Intent opened = filter(day, new Intent().putExtra("name", "郑九").putExtra("startDate", "2024-04-01").putExtra("endDate", "2024-04-30"));
        // The day report opens its filter with type "day".
        assertEquals("day", opened.getStringExtra("type"));
        idleUntil(() -> !texts(day).contains("2024-05-06"));
        // After filtering to 郑九 in April, the May row and 吴八 are gone while the April 18 row
        // stays.
        assertTrue(texts(day).contains("2024-04-18") && !texts(day).contains("吴八"));

        Activity month = Robolectric.buildActivity(StaffMonthReportActivity.class).setup().get();
        idleUntil(() -> texts(month).contains("2024-05"));
        assertTrue(texts(month).contains("2024-04") && texts(month).contains("-1"));
        assertTrue(texts(month), texts(month).contains("+10.95\n"));      // 吴八's profit 43.95 against 33.00, in yuan
        // An empty name together with monthDate 2024-04 narrows the month report to April.
        filter(month, new Intent().putExtra("name", "").putExtra("monthDate", "2024-04"));
        idleUntil(() -> !texts(month).contains("2024-05"));
        assertTrue(texts(month).contains("2024-04"));
    }

    @Test
    public void operationLogsWithTheirFilters() {
        Activity devices = list(StaffOperateListActivity.class, "1", "设备操作记录");
        idleUntil(() -> texts(devices).contains("871002"));
        assertTrue(texts(devices).contains("871001"));
        // Filtering on operation type 33 removes the row for device 871001.
        filter(devices, new Intent().putExtra("operateTypeList", "33"));
        idleUntil(() -> !texts(devices).contains("871001"));

        Activity stores = list(StaffOperateListActivity.class, "2", "门店操作记录");
        idleUntil(() -> texts(stores).contains("门店电话"));
        assertTrue(texts(stores).contains("周记茶饮"));
        // Filtering to store 27002 removes the row whose text contains 门店电话.
        filter(stores, new Intent().putExtra("storeId", "27002"));
        idleUntil(() -> !texts(stores).contains("门店电话"));

        Activity business = list(StaffOperateListActivity.class, "3", "商户操作记录");
        idleUntil(() -> texts(business).contains("桃园小吃店"));
        // Filtering to staff 10072 drops 桃园小吃店 and keeps 七号餐饮管理有限公司.
        filter(business, new Intent().putExtra("staffId", "10072"));
        idleUntil(() -> !texts(business).contains("桃园小吃店"));
        assertTrue(texts(business).contains("七号餐饮管理有限公司"));
    }

    /** A day filter asks for a date range, a month filter for one month; reset clears all. */
    @Test
    public void reportFilterShowsTheRangeForDaysAndTheMonthForMonths() {
        Intent dayIntent = new Intent(AppTestSupport.app(), StaffReportScreen.class)
                .putExtra("type", "day").putExtra("name", "吴八").putExtra("startDate", "2024-05-01").putExtra("endDate", "2024-05-06");
        Activity day = Robolectric.buildActivity(StaffReportScreen.class, dayIntent).setup().get();
        // In day mode the date-range row is shown and the month row is hidden; the range label
        // reads 年月日.
        assertEquals(View.VISIBLE, day.findViewById(R.id.order_time_ll).getVisibility());
        assertEquals(View.GONE, day.findViewById(R.id.in_month_ll).getVisibility());
        assertEquals("年月日", ((TextView) day.findViewById(R.id.order_time_tv)).getText().toString());
        // Confirming without changes hands back the extras the screen was opened with.
        day.findViewById(R.id.screen_sure).performClick();
        Intent back = shadowOf(day).getResultIntent();
        assertEquals("吴八", back.getStringExtra("name"));
        assertEquals("2024-05-01", back.getStringExtra("startDate"));
        assertEquals("2024-05-06", back.getStringExtra("endDate"));

        // In month mode the "startDate" extra is read as the month and handed back as monthDate,
        // here 2024-04.
        Intent monthIntent = new Intent(AppTestSupport.app(), StaffReportScreen.class)
                .putExtra("type", "month").putExtra("name", "").putExtra("startDate", "2024-04").putExtra("endDate", "");
        Activity month = Robolectric.buildActivity(StaffReportScreen.class, monthIntent).setup().get();
        assertEquals(View.GONE, month.findViewById(R.id.order_time_ll).getVisibility());
        assertEquals(View.VISIBLE, month.findViewById(R.id.in_month_ll).getVisibility());
        month.findViewById(R.id.screen_sure).performClick();
        assertEquals("2024-04", shadowOf(month).getResultIntent().getStringExtra("monthDate"));

        Activity reset = Robolectric.buildActivity(StaffReportScreen.class, dayIntent).setup().get();
        // Reset returns RESULT_OK with startDate and name set to empty strings rather than
        // removed.
        reset.findViewById(R.id.screen_reset).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(reset).getResultCode());
        assertEquals("", shadowOf(reset).getResultIntent().getStringExtra("startDate"));
        assertEquals("", shadowOf(reset).getResultIntent().getStringExtra("name"));

        // the day filter picks whole dates, the month filter months (an empty field starts at today)
        Activity pickDay = Robolectric.buildActivity(StaffReportScreen.class, dayIntent.putExtra("endDate", "")).setup().get();
        // putExtra changes dayIntent itself, so from here on it carries an empty endDate.
        // Finishing the picker without a choice fills the field with today's date as yyyy-MM-dd.
        pickDay.findViewById(R.id.in_order_create_endtime).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_finish).performClick();
        assertEquals(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date()),
                ((TextView) pickDay.findViewById(R.id.in_order_create_endtime)).getText().toString());
        // The same holds for months: with an empty startDate, the picker finishes on the current
        // month, formatted yyyy-MM.
        Activity pickMonth = Robolectric.buildActivity(StaffReportScreen.class, monthIntent.putExtra("startDate", "")).setup().get();
        pickMonth.findViewById(R.id.in_month_ll).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_finish).performClick();
        assertEquals(new SimpleDateFormat("yyyy-MM", Locale.CHINA).format(new Date()),
                ((TextView) pickMonth.findViewById(R.id.in_month)).getText().toString());
    }

    /** The log filters refuse a start after the end and hand back the codes of what was chosen. */
    @Test
    public void logFilterRefusesAStartAfterTheEnd() {
        // Operation type 31 is shown with the label 回收设备. The start date 2024-05-06 is after the
        // end date 2024-05-01.
        Intent i = new Intent(AppTestSupport.app(), StaffDeviceOperateScreen.class)
                .putExtra("operateTypeList", "31").putExtra("deviceOperateUserType", "3")
                .putExtra("deviceOperateStartTime", "2024-05-06").putExtra("deviceOperateEndTime", "2024-05-01");
        Activity a = Robolectric.buildActivity(StaffDeviceOperateScreen.class, i).setup().get();
        assertEquals("回收设备", ((TextView) a.findViewById(R.id.operate_type)).getText().toString());
        // The inverted range is refused and the screen stays open.
        a.findViewById(R.id.screen_sure).performClick();
        assertEquals("开始时间不能大于结束时间", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
        ((TextView) a.findViewById(R.id.in_apply_endtime)).setText("2024-05-08");
        a.findViewById(R.id.screen_sure).performClick();
        Intent back = shadowOf(a).getResultIntent();
        // The single chosen type 31 comes back as the code list "31,34", so one label stands for
        // two codes.
        assertEquals("31,34", back.getStringExtra("operateTypeList"));
        assertEquals("3", back.getStringExtra("deviceOperateUserType"));
        assertEquals("2024-05-08", back.getStringExtra("deviceOperateEndTime"));
    }
}
