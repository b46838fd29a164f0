/*
 * Drives the password-reset screen through its two steps against the server AppTestSupport.start
 * returns: it requests an SMS code, enters it, then sets and confirms a new password. Each step
 * waits for the previous server answer before going on. It first waits for the success toast, then
 * for the password panel to show. It ends by reading the user row back from the server to check
 * the stored password.
 */
package com.obrador.business.main;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import com.obrador.business.AppTestSupport;
import com.obrador.business.R;
import com.obrador.business.ui.login.activity.ForgetActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/** The forgotten password (the login tests come with the main screen). */
@RunWith(RobolectricTestRunner.class)
public class ForgetTest {

    @Test
    public void forgottenPasswordInTwoSteps() throws Exception {
        StandInServer s = AppTestSupport.start();
        ForgetActivity a = Robolectric.buildActivity(ForgetActivity.class).setup().get();
        ((EditText) a.findViewById(R.id.login_phone)).setText("13800000002");
        a.findViewById(R.id.get_verify).performClick();
        AppTestSupport.idleUntil(() -> "验证码发送成功".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) a.findViewById(R.id.verify)).setText(AppTestSupport.smsCode("13800000002"));
        a.findViewById(R.id.next).performClick();
        AppTestSupport.idleUntil(() -> a.findViewById(R.id.login_msg_ll).isShown());
        ((EditText) a.findViewById(R.id.login_password)).setText("abc12345");
        ((EditText) a.findViewById(R.id.comfirm_password)).setText("abc12345");
        // The same next button now submits the new password, and the screen finishing is the sign
        // that the reset went through.
        a.findViewById(R.id.next).performClick();
        AppTestSupport.idleUntil(a::isFinishing);
        assertEquals("abc12345", s.find("users", "phone", "13800000002").get("password").getAsString());
    }
}
