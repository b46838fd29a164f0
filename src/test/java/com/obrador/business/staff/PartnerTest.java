/*
 * Exercises the partner-agent screens under Robolectric: adding and editing through
 * AgentAddActivity, showing and unbinding in AgentDetailActivity, device counts, trading figures
 * and the per-level partner list. open builds each screen with an optional "userId" extra. Without
 * it the add screen starts blank; with it the same screen loads that partner for editing. Results
 * are checked against the StandInServer records and against toasts, dialogs and started intents.
 * login runs before each test and logs in the account that appears as createUser 10071.
 */
package com.obrador.business.staff;

import static com.obrador.business.AppTestSupport.idleUntil;
import static com.obrador.business.AppTestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.obrador.business.AppTestSupport;
import com.obrador.business.R;
import com.obrador.business.dialog.CommonDialog;
import com.obrador.business.ui.agent.AgentAddActivity;
import com.obrador.business.ui.agent.AgentConditionActivity;
import com.obrador.business.ui.agent.AgentDetailActivity;
import com.obrador.business.ui.agent.AgentDeviceActivity;
import com.obrador.business.ui.agent.AgentDeviceConditionActivity;
import com.obrador.business.ui.instalment.MyInstalmentsActivity;
import com.obrador.business.ui.mydevice.MyDeviceActivity;
import com.obrador.lib_base.utils.DateConvertUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/** Partner agents: add or edit, detail and unbind, devices, trading figures. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class PartnerTest {
    /**
     * Read with need, which the tests use where the record must exist.
     */
    private StandInServer s;

    @Before
    public void login() throws Exception {
        s = AppTestSupport.start();
        AppTestSupport.loginAs("13800000071");
    }

    /**
     * Casts to TextView rather than EditText, so it can also set views such as agent_type, whose
     * text decides between personal and company mode.
     */
    private static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /** The confirm dialog on screen (a loading dialog may have come up after it). */
    private static Dialog shownCommonDialog() {
        // Scans every shown dialog for a CommonDialog that is still showing, because the latest
        // dialog may be a loading dialog raised after it. Returns null if there is none.
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d instanceof CommonDialog && d.isShowing()) return d;
        return null;
    }

    private static Activity open(Class<? extends Activity> screen, String userId) {
        Intent i = new Intent(AppTestSupport.app(), screen);
        // With no extra the screen is in add mode; with an id it loads that partner.
        if (userId != null) i.putExtra("userId", userId);
        return Robolectric.buildActivity(screen, i).setup().get();
    }

    @Test
    public void addsEditsShowsAndUnbindsAPartner() {
        Activity add = open(AgentAddActivity.class, null);
        // The type field showing 个人 marks the form as loaded.
        idleUntil(() -> "个人".contentEquals(((TextView) add.findViewById(R.id.agent_type)).getText()));
        type(add, R.id.update_name, "蒋四");
        type(add, R.id.update_phone, "13800000095");
        type(add, R.id.update_reward, "25");
        add.findViewById(R.id.next).performClick();
        idleUntil(add::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
        JsonObject p = s.need("users", "phone", "13800000095", "not added");
        // createUser comes back as a number here, hence getAsInt; 10071 is the logged-in account.
        assertEquals(10071, p.get("createUser").getAsInt());
        assertEquals(25, p.get("agentReward").getAsInt());
        String id = p.get("userId").getAsString();

        Activity edit = open(AgentAddActivity.class, id);
        // Edit mode loads the saved reward of 25 and shows the edit title 修改资料.
        idleUntil(() -> "25".contentEquals(((TextView) edit.findViewById(R.id.update_reward)).getText()));
        assertTrue(texts(edit).contains("修改资料"));
        type(edit, R.id.update_reward, "18");
        edit.findViewById(R.id.next).performClick();
        idleUntil(edit::isFinishing);
        assertEquals(18, s.need("users", "userId", id, "gone").get("agentReward").getAsInt());

        Activity detail = open(AgentDetailActivity.class, id);
        idleUntil(() -> texts(detail).contains("13800000095"));
        assertTrue(texts(detail).contains("蒋四"));
        detail.findViewById(R.id.store_unbind).performClick();
        // OK on the unbind confirmation. Unbinding sets the partner's createUser to 0 and keeps
        // the record.
        ShadowDialog.getLatestDialog().findViewById(R.id.common_ok).performClick();
        idleUntil(detail::isFinishing);
        assertEquals(0, s.need("users", "userId", id, "gone").get("createUser").getAsInt());
    }

    /** The add form's checks, in order; an agent with an overdue instalment is sent to pay it. */
    @Test
    public void addFormChecksAndOverdueInstalment() {
        Activity add = open(AgentAddActivity.class, null);
        idleUntil(() -> "个人".contentEquals(((TextView) add.findViewById(R.id.agent_type)).getText()));
        // Each tap fills one more field, and the form stays open throughout.
        add.findViewById(R.id.next).performClick();
        assertEquals("请输入合作商姓名", ShadowToast.getTextOfLatestToast());
        // Setting the type text to 企业 switches to company mode, where the company name is asked
        // for next even though the personal name is still empty.
        type(add, R.id.agent_type, "企业");
        add.findViewById(R.id.next).performClick();
        assertEquals("请输入企业名称", ShadowToast.getTextOfLatestToast());
        type(add, R.id.company_name, "蒋氏商贸");
        add.findViewById(R.id.next).performClick();
        assertEquals("请输入联系电话", ShadowToast.getTextOfLatestToast());
        type(add, R.id.update_phone, "13800000096");
        // A reward of 101 fails the ratio check even with every other field filled.
        type(add, R.id.update_reward, "101");
        add.findViewById(R.id.next).performClick();
        assertEquals("请输入正确的分润比例", ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());

        // This account has an overdue instalment. Submitting shows a CommonDialog instead of
        // adding the partner, and its OK button opens MyInstalmentsActivity.
        AppTestSupport.loginAs("13800000077");
        Activity owing = open(AgentAddActivity.class, null);
        idleUntil(() -> "个人".contentEquals(((TextView) owing.findViewById(R.id.agent_type)).getText()));
        type(owing, R.id.update_name, "沈五");
        type(owing, R.id.update_phone, "13800000097");
        owing.findViewById(R.id.next).performClick();
        // The dialog follows an asynchronous reply, and a loading dialog may be the latest one,
        // hence shownCommonDialog rather than getLatestDialog.
        idleUntil(() -> shownCommonDialog() != null);
        Dialog d = shownCommonDialog();
        assertTrue(texts(d.getWindow().getDecorView()).contains("您有逾期未还的分期账单，请先还款后再添加合作商"));
        d.findViewById(R.id.common_ok).performClick();
        assertEquals(MyInstalmentsActivity.class.getName(), shadowOf(owing).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void devicesByTypeAndTradingFigures() {
        // Device counts per type for partner 10074, each label ending in the (个) unit.
        Activity devices = open(AgentDeviceConditionActivity.class, "10074");
        idleUntil(() -> texts(devices).contains("6口机柜(个)"));
        assertTrue(texts(devices).contains("充电线(个)"));

        Activity figures = open(AgentConditionActivity.class, "10074");
        idleUntil(() -> texts(figures).contains("冯十的个人数据"));
        // the last 31 days before today: 冯十's own turnover 50 + 27, the partner below 16
        assertTrue(texts(figures).contains("77.00") && texts(figures).contains("16.00"));
        TextView start = figures.findViewById(R.id.start_time), end = figures.findViewById(R.id.end_time);
        // getOldDate(-40) gives a start far enough back that the range exceeds 31 days, which the
        // search refuses.
        start.setText(DateConvertUtils.getOldDate(-40));
        figures.findViewById(R.id.search).performClick();
        assertEquals("时间间隔不能大于31天", ShadowToast.getTextOfLatestToast());
        start.setText(DateConvertUtils.getOldDate(-3));
        // A range ending today is refused even though it is only a few days long.
        end.setText(DateConvertUtils.getTodayDateTimes());
        figures.findViewById(R.id.search).performClick();
        assertEquals("时间不能选择今天", ShadowToast.getTextOfLatestToast());
    }

    /** A partner's own partners grouped by agent level; a row opens that partner's devices. */
    @Test
    public void partnersDevicesByLevel() {
        Activity a = open(AgentDeviceActivity.class, "10074");
        idleUntil(() -> texts(a).contains("褚二"));
        assertTrue(texts(a).contains("三级代理"));
        // Each item of the outer list is a level group holding its own RecyclerView with the same
        // id, so the nested list is looked up inside the first group.
        RecyclerView level = ((RecyclerView) a.findViewById(R.id.recycler)).getChildAt(0).findViewById(R.id.recycler);
        level.getChildAt(0).performClick();
        Intent devices = shadowOf(a).getNextStartedActivity();
        assertEquals(MyDeviceActivity.class.getName(), devices.getComponent().getClassName());
        // The row passes partner 10076's id to MyDeviceActivity under "userId".
        assertEquals("10076", devices.getStringExtra("userId"));
    }
}
