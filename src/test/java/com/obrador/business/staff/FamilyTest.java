/*
 * Drives the family-member screens under Robolectric against the StandInServer that
 * AppTestSupport.start() returns, then checks both the screen and the server's records. The screen
 * checks cover toasts, list rows and whether the activity is finishing. Each test follows a user
 * path: fill fields with type, tap buttons, wait for asynchronous replies with idleUntil, and
 * accept any confirmation with confirmDialog. Two distinct add screens are exercised:
 * StaffAddActivity in the staffmanager package, and the one in its activity subpackage, which also
 * asks for a share bound and a thrown choice. login runs before every test, so each test gets its
 * own server reference and a logged-in account.
 */
package com.obrador.business.staff;

import static com.obrador.business.AppTestSupport.idleUntil;
import static com.obrador.business.AppTestSupport.texts;
import static com.obrador.business.AppTestSupport.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.obrador.business.AppTestSupport;
import com.obrador.business.R;
import com.obrador.business.ui.staffmanager.StaffActivity;
import com.obrador.business.ui.staffmanager.StaffAddActivity;
import com.obrador.business.ui.staffmanager.activity.StaffDetailActivity;
import com.obrador.business.ui.staffmanager.activity.StaffEditActivity;
import com.obrador.business.ui.staffmanager.activity.StaffIndexActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/** Family members (N2-ST1, N2-ST2) and the checks the add forms make before they submit. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class FamilyTest {
    /**
     * Set in login. Read through need where a record must exist, and through find, which the tests
     * compare with null where a record must be absent.
     */
    private StandInServer s;

    @Before
    public void login() throws Exception {
        s = AppTestSupport.start();
        // Records created while logged in as this account carry createUser 10071, as the first
        // test asserts.
        AppTestSupport.loginAs("13800000071");
    }

    /**
     * Casts to EditText, so it only works for ids bound to edit fields; any other view type here
     * throws ClassCastException.
     */
    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /**
     * Clicks OK on the most recently created dialog. It must run right after the tap that raises
     * the confirmation and before anything else opens a dialog.
     */
    private static void confirmDialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        d.findViewById(R.id.common_ok).performClick();
    }

    /** The row of the list that shows text. */
    private static View row(Activity a, String text) {
        // Only rows the RecyclerView has laid out are its children, so a row outside the laid-out
        // area is not found; the h1200dp qualifier gives room for more rows. Returns the first
        // matching row or null.
        RecyclerView list = a.findViewById(R.id.recycler);
        for (int i = 0; i < list.getChildCount(); i++) if (withText(list.getChildAt(i), text) != null) return list.getChildAt(i);
        return null;
    }

    /** Adds a family member with the SMS code, then deletes them from the list. */
    @Test
    public void addsWithCodeAndDeletes() throws Exception {
        // The staffmanager-package add form: phone and name, request an SMS code, type it, then
        // submit.
        Activity add = Robolectric.buildActivity(StaffAddActivity.class).setup().get();
        type(add, R.id.add_staff_phone, "13800000091");
        type(add, R.id.add_staff_name, "小明");
        add.findViewById(R.id.add_staff_verify).performClick();
        // The code is read only after the server has recorded one for the number; smsCode gives
        // null until then.
        idleUntil(() -> AppTestSupport.smsCode("13800000091") != null);
        type(add, R.id.add_staff_verify_num, AppTestSupport.smsCode("13800000091"));
        add.findViewById(R.id.submit).performClick();
        // The activity finishing marks an accepted submit; the result code is checked next.
        idleUntil(add::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
        // The new member belongs to the logged-in account, 10071.
        assertEquals("10071", s.need("users", "phone", "13800000091", "not added").get("createUser").getAsString());

        Activity list = Robolectric.buildActivity(StaffActivity.class).setup().get();
        // The list loads asynchronously, so the row is waited for before its delete button is
        // tapped.
        idleUntil(() -> row(list, "小明") != null);
        withText(row(list, "小明"), "删除").performClick();
        confirmDialog();
        // Both the server record and the visible row must be gone before the success toast is
        // read.
        idleUntil(() -> s.find("users", "phone", "13800000091") == null && row(list, "小明") == null);
        assertEquals("家人删除成功", ShadowToast.getTextOfLatestToast());
    }

    /** Search, detail with devices, edit of the share bound and the "thrown" flag, delete. */
    @Test
    public void searchesShowsEditsAndDeletesStaff() throws Exception {
        // The extras seed the form with the member's current values, shareUpper 20 and isThrown 0.
        // The test changes them to 35 and yes, which the server stores as 35 and 1.
        Intent edit = new Intent(AppTestSupport.app(), StaffEditActivity.class)
                .putExtra("id", "10073").putExtra("shareUpper", 20).putExtra("isThrown", 0);
        Activity e = Robolectric.buildActivity(StaffEditActivity.class, edit).setup().get();
        type(e, R.id.shareUpper, "35");
        e.findViewById(R.id.isThrown_yes).performClick();
        e.findViewById(R.id.submit).performClick();
        idleUntil(e::isFinishing);
        JsonObject u = s.need("users", "userId", "10073", "gone");
        assertEquals(35, u.get("shareUpper").getAsInt());
        assertEquals(1, u.get("isThrown").getAsInt());

        // The add screen from the activity subpackage, which, unlike the one above, also takes a
        // share bound and the thrown choice.
        Activity add = Robolectric.buildActivity(com.obrador.business.ui.staffmanager.activity.StaffAddActivity.class).setup().get();
        type(add, R.id.add_staff_phone, "13800000092");
        type(add, R.id.add_staff_name, "小红");
        add.findViewById(R.id.add_staff_verify).performClick();
        idleUntil(() -> AppTestSupport.smsCode("13800000092") != null);
        type(add, R.id.add_staff_verify_num, AppTestSupport.smsCode("13800000092"));
        type(add, R.id.shareUpper, "40");
        // Choosing no is stored as isThrown 0.
        add.findViewById(R.id.isThrown_no).performClick();
        add.findViewById(R.id.submit).performClick();
        idleUntil(add::isFinishing);
        JsonObject red = s.need("users", "phone", "13800000092", "not added");
        assertEquals(40, red.get("shareUpper").getAsInt());
        assertEquals(0, red.get("isThrown").getAsInt());

        Activity index = Robolectric.buildActivity(StaffIndexActivity.class).setup().get();
        // 吴八 appearing shows that the unfiltered list has loaded; searching for 郑 then removes
        // that row while 郑九 stays.
        idleUntil(() -> texts(index).contains("吴八"));
        type(index, R.id.sign_search, "郑");
        index.findViewById(R.id.search_btn).performClick();
        idleUntil(() -> !texts(index).contains("吴八"));
        assertTrue(texts(index).contains("郑九"));
        // The tapped row starts a screen with that member's id in the "id" extra;
        // getNextStartedActivity consumes that intent.
        row(index, "郑九").performClick();
        assertEquals("10073", shadowOf(index).getNextStartedActivity().getStringExtra("id"));

        Intent detail = new Intent(AppTestSupport.app(), StaffDetailActivity.class).putExtra("id", "10072");
        Activity d = Robolectric.buildActivity(StaffDetailActivity.class, detail).setup().get();
        // The detail screen lists the member's devices by type name; waiting for one type name
        // shows the devices have loaded.
        idleUntil(() -> texts(d).contains("6口机柜"));
        assertTrue(texts(d).contains("吴八") && texts(d).contains("充电线"));

        // The new member's id is known only from the server record, so it is read from red.
        Intent redDetail = new Intent(AppTestSupport.app(), StaffDetailActivity.class).putExtra("id", red.get("userId").getAsString());
        Activity rd = Robolectric.buildActivity(StaffDetailActivity.class, redDetail).setup().get();
        idleUntil(() -> texts(rd).contains("小红"));
        // screen_sure asks for confirmation before deleting; once the screen finishes, the record
        // is gone.
        rd.findViewById(R.id.screen_sure).performClick();
        confirmDialog();
        idleUntil(rd::isFinishing);
        assertNull(s.find("users", "phone", "13800000092"));
    }

    /** Each form stops at its first failing check; the stand-in refuses a wrong code and bounds. */
    @Test
    public void addFormsCheckBeforeTheySubmit() throws Exception {
        // The checks run in order and stop at the first failure, so each step fills one more field
        // to reach the next message.
        Activity f = Robolectric.buildActivity(StaffAddActivity.class).setup().get();
        // With no phone, the code request is refused at once, with no wait.
        f.findViewById(R.id.add_staff_verify).performClick();
        assertEquals("请输入手机号码", ShadowToast.getTextOfLatestToast());
        type(f, R.id.add_staff_phone, "1380000");
        type(f, R.id.add_staff_name, "小刚");
        // The phone has only 7 digits, a name is set and no code is typed. Submit complains about
        // the code, so on submit the code check comes before any phone-format check.
        f.findViewById(R.id.submit).performClick();
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        type(f, R.id.add_staff_verify_num, "123456");
        // The exclamation mark is outside the character set the message lists.
        type(f, R.id.add_staff_name, "小刚!");
        f.findViewById(R.id.submit).performClick();
        assertEquals("只能输入:汉字、数字、字母、特殊字符_-()><*", ShadowToast.getTextOfLatestToast());
        type(f, R.id.add_staff_name, "小刚");
        // The short phone is reported only after idling, so this message is waited for rather than
        // read at once.
        f.findViewById(R.id.add_staff_verify).performClick();
        idleUntil(() -> "请输入正确的手机号码".equals(ShadowToast.getTextOfLatestToast()));
        type(f, R.id.add_staff_phone, "13800000093");
        f.findViewById(R.id.add_staff_verify).performClick();
        idleUntil(() -> "验证码发送成功".equals(ShadowToast.getTextOfLatestToast()));
        // Picks a code that surely differs from the sent one: if the sent code is 000000 it types
        // 000001, otherwise it types 000000.
        type(f, R.id.add_staff_verify_num, AppTestSupport.smsCode("13800000093").equals("000000") ? "000001" : "000000");
        f.findViewById(R.id.submit).performClick();
        idleUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A refused code leaves the form open.
        assertFalse(f.isFinishing());

        Activity st = Robolectric.buildActivity(com.obrador.business.ui.staffmanager.activity.StaffAddActivity.class).setup().get();
        type(st, R.id.add_staff_phone, "13800000094");
        type(st, R.id.add_staff_name, "小强");
        type(st, R.id.add_staff_verify_num, "123456");
        st.findViewById(R.id.submit).performClick();
        // With phone, name and code filled, the missing share bound is the first complaint, raised
        // before any code was requested.
        assertEquals("请输入商户分润上限", ShadowToast.getTextOfLatestToast());
        st.findViewById(R.id.add_staff_verify).performClick();
        idleUntil(() -> "验证码发送成功".equals(ShadowToast.getTextOfLatestToast())); // the screen has the stand-in's answer
        type(st, R.id.add_staff_verify_num, AppTestSupport.smsCode("13800000094"));
        // 150 is outside 0 to 100. The refusal arrives asynchronously, and no user is created.
        type(st, R.id.shareUpper, "150");
        st.findViewById(R.id.submit).performClick();
        idleUntil(() -> "分润上限需在0-100之间".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(s.find("users", "phone", "13800000094"));
    }
}
