/*
 * Tests the withdrawal screens against the server returned by AppTestSupport.start, reading its
 * tables to check what the app sent. Binding takes an SMS code and a scripted Alipay authorisation
 * answer, then a submit that must store the account. A withdrawal must then add exactly one row to
 * the withdrawals table. Other tests check the empty-amount toast and the hidden button for a low
 * balance. The records test uses a type filter whose result is passed back by hand.
 */
package com.obrador.business.money;

import static com.obrador.business.AppTestSupport.idleUntil;
import static com.obrador.business.AppTestSupport.listed;
import static com.obrador.business.AppTestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alipay.sdk.app.AuthTask;
import com.google.gson.JsonElement;
import com.obrador.business.AppTestSupport;
import com.obrador.business.R;
import com.obrador.lib_authorize.AuthorizeHelper;
import com.obrador.business.ui.cashout.activity.CashOutActivity;
import com.obrador.business.ui.cashout.activity.CashOutRecordActivity;
import com.obrador.business.ui.cashout.activity.CashOutStatusActivity;
import com.obrador.business.ui.screen.CashOutScreen;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/** Withdrawals: binding an Alipay account (SMS code, then Alipay's authorisation) and withdrawing to it; the records. */
@RunWith(RobolectricTestRunner.class)
public class CashOutTest {
    /**
     * Assigned in start before each test; the tests look up rows in it to confirm what the app
     * stored.
     */
    private StandInServer server;

    @Before
    public void start() throws Exception {
        server = AppTestSupport.start();
        AuthorizeHelper.INSTANCE.clearLiveData(); // what the last test's wallet answered
    }

    /**
     * Walks the withdrawals rows to count them; tests compare this count before and after a
     * submit.
     */
    private long withdrawals() {
        long n = 0;
        for (JsonElement w : server.table("withdrawals")) n++;
        return n;
    }

    @Test
    public void bindAlipayThenWithdraw() {
        AppTestSupport.loginAs("13800000001");
        Activity a = Robolectric.buildActivity(CashOutActivity.class).setup().get();
        // Waits for the formatted balance 1,250.50, so the page has loaded before the bind dialog
        // is opened.
        idleUntil(() -> texts(a).contains("1,250.50"));
        a.findViewById(R.id.zfb_tv).performClick();
        Dialog bind = ShadowDialog.getLatestDialog();
        bind.findViewById(R.id.dialog_cashout_getvertify).performClick();
        // smsCode stays null until the code request for this phone has been handled, and the same
        // call then supplies the code to type.
        idleUntil(() -> AppTestSupport.smsCode("13800000001") != null);
        bind.<EditText>findViewById(R.id.dialog_cashout_vertify).setText(AppTestSupport.smsCode("13800000001"));
        // Scripts AuthTask's next answer before the submit; the auth code AC7788 and open id
        // OPEN7788 are what the later checks look for.
        AuthTask.answerNext("9000", "success=true&result_code=200&auth_code=AC7788&alipay_open_id=OPEN7788");
        bind.findViewById(R.id.dialog_cashout_submit).performClick();
        // The bound account is recognised by its open id in the payAccounts table.
        idleUntil(() -> server.find("payAccounts", "openId", "OPEN7788") != null);
        a.findViewById(R.id.show_more).performClick();
        // After show_more the label with AC77, the start of the scripted auth code, is awaited.
        idleUntil(() -> texts(a).contains("支付宝用户AC77"));

        long before = withdrawals();
        a.<EditText>findViewById(R.id.cashout_ed_money).setText("100");
        a.findViewById(R.id.cashout_zfb).performClick();
        // Amount 100 and the Alipay account are set before next; the status screen being started
        // is the sign that the submit returned.
        a.findViewById(R.id.next).performClick();
        idleUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
        assertEquals(CashOutStatusActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertEquals(before + 1, withdrawals());
        // Index before is the old count, so this is the row this submit added, and it must name
        // the Alipay account.
        assertTrue(server.table("withdrawals").get((int) before).toString().contains("支付宝-"));
    }

    /** An empty amount is not sent; a balance under the minimum hides the button with the server's reason. */
    @Test
    public void checksBeforeSubmitting() {
        AppTestSupport.loginAs("13800000001");
        Activity a = Robolectric.buildActivity(CashOutActivity.class).setup().get();
        idleUntil(() -> texts(a).contains("张三的微信"));
        long before = withdrawals();
        // With the amount empty the click shows a toast; the looper is then drained so any queued
        // request would reach the server before the count is compared.
        a.findViewById(R.id.next).performClick();
        assertEquals("请输入提现金额", ShadowToast.getTextOfLatestToast());
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(before, withdrawals());
    }

    @Test
    public void smallBalanceHidesSubmitting() {
        // The second phone's balance is under the minimum: the warning toast arrives after loading
        // and the next button is GONE.
        AppTestSupport.loginAs("13800000002");
        Activity poor = Robolectric.buildActivity(CashOutActivity.class).setup().get();
        idleUntil(() -> "可提现余额不足10.0元，暂不能提现".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, poor.findViewById(R.id.next).getVisibility());
    }

    @Test
    public void recordsWithTheFilter() {
        AppTestSupport.loginAs("13800000001");
        Activity a = Robolectric.buildActivity(CashOutRecordActivity.class).setup().get();
        // Both an adjustment row and a row with a failure reason must be listed first, so their
        // later absence is due to the filter.
        idleUntil(() -> listed(a, "调账类型：收入调账") && listed(a, "账户信息有误"));
        a.findViewById(R.id.subtitle).performClick();
        Intent screen = shadowOf(a).getNextStartedActivity();
        Activity filter = Robolectric.buildActivity(CashOutScreen.class, screen).setup().get();
        filter.<TextView>findViewById(R.id.in_cash_type).setText("调账");
        // Setting the type hides the screen_cash_ll block, which is checked before confirming.
        assertEquals(View.GONE, filter.findViewById(R.id.screen_cash_ll).getVisibility());
        filter.findViewById(R.id.screen_sure).performClick();
        // RESULT_OK is passed explicitly together with the filter's Intent.
        shadowOf(a).receiveResult(screen, Activity.RESULT_OK, shadowOf(filter).getResultIntent());
        idleUntil(() -> !listed(a, "账户信息有误"));
        assertTrue(listed(a, "调账类型：收入调账"));
        // No withdrawal amount label is left, so only adjustment rows remain.
        assertFalse(listed(a, "提现金额："));
    }
}
