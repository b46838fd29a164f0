/*
 * Exercises the fund change flow: the FundApplyActivity form, the FundSureActivity agreement page,
 * and FundApprovalSureActivity, which also needs an SMS code. On both confirm screens the button
 * works only after a countdown. Robolectric's paused main looper lets the tests move time exactly.
 * agreementLoaded fires the WebView client's onPageFinished by hand, and idleFor then advances the
 * clock by the seconds the countdown needs. freshTapGuard resets a static tap time in CommonUtils
 * before any tap.
 */
package com.obrador.business.apply;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.obrador.business.AppTestSupport;
import com.obrador.business.R;
import com.obrador.business.ui.applyandapproval.activity.FundApplyActivity;
import com.obrador.business.ui.applyandapproval.activity.FundApprovalSureActivity;
import com.obrador.business.ui.applyandapproval.activity.FundSureActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/** Applying for a fund change, and the fund approval's countdown gate (passFlag 3). */
@RunWith(RobolectricTestRunner.class)
public class FundTest {

    /** The agreement page has loaded: the confirm button's 5 s countdown starts. */
    static void agreementLoaded(Activity a) {
        // Robolectric's WebView does not load pages. Calling onPageFinished on the client the
        // activity installed, with the last URL it loaded, is what starts the countdown; without
        // it the button never unlocks.
        WebView web = a.findViewById(R.id.webview);
        shadowOf(web).getWebViewClient().onPageFinished(web, shadowOf(web).getLastLoadedUrl());
    }

    /** A new app process: no earlier tap counts against the double-tap guard (the test clock restarts). */
    static void freshTapGuard() throws ReflectiveOperationException {
        // lastClickTime is a private static field, so it is set through reflection with a null
        // target. -1000 puts the recorded last tap before the restarted clock's zero.
        java.lang.reflect.Field f = com.obrador.lib_base.utils.CommonUtils.class.getDeclaredField("lastClickTime");
        f.setAccessible(true);
        f.setLong(null, -1000);
    }

    @Test
    public void appliesForAFundChangeAfterReadingTheAgreement() throws Exception {
        StandInServer s = AppTestSupport.start();
        freshTapGuard();
        AppTestSupport.loginAs("13800000001");
        FundApplyActivity apply = Robolectric.buildActivity(FundApplyActivity.class).setup().get();
        ((EditText) apply.findViewById(R.id.fund_phone)).setText("13800000002");
        ((EditText) apply.findViewById(R.id.fund_money)).setText("66.5");
        ((EditText) apply.findViewById(R.id.fund_remark)).setText("活动物料");
        apply.findViewById(R.id.submit).performClick();
        // The intent is kept so the form can be sent FundSureActivity's result later.
        Intent next = shadowOf(apply).getNextStartedActivityForResult().intent;

        FundSureActivity sure = Robolectric.buildActivity(FundSureActivity.class, next).setup().get();
        TextView ok = sure.findViewById(R.id.fund_sure);
        agreementLoaded(sure);
        // Advancing the looper clock by 5 s runs the countdown's posted ticks, after which the
        // button reads 确认申请.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals("确认申请", ok.getText().toString());
        ok.performClick();
        AppTestSupport.idleUntil(sure::isFinishing);

        // The new record is found by its remark. It stores amount 66.5, auditUser 10002 (looked up
        // from the entered phone) and state 2.
        JsonObject row = s.find("fundApplies", "remarks", "活动物料");
        assertEquals(66.5, row.get("amount").getAsDouble(), 0);
        assertEquals(10002, row.get("auditUser").getAsLong());
        assertEquals(2, row.get("state").getAsInt());
        // The form finishes once it receives RESULT_OK from the confirm screen.
        shadowOf(apply).receiveResult(next, Activity.RESULT_OK, null);
        assertTrue(apply.isFinishing());
    }

    /** An amount over 99999 is refused on the form. */
    @Test
    public void anAmountOverTheLimitIsRefused() throws Exception {
        AppTestSupport.start();
        freshTapGuard();
        AppTestSupport.loginAs("13800000001");
        FundApplyActivity apply = Robolectric.buildActivity(FundApplyActivity.class).setup().get();
        ((EditText) apply.findViewById(R.id.fund_phone)).setText("13800000002");
        ((EditText) apply.findViewById(R.id.fund_money)).setText("123456");
        ((EditText) apply.findViewById(R.id.fund_remark)).setText("活动物料");
        apply.findViewById(R.id.submit).performClick();
        // 123456 has six integer digits, one more than the five allowed. The form shows the toast
        // and starts no activity.
        assertEquals("请输入1-5位金额，支持两位小数", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(apply).getNextStartedActivityForResult());
    }

    @Test
    public void fundApprovalConfirmsOnlyAfterTheCountdownWithTheCode() throws Exception {
        StandInServer s = AppTestSupport.start();
        AppTestSupport.loginAs("13800000001");
        freshTapGuard();
        // recordId is passed as a long extra.
        Intent intent = new Intent(AppTestSupport.app(), FundApprovalSureActivity.class).putExtra("recordId", 5001L);
        FundApprovalSureActivity a = Robolectric.buildActivity(FundApprovalSureActivity.class, intent).setup().get();
        TextView ok = a.findViewById(R.id.fund_sure);
        a.findViewById(R.id.get_verify).performClick();
        TextView getCode = a.findViewById(R.id.get_verify);
        // The text ending in "s" shows the resend countdown is running, meaning the code was sent.
        // smsCode then reads the code issued for that phone.
        AppTestSupport.idleUntil(() -> getCode.getText().toString().endsWith("s"));   // code sent, resend counts down
        ((EditText) a.findViewById(R.id.verify)).setText(AppTestSupport.smsCode("13800000001"));

        // The first two taps do nothing: one comes before the agreement has loaded, the other 2 s
        // into the 5 s countdown. The server still reads state 2 afterwards.
        ok.performClick();                                   // agreement not loaded yet
        agreementLoaded(a);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        ok.performClick();                                   // still counting down
        shadowOf(getMainLooper()).idle();
        assertEquals(2, s.find("fundApplies", "recordId", 5001).get("state").getAsInt());

        // Three more seconds complete the 5 s. The button reads 确认通过, and the tap sets state 3 and
        // finishes with RESULT_OK.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("确认通过", ok.getText().toString());
        ok.performClick();
        AppTestSupport.idleUntil(a::isFinishing);
        assertEquals(3, s.find("fundApplies", "recordId", 5001).get("state").getAsInt());   // passFlag 3
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
    }
}
