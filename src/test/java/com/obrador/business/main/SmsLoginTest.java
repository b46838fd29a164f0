/*
 * Drives the login screen and the main screen under Robolectric against the StandInServer returned
 * by AppTestSupport.start(), then checks what lands in shared preferences, in the server's tables
 * and in started intents. Every test calls start() first. loginScreen() then holds back all clicks
 * until FOREIGN_MSG_AREA is filled, which gives the 海外 picker entries to show. pick and wheel find
 * the NumberPicker inside the newest dialog with a depth-first walk, turn it to a label and tap
 * 确定. Each wait is an AppTestSupport.idleUntil on a condition, not a fixed pause.
 */
package com.obrador.business.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.obrador.business.AppTestSupport;
import com.obrador.business.R;
import com.obrador.business.dialog.PasswordDialog;
import com.obrador.business.ui.MainActivity;
import com.obrador.business.ui.login.activity.LoginActivity;
import com.obrador.lib_base.utils.SharedPreferencesUtil;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/** Login by SMS code and the area-code pickers; the forced first password and the dictionary cache. */
@RunWith(RobolectricTestRunner.class)
public class SmsLoginTest {

    /** The login screen once its first answer (the abroad area codes) is in. */
    static LoginActivity loginScreen() {
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // An empty string here means the area codes have not been stored yet, and the 海外 tab reads
        // its +0049 default from them.
        AppTestSupport.idleUntil(() -> !SharedPreferencesUtil.getInstance(a).getSP("FOREIGN_MSG_AREA").isEmpty());
        return a;
    }

    @Test
    public void smsCodeLoginReachesTheMainScreen() throws Exception {
        AppTestSupport.start();
        LoginActivity a = loginScreen();
        ((EditText) a.findViewById(R.id.login_phone)).setText("13800000001");
        a.findViewById(R.id.get_verify).performClick();
        // The toast is the sign that the send request was answered, so the code fetched next comes
        // after the server has issued one.
        AppTestSupport.idleUntil(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) a.findViewById(R.id.verify_ed)).setText(AppTestSupport.smsCode("13800000001"));
        ((CheckBox) a.findViewById(R.id.login_agree)).setChecked(true);
        a.findViewById(R.id.login).performClick();
        // Success shows as the login screen finishing. The checks after it read the token and
        // phone it left in preferences and the MainActivity intent it started.
        AppTestSupport.idleUntil(a::isFinishing);
        assertFalse(SharedPreferencesUtil.getInstance(a).getSP("token").isEmpty());
        assertEquals("13800000001", SharedPreferencesUtil.getInstance(a).getSP("phone"));
        assertEquals(MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    /** 港澳台 picks from the fixed list, 海外 from the stand-in's FOREIGN_MSG_AREA; 中国大陆 has no code. */
    @Test
    public void areaPickersSetTheAreaCode() throws Exception {
        AppTestSupport.start();
        LoginActivity a = loginScreen();
        TextView area = a.findViewById(R.id.area_code);
        // The code view is hidden at first, as it is again after 中国大陆 below.
        assertFalse(area.isShown());

        AppTestSupport.withText(a.getWindow().getDecorView(), "港澳台").performClick();
        // Choosing the tab alone fills in +852, before any picker is opened.
        assertEquals("+852", area.getText().toString());
        area.performClick();
        // Clicking the code view opens a dialog, and pick finds it as the latest dialog.
        pick("+853-中国澳门");
        assertEquals("+853", area.getText().toString());

        AppTestSupport.withText(a.getWindow().getDecorView(), "海外").performClick();
        // +0049 comes from the stored FOREIGN_MSG_AREA list, which is why loginScreen waits for
        // that preference.
        assertEquals("+0049", area.getText().toString());
        area.performClick();
        pick("+0044-英国");
        assertEquals("+0044", area.getText().toString());

        AppTestSupport.withText(a.getWindow().getDecorView(), "中国大陆").performClick();
        assertFalse(area.isShown());
    }

    /** 孙七 (seeded with hasPwd 0) is made to set a password on the main screen, sent in the body, not in the address
     *  that logs keep; the dictionaries land in preferences. */
    @Test
    public void firstPasswordIsForcedAndDictionariesAreCached() throws Exception {
        StandInServer s = AppTestSupport.start();
        // The existing handler is kept and wrapped, so the request still updates the users table
        // while its query string is recorded for the leak check below.
        StandInServer.Handler real = s.handler("userInfo/setPassword");
        StringBuilder query = new StringBuilder();
        s.route("userInfo/setPassword", r -> { query.append(r.query); return real.handle(r); });
        AppTestSupport.loginAs("13800000005");
        // loginAs runs first, so the activity starts already signed in as that account.
        MainActivity m = Robolectric.buildActivity(MainActivity.class, new Intent(AppTestSupport.app(), MainActivity.class)).setup().get();
        PasswordDialog d = m.getPasswordDialog();
        // Nothing is clicked to open the dialog; the test only waits for MainActivity to show it.
        AppTestSupport.idleUntil(d::isShowing);
        ((EditText) d.findViewById(R.id.password_new)).setText("abc12345");
        ((EditText) d.findViewById(R.id.password_confirm)).setText("abc12345");
        d.findViewById(R.id.password_submit).performClick();
        AppTestSupport.idleUntil(() -> !d.isShowing());
        assertEquals("abc12345", s.find("users", "phone", "13800000005").get("password").getAsString());
        assertEquals(1, s.find("users", "phone", "13800000005").get("hasPwd").getAsInt());
        // The assertion message prints the recorded query if the password ever appears in it.
        assertFalse(query.toString(), query.toString().contains("abc12345"));

        // For each of the four codes, the test waits until the preference is non-empty. It then
        // compares the cached array with the server's dicts array by size and by the first entry's
        // title. If a served array were empty, get(0) would throw.
        for (String code : new String[]{"STORE_TYPE", "STORE_PERSON_TYPE", "DEVICE_NAME", "SHARE_REASON"}) {
            AppTestSupport.idleUntil(() -> !SharedPreferencesUtil.getInstance(m).getSP(code).isEmpty());
            JsonArray cached = JsonParser.parseString(SharedPreferencesUtil.getInstance(m).getSP(code)).getAsJsonArray();
            JsonArray served = s.find("dicts", "dictCode", code).getAsJsonArray("dicts");
            assertEquals(code, served.size(), cached.size());
            assertEquals(code, served.get(0).getAsJsonObject().get("title"), cached.get(0).getAsJsonObject().get("title"));
        }
    }

    /** The user turns the picker that just opened to label and taps 确定. */
    private static void pick(String label) {
        // getLatestDialog returns whichever dialog was shown last, so pick must run straight after
        // the click that opens the picker.
        Dialog picker = ShadowDialog.getLatestDialog();
        assertTrue(picker.isShowing());
        NumberPicker wheel = wheel(picker.getWindow().getDecorView());
        // The value to set is the label's position in the displayed values. -1 means the label is
        // absent, and the assertion message then lists what was shown.
        int at = Arrays.asList(wheel.getDisplayedValues()).indexOf(label);
        assertTrue(label + " not in " + Arrays.toString(wheel.getDisplayedValues()), at >= 0);
        wheel.setValue(at);
        AppTestSupport.tap(picker.getWindow().getDecorView(), "确定");
        // Tapping 确定 must dismiss the picker; a dialog that stays open fails the test.
        assertFalse(picker.isShowing());
    }

    /**
     * Depth-first search in child order. It returns the first NumberPicker found, so a dialog with
     * several wheels yields only its first, and it returns null when there is none.
     */
    private static NumberPicker wheel(View v) {
        if (v instanceof NumberPicker) return (NumberPicker) v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                NumberPicker w = wheel(((ViewGroup) v).getChildAt(i));
                if (w != null) return w;
            }
        return null;
    }
}
