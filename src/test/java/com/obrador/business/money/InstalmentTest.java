/*
 * Runs the instalment screens against the server, scripting PayTask's Alipay answer and completing
 * payments with MoneyApi.paid. Both payments go through payByAlipay. It waits for the open trade
 * the app created, marks it paid on the server and waits for the success screen to start. Results
 * are checked through the state field of the instalments table. AuthorizeHelper's live data is
 * cleared before each test so a wallet answer cannot carry over.
 */
package com.obrador.business.money;

import static com.obrador.business.AppTestSupport.idleUntil;
import static com.obrador.business.AppTestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;

import com.alipay.sdk.app.PayTask;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.obrador.business.AppTestSupport;
import com.obrador.business.R;
import com.obrador.business.dialog.CommonDialog;
import com.obrador.lib_authorize.AuthorizeHelper;
import com.obrador.business.ui.instalment.BackMoneyActivity;
import com.obrador.business.ui.instalment.InstalmentPaySucceedActivity;
import com.obrador.business.ui.instalment.InstalmentsPayActivity;
import com.obrador.business.ui.instalment.InstalmentsPerpaymentActivity;
import com.obrador.business.ui.instalment.InstalmentsSureActivity;
import com.obrador.business.ui.instalment.MyInstalmentsActivity;

import java.time.Duration;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.MoneyApi;
import standin.StandInServer;

/** Instalments: the plans, confirming one with an SMS code, early repayment and paying the current bills. */
@RunWith(RobolectricTestRunner.class)
public class InstalmentTest {
    /**
     * Assigned before each test; trade and the state checks read its tables.
     */
    private StandInServer server;

    @Before
    public void start() throws Exception {
        server = AppTestSupport.start();
        AuthorizeHelper.INSTANCE.clearLiveData(); // what the last test's wallet answered
    }

    /** With a repayment order left unpaid the plans bring the 还款提示 dialog; 放弃支付 cancels the order, so it does not come back. */
    @Test
    public void myPlansByState() {
        AppTestSupport.loginAs("13800000001");
        // The plans screen is opened only after the pay screen has loaded, with its submit button
        // showing.
        Activity pay = Robolectric.buildActivity(InstalmentsPayActivity.class).setup().get();
        idleUntil(() -> pay.findViewById(R.id.submit).isShown());
        Activity a = Robolectric.buildActivity(MyInstalmentsActivity.class).setup().get();
        // Waits for the total 1,236.00, the pending heading and the reminder dialog together;
        // polling continues until all three hold.
        idleUntil(() -> texts(a).contains("1,236.00") && texts(a).contains("待确认分期总额") && reminder() != null);
        // The dialog's decor view is passed with the button text 放弃支付.
        AppTestSupport.tap(reminder().getWindow().getDecorView(), "放弃支付");
        idleUntil(() -> "操作成功".equals(ShadowToast.getTextOfLatestToast()));
        // A new instance is built to see whether the reminder returns; waiting on isUnPay makes
        // the assertNull run only after that state has loaded, otherwise it would pass too early.
        MyInstalmentsActivity again = Robolectric.buildActivity(MyInstalmentsActivity.class).setup().get();
        idleUntil(() -> again.getMViewModel().isUnPay().getValue() != null);
        assertNull(reminder());
    }

    private static Dialog reminder() {
        // Returns the first CommonDialog still showing among the shown dialogs, skipping dismissed
        // ones; null if there is none.
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d instanceof CommonDialog && d.isShowing()) return d;
        return null;
    }

    /** A failure answered for the list shows its message instead of ending the app. */
    @Test
    public void listFailureIsShown() {
        // For the second phone the list request fails, and its message must appear as text on the
        // screen.
        AppTestSupport.loginAs("13800000002");
        Activity a = Robolectric.buildActivity(MyInstalmentsActivity.class).setup().get();
        idleUntil(() -> texts(a).contains("当前账号未开通分期"));
    }

    @Test
    public void confirmWithSmsCode() {
        AppTestSupport.loginAs("13800000001");
        // The id extra is the long 803; the plan's time text shows that the plan has loaded.
        Activity a = Robolectric.buildActivity(InstalmentsSureActivity.class, new Intent().putExtra("id", 803L)).setup().get();
        idleUntil(() -> texts(a).contains("2024-05-03 10:00:00"));
        a.findViewById(R.id.get_verify).performClick();
        idleUntil(() -> AppTestSupport.smsCode("13800000001") != null);
        a.<EditText>findViewById(R.id.verify_ed).setText(AppTestSupport.smsCode("13800000001"));
        // The agreement box is ticked as well before submitting; success finishes the activity.
        a.<CheckBox>findViewById(R.id.agree).setChecked(true);
        a.findViewById(R.id.submit).performClick();
        idleUntil(a::isFinishing);
        assertEquals("账单确认成功", ShadowToast.getTextOfLatestToast());
        // Confirming moves plan 803 to state 2 on the server.
        assertEquals(2, server.find("instalments", "id", 803).get("state").getAsInt());
    }

    /** Pays by Alipay (the stand-in told to answer "paid", the server told by the payment notice), then waits for the success screen. */
    private void payByAlipay(Activity a, long instalmentId) {
        idleUntil(() -> a.findViewById(R.id.submit).isShown());
        a.findViewById(R.id.zfb_ll).performClick();
        // PayTask's next answer is set before the submit, so the app's payment call receives it.
        PayTask.answerNext("9000", "");
        a.findViewById(R.id.submit).performClick();
        // Polls until the app's request has created an open trade for this plan with payType
        // alipay; its outTradeNo is then marked paid.
        idleUntil(() -> trade(instalmentId) != null && "alipay".equals(trade(instalmentId).get("payType").getAsString()));
        MoneyApi.paid(server, trade(instalmentId).get("outTradeNo").getAsString());
        idleUntil(() -> {
            // Each poll advances the main looper by one second, so work posted with a delay can
            // run before the started activity is checked.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return shadowOf(a).peekNextStartedActivity() != null;
        });
        assertEquals(InstalmentPaySucceedActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    private JsonObject trade(long instalmentId) {
        // Returns the first trade for the plan that has a payType and status "0", in table order,
        // or null when there is none.
        for (JsonElement e : server.table("trades"))
            if (e.getAsJsonObject().get("instalmentId").getAsLong() == instalmentId && e.getAsJsonObject().has("payType")
                    && "0".equals(e.getAsJsonObject().get("status").getAsString())) return e.getAsJsonObject();
        return null;
    }

    @Test
    public void planThenEarlyRepayment() {
        AppTestSupport.loginAs("13800000001");
        // Plan 804 is opened by its long id; the wait covers the schedule date and the next
        // button.
        Activity plan = Robolectric.buildActivity(BackMoneyActivity.class, new Intent().putExtra("id", 804L)).setup().get();
        idleUntil(() -> texts(plan).contains("2024-08-10") && plan.findViewById(R.id.next).isShown());
        plan.findViewById(R.id.next).performClick();
        Intent early = shadowOf(plan).getNextStartedActivity();
        // The early-repayment screen is built from the Intent the plan screen started, then paid
        // through Alipay.
        payByAlipay(Robolectric.buildActivity(InstalmentsPerpaymentActivity.class, early).setup().get(), 804);
        // Early repayment moves plan 804 to state 3 on the server.
        assertEquals(3, server.find("instalments", "id", 804).get("state").getAsInt());
    }

    /** WeChat is not installed here: the app says so; Alipay then pays the bill due. */
    @Test
    public void payTheCurrentBills() {
        AppTestSupport.loginAs("13800000001");
        Activity a = Robolectric.buildActivity(InstalmentsPayActivity.class).setup().get();
        idleUntil(() -> a.findViewById(R.id.submit).isShown());
        // This first submit, before Alipay is chosen, ends with the not-installed toast instead of
        // a payment.
        a.findViewById(R.id.submit).performClick();
        idleUntil(() -> "您还未安装微信客户端".equals(ShadowToast.getTextOfLatestToast()));
        // payByAlipay then chooses Alipay and pays plan 802.
        payByAlipay(a, 802);
    }
}
