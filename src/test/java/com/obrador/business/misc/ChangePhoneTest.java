package com.obrador.business.misc;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.obrador.business.AppTestSupport;
import com.obrador.business.R;
import com.obrador.lib_network.SharedPreferencesUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

/**
 * Changing the login phone: verify the old number, then the new one; the login is dropped.
 * ChangePhoneActivity opens the login screen afterwards and so comes into the build with it.
 */
@RunWith(RobolectricTestRunner.class)
public class ChangePhoneTest {
    @Test
    public void verifyOldThenNewPhone() throws Exception {
        // built and in the manifest only once the screens it stands with are
        Class<? extends Activity> screen = Class.forName("com.obrador.business.ui.changephone.ChangePhoneActivity").asSubclass(Activity.class);
        StandInServer server = AppTestSupport.start();
        AppTestSupport.loginAs("13800000031");
        Activity a = Robolectric.buildActivity(screen).setup().get();
        assertEquals("13800000031", ((TextView) a.findViewById(R.id.old_phone)).getText().toString());
        a.findViewById(R.id.get_verify).performClick();
        AppTestSupport.idleUntil(() -> AppTestSupport.smsCode("13800000031") != null);
        ((EditText) a.findViewById(R.id.verify)).setText(AppTestSupport.smsCode("13800000031"));
        a.findViewById(R.id.next).performClick();
        AppTestSupport.idleUntil(() -> "确认".contentEquals(((TextView) a.findViewById(R.id.next)).getText()));

        ((EditText) a.findViewById(R.id.new_phone)).setText("13900000031");
        a.findViewById(R.id.get_new_verify).performClick();
        AppTestSupport.idleUntil(() -> AppTestSupport.smsCode("13900000031") != null);
        ((EditText) a.findViewById(R.id.new_verify)).setText(AppTestSupport.smsCode("13900000031"));
        a.findViewById(R.id.next).performClick();
        AppTestSupport.idleUntil(a::isFinishing);
        assertEquals("13900000031", server.need("users", "userId", 10031, "no user").get("phone").getAsString());
        assertEquals("", SharedPreferencesUtil.getInstance(a).getSP("token"));
    }
}
