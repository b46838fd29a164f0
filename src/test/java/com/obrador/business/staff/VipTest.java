package com.obrador.business.staff;

import static com.obrador.business.AppTestSupport.idleUntil;
import static com.obrador.business.AppTestSupport.tap;
import static com.obrador.business.AppTestSupport.texts;
import static com.obrador.business.AppTestSupport.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assume.assumeTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.obrador.business.AppTestSupport;
import com.obrador.business.R;
import com.obrador.business.dialog.CommonDialog;
import com.obrador.business.dialog.EditDialog;
import com.obrador.business.ui.vip.activity.VipActivity;
import com.obrador.business.ui.vip.activity.VipApplyActivity;
import com.obrador.business.ui.vip.activity.VipFreeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/** VIP customers: list and unbind (N2-VP1), applications (N2-VP2), free-rent settings (N2-VP3). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class VipTest {
    private StandInServer s;

    @Before
    public void login() throws Exception {
        s = AppTestSupport.start();
        AppTestSupport.loginAs("13800000071");
    }

    private int state(String id) {
        return s.need("vipApplies", "id", id, "gone").get("state").getAsInt();
    }

    /** The row of the list whose texts hold text. */
    private static View row(Activity a, String text) {
        RecyclerView list = a.findViewById(R.id.recycler);
        for (int i = 0; i < list.getChildCount(); i++) if (texts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        return null;
    }

    private static <T extends Dialog> T shown(Class<T> type) {
        for (Dialog d : ShadowDialog.getShownDialogs()) if (type.isInstance(d) && d.isShowing()) return type.cast(d);
        return null;
    }

    @Test
    public void listsMyVipsAndUnbindsOne() {
        Activity a = Robolectric.buildActivity(VipActivity.class).setup().get();
        idleUntil(() -> row(a, "小王") != null);
        long pending = 0;
        for (JsonElement e : s.table("vipApplies"))
            if (e.getAsJsonObject().get("state").getAsInt() == 0 && e.getAsJsonObject().get("agentUserId").getAsInt() == 10071) pending++;
        assertEquals(pending > 0 ? View.VISIBLE : View.GONE, a.findViewById(R.id.is_vip_msg).getVisibility());
        tap(row(a, "小王"), "解除VIP");
        shown(CommonDialog.class).findViewById(R.id.common_ok).performClick();
        idleUntil(() -> row(a, "小王") == null);
        assertEquals("解绑成功", ShadowToast.getTextOfLatestToast());
        assertEquals(3, state("9101"));

        tap(a.getWindow().getDecorView(), "更多");
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.message_cl).performClick();
        assertEquals(VipApplyActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void approvesOneApplicationAndRejectsAnotherWithAReason() {
        Activity a = Robolectric.buildActivity(VipApplyActivity.class).setup().get();
        idleUntil(() -> row(a, "小赵") != null);
        tap(row(a, "小赵"), "审批");
        idleUntil(() -> shown(Dialog.class) != null && withText(shown(Dialog.class).getWindow().getDecorView(), "通过") != null);
        tap(shown(Dialog.class).getWindow().getDecorView(), "通过");
        shown(CommonDialog.class).findViewById(R.id.common_ok).performClick();
        idleUntil(() -> state("9103") == 1);

        tap(row(a, "小李"), "审批");
        idleUntil(() -> shown(Dialog.class) != null && withText(shown(Dialog.class).getWindow().getDecorView(), "拒绝") != null);
        tap(shown(Dialog.class).getWindow().getDecorView(), "拒绝");
        EditDialog reason = shown(EditDialog.class);
        reason.findViewById(R.id.confirm_btn).performClick();
        assertEquals("请输入拒绝原因", ShadowToast.getTextOfLatestToast());
        ((EditText) reason.findViewById(R.id.dialog_message)).setText("非本店顾客");
        reason.findViewById(R.id.confirm_btn).performClick();
        idleUntil(() -> state("9102") == 2);
        assertEquals("非本店顾客", s.need("vipApplies", "id", "9102", "gone").get("remarks").getAsString());
        idleUntil(() -> "审核成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Free time and order count: edit, the lower bound of the free time, save. */
    @Test
    public void setsFreeTimeAndOrderCount() {
        Activity a = Robolectric.buildActivity(VipFreeActivity.class).setup().get();
        EditText time = a.findViewById(R.id.free_time), count = a.findViewById(R.id.free_count);
        idleUntil(() -> "10".contentEquals(time.getText()));
        assertEquals("3", count.getText().toString());
        assertFalse(time.isEnabled());
        tap(a.getWindow().getDecorView(), "编辑");
        time.setText("4");
        count.setText("5");
        tap(a.getWindow().getDecorView(), "保存");
        assertEquals("免费时间不能小于5", ShadowToast.getTextOfLatestToast());
        time.setText("15");
        tap(a.getWindow().getDecorView(), "保存");
        idleUntil(() -> withText(a.getWindow().getDecorView(), "编辑") != null);
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        assertEquals(15, s.need("users", "userId", "10071", "gone").get("vipFreeTime").getAsInt());
        assertEquals(5, s.need("users", "userId", "10071", "gone").get("vipFreeOrderNum").getAsInt());
        assertFalse(time.isEnabled());
    }
}
