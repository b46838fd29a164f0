/*
 * Robolectric tests for contract signing against the StandInServer that AppTestSupport.start
 * launches. Each test logs in by phone number, drives the signing screens by clicking views and
 * feeding results, then reads the server's tables to check what was stored. contracts and
 * tapContract open the contract list and follow one row to whatever it starts. forgetRealName
 * deletes a user's authentication records so the real-name flow is reached. failedCheck produces a
 * failed check and returns its failure screen, which two tests continue from.
 */
package com.obrador.business.apply;

import static com.obrador.business.apply.AllocationTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.obrador.business.AppTestSupport;
import com.obrador.business.R;
import com.obrador.business.ui.signature.activity.SignActivity;
import com.obrador.business.ui.signature.activity.SignByPersonActivity;
import com.obrador.business.ui.signature.activity.SignCompanyActivity;
import com.obrador.business.ui.signature.activity.SignContractActivity;
import com.obrador.business.ui.signature.activity.SignFailActivity;
import com.obrador.business.ui.signature.activity.SignListActivity;
import com.obrador.business.ui.signature.activity.SignPurchaseActivity;
import com.obrador.business.ui.signature.activity.SignSuccessActivity;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/** N2-SG1 (my contracts: sign with an SMS code, confirm a purchase), N2-SG2 (real-name check), N2-SG3 (manual review). */
@RunWith(RobolectricTestRunner.class)
public class SignTest {

    /**
     * Opens the contract list and waits until its recycler has at least one row, because the rows
     * arrive asynchronously; the live activity is returned so its started intents can be read.
     */
    static SignListActivity contracts() {
        SignListActivity list = Robolectric.buildActivity(SignListActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.recycler);
        AppTestSupport.idleUntil(() -> rows.getAdapter().getItemCount() > 0);
        return list;
    }

    /** Taps the contract's row; returns the screen it opens once its real-name status is known. */
    static Intent tapContract(SignListActivity list, String name) {
        // Clicks every row whose joined text begins with name; the title comes first in a row's
        // text, as the first test's "title, newline, status" assertion shows.
        RecyclerView rows = list.findViewById(R.id.recycler);
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++)
            if (AppTestSupport.texts(row(rows, i)).startsWith(name)) row(rows, i).performClick();
        // Waits for one of two outcomes: the tap started an activity, or the real-name dialog
        // appeared. In the dialog case the returned intent is null and the caller reads the dialog
        // instead.
        AppTestSupport.idleUntil(() -> shadowOf(list).peekNextStartedActivity() != null
                || AppTestSupport.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("实名认证"));
        // getNextStartedActivity removes the intent it returns, so a second call on the same list
        // would not see it again.
        return shadowOf(list).getNextStartedActivity();
    }

    /**
     * find returns one match per call, so the loop repeats until none is left. Afterwards the user
     * has no authentication record, which makes contract taps show the real-name dialog and lets
     * the certification forms create a fresh record.
     */
    static void forgetRealName(StandInServer s, long userId) {
        JsonObject a;
        while ((a = s.find("authentications", "userId", userId)) != null) s.table("authentications").remove(a);
    }

    @Test
    public void signsAContractWithTheSmsCode() throws Exception {
        StandInServer s = AppTestSupport.start();
        // The contract tapped below opens the signing screen directly, with no real-name dialog,
        // so this user already counts as certified.
        AppTestSupport.loginAs("13800000002");
        SignListActivity list = contracts();
        assertTrue(AppTestSupport.texts(list).contains("员工合作协议\n待签署"));
        Intent open = tapContract(list, "员工合作协议");
        assertEquals(SignContractActivity.class.getName(), open.getComponent().getClassName());

        SignContractActivity sign = Robolectric.buildActivity(SignContractActivity.class, open).setup().get();
        // Requesting the code starts a resend countdown. A button label ending in "s" marks that
        // the send succeeded, and only then is there a code for smsCode to read back.
        sign.findViewById(R.id.sign_verify).performClick();
        android.widget.TextView getCode = sign.findViewById(R.id.sign_verify);
        AppTestSupport.idleUntil(() -> getCode.getText().toString().endsWith("s"));      // sent; resend counts down
        ((EditText) sign.findViewById(R.id.verify_ed)).setText(AppTestSupport.smsCode("13800000002"));
        // The code typed above comes from AppTestSupport.smsCode for the same phone number, so it
        // matches what the send request stored.
        sign.findViewById(R.id.next).performClick();
        // The screen finishes once the code is accepted, and the success screen is started on the
        // way out.
        AppTestSupport.idleUntil(sign::isFinishing);
        assertEquals(SignSuccessActivity.class.getName(), shadowOf(sign).getNextStartedActivity().getComponent().getClassName());
        // A signed contract 6011 ends in state 3, while the purchase contract 6012 in the next
        // test ends in state 5.
        assertEquals(3, s.find("contracts", "id", 6011).get("state").getAsInt());
    }

    @Test
    public void confirmsAPurchaseContract() throws Exception {
        StandInServer s = AppTestSupport.start();
        AppTestSupport.loginAs("13800000002");
        Intent open = tapContract(contracts(), "设备采购单");
        assertEquals(SignPurchaseActivity.class.getName(), open.getComponent().getClassName());
        SignPurchaseActivity p = Robolectric.buildActivity(SignPurchaseActivity.class, open).setup().get();
        p.findViewById(R.id.next).performClick();
        // Next only opens the confirmation dialog; its OK button is what confirms the purchase.
        ShadowDialog.getLatestDialog().findViewById(R.id.common_ok).performClick();
        AppTestSupport.idleUntil(p::isFinishing);
        assertEquals(5, s.find("contracts", "id", 6012).get("state").getAsInt());
    }

    @Test
    public void contractsWaitForARealNameCheck() throws Exception {
        StandInServer s = AppTestSupport.start();
        // User 10001's records are removed first, so the tap below meets the real-name dialog
        // instead of a signing screen.
        forgetRealName(s, 10001);
        AppTestSupport.loginAs("13800000001");
        SignListActivity list = contracts();
        tapContract(list, "代理合作协议");
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(AppTestSupport.texts(ask.getWindow().getDecorView()).contains("需要先进行实名认证才能签署合同。"));
        ask.findViewById(R.id.common_ok).performClick();
        // The real-name form is started by the dialog's OK, not by the tap itself.
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(SignActivity.class.getName(), open.getComponent().getClassName());

        SignActivity form = Robolectric.buildActivity(SignActivity.class, open).setup().get();
        // The name field arrives already filled; only the phone and ID number are typed.
        assertEquals("张三", ((EditText) form.findViewById(R.id.sign_name)).getText().toString());
        ((EditText) form.findViewById(R.id.sign_phone)).setText("13800000001");
        ((EditText) form.findViewById(R.id.sign_card)).setText("110101199003074477");
        // The ID number's last character is its check digit. failedCheck uses the same number with
        // a different last digit, and the check then fails.
        form.findViewById(R.id.next).performClick();
        AppTestSupport.idleUntil(form::isFinishing);
        assertEquals("实名认证成功", ShadowToast.getTextOfLatestToast());
        // certified is 1 after a passed check. The tests below read 2 after a failed check and 0
        // after a manual-review submission.
        assertEquals(1, s.find("authentications", "userId", 10001).get("certified").getAsInt());
    }

    /** Fails a real-name check (wrong check digit); returns the failure screen it opens, its options shown. */
    static ActivityController<SignFailActivity> failedCheck(StandInServer s) {
        forgetRealName(s, 10001);
        AppTestSupport.loginAs("13800000001");
        Intent open = new Intent(AppTestSupport.app(), SignActivity.class)                // as the contract list opens it
                .putExtra("eqbSignKey", 3).putExtra("faceRecognition", 1).putExtra("manuallyReview", 1);
        // The form is built directly from a hand-made intent, skipping the list and the dialog;
        // each caller starts at the form with user 10001 uncertified.
        SignActivity form = Robolectric.buildActivity(SignActivity.class, open).setup().get();
        ((EditText) form.findViewById(R.id.sign_phone)).setText("13800000001");
        ((EditText) form.findViewById(R.id.sign_card)).setText("110101199003074471");   // wrong check digit
        form.findViewById(R.id.next).performClick();
        AppTestSupport.idleUntil(form::isFinishing);
        JsonObject failed = s.find("authentications", "userId", 10001);
        // A failed check still leaves a record, marked with certified 2.
        assertEquals(2, failed.get("certified").getAsInt());
        ActivityController<SignFailActivity> c = Robolectric.buildActivity(SignFailActivity.class, shadowOf(form).getNextStartedActivity()).setup();
        // The failure screen shows the entered ID number once it has loaded, so its options are
        // opened only after that.
        AppTestSupport.idleUntil(() -> AppTestSupport.texts(c.get()).contains("110101199003074471"));
        // This opens the options dialog. Callers pick from it through
        // ShadowDialog.getLatestDialog, so no other dialog may be shown before they do.
        c.get().findViewById(R.id.sign_msg_edit).performClick();
        // The controller is returned instead of the activity so a caller can drive lifecycle steps
        // such as pause and resume.
        return c;
    }

    @Test
    public void failedCheckGoesToManualReviewWithIdPhotos() throws Exception {
        StandInServer s = AppTestSupport.start();
        SignFailActivity fail = failedCheck(s).get();
        // The record is held now and read again at the end, so the assertions see the changes made
        // to this same object.
        JsonObject failed = s.find("authentications", "userId", 10001);
        row(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_listview), 1).performClick();    // 人脸识别, 人工审核, 重新填写
        // Row 1 of the options starts the manual-review screen.
        Intent review = shadowOf(fail).getNextStartedActivity();
        SignByPersonActivity p = Robolectric.buildActivity(SignByPersonActivity.class, review).setup().get();
        // A single temporary file serves all three photo slots. Its four bytes are the start of
        // the PNG signature.
        File photo = File.createTempFile("idphoto", ".png");
        Files.write(photo.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        // Each of the three photo views opens a source dialog, in which row 1 picks the album. The
        // album request is then answered with the temp file's Uri, as a picker would return it.
        for (int id : new int[]{R.id.sign_font, R.id.sign_reverse, R.id.sign_s}) {
            p.findViewById(id).performClick();
            RecyclerView choices = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_listview);
            row(choices, 1).performClick();                                            // 相册
            Intent pick = shadowOf(p).getNextStartedActivityForResult().intent;
            shadowOf(p).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
            AppTestSupport.idleUntil(() -> true);
        }
        // Waits until the view model's getCarHeadFile is non-null before submitting, since
        // handling of the last result may finish after the loop.
        AppTestSupport.idleUntil(() -> p.getMViewModel().getCarHeadFile() != null);
        p.findViewById(R.id.submit).performClick();
        AppTestSupport.idleUntil(p::isFinishing);
        assertEquals(SignSuccessActivity.class.getName(), shadowOf(p).getNextStartedActivity().getComponent().getClassName());
        // Manual review sets certified back to 0 and stores all three uploaded images on the
        // record.
        assertEquals(0, failed.get("certified").getAsInt());
        assertEquals(3, failed.getAsJsonArray("images").size());
    }

    /** A passed face check after a failed one: the record is certified and the screen says so. */
    @Test
    public void failedCheckThenFaceCheck() throws Exception {
        StandInServer s = AppTestSupport.start();
        ActivityController<SignFailActivity> c = failedCheck(s);
        row(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_listview), 0).performClick();    // 人脸识别
        AppTestSupport.idleUntil(() -> shadowOf(c.get()).peekNextStartedActivity() != null);      // the face page
        // The test marks the face flow as passed on the server itself, using the flowId held by
        // the screen's view model. The screen learns of the pass only when it checks again.
        s.find("faceFlows", "flowId", c.get().getMViewModel().getFlowId()).addProperty("passed", true);
        c.pause().resume();                                                                       // back from it
        // The screen finishes once the check run on resume reports the pass.
        AppTestSupport.idleUntil(c.get()::isFinishing);
        assertEquals("已完成实名认证", ShadowToast.getTextOfLatestToast());
        assertEquals(1, s.find("authentications", "userId", 10001).get("certified").getAsInt());
    }

    @Test
    public void certifiesACompany() throws Exception {
        StandInServer s = AppTestSupport.start();
        forgetRealName(s, 10001);
        AppTestSupport.loginAs("13800000001");
        // The company form is opened with no extras.
        SignCompanyActivity form = Robolectric.buildActivity(SignCompanyActivity.class).setup().get();
        ((EditText) form.findViewById(R.id.company_code)).setText("91110000MA01ABCD2X");
        // Submitting with only the organization code stops at the first empty field with a toast.
        form.findViewById(R.id.next).performClick();
        assertEquals("请输入法定代表人姓名", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.company_person_name)).setText("张三");
        ((EditText) form.findViewById(R.id.company_id)).setText("110101199003074477");
        form.findViewById(R.id.next).performClick();
        AppTestSupport.idleUntil(form::isFinishing);
        assertEquals("实名认证成功", ShadowToast.getTextOfLatestToast());
        // The organization code is stored on user 10001's authentication record.
        assertEquals("91110000MA01ABCD2X", s.find("authentications", "userId", 10001).get("orgCode").getAsString());
    }
}
