/*
 * Tests login and the main screen's navigation. loginWith builds LoginActivity and submits the
 * password form. main checks that an intent targets MainActivity and builds the activity from it.
 * Tests reach the main screen either through that real login or through AppTestSupport.loginAs,
 * after which MainActivity is opened directly; the stored "token" in SharedPreferences is what
 * later checks read. tapFirstRow and opens are shared with other tests: the first clicks row 0 of
 * a fragment's list, and the second checks the next started screen and builds it.
 */
package com.obrador.business.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.obrador.business.AppTestSupport;
import com.obrador.business.R;
import com.obrador.business.ui.MainActivity;
import com.obrador.business.ui.login.activity.LoginActivity;
import com.obrador.lib_base.utils.SharedPreferencesUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Login and the main screen: tabs per user type; the walk from the login screen into each tab. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /** The user types phone and password on the login screen (password mode, agreement ticked) and taps 登录. */
    static LoginActivity loginWith(String phone, String password, boolean agree) {
        // setup() takes the activity through create, start and resume, so its views exist before
        // the clicks below.
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        AppTestSupport.idleUntil(() -> true);
        a.findViewById(R.id.login_type).performClick();
        ((CheckBox) a.findViewById(R.id.login_agree)).setChecked(agree);
        ((EditText) a.findViewById(R.id.login_phone)).setText(phone);
        ((EditText) a.findViewById(R.id.login_password)).setText(password);
        // Returns right after the click, so callers wait for a toast or for the screen finishing
        // themselves.
        a.findViewById(R.id.login).performClick();
        return a;
    }

    static MainActivity main(Intent started) {
        // Fails with the wrong class name instead of building MainActivity from an intent meant
        // for another screen.
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, started).setup().get();
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() throws Exception {
        AppTestSupport.start();
        LoginActivity a = loginWith("13800000001", "654321", true);
        // The toast text comes from the server's answer to the wrong password; "123456" is the one
        // the successful logins here use.
        AppTestSupport.idleUntil(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(a.isFinishing());
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void theAgreementMustBeTicked() throws Exception {
        AppTestSupport.start();
        LoginActivity a = loginWith("13800000001", "123456", false);
        AppTestSupport.idleUntil(() -> "请同意用户协议和用户隐私协议".equals(ShadowToast.getTextOfLatestToast()));
        // The stored token is still empty, so no login went through.
        assertTrue(SharedPreferencesUtil.getInstance(a).getSP("token").isEmpty());
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void aStoredTokenSkipsTheLogin() throws Exception {
        AppTestSupport.start();
        AppTestSupport.loginAs("13800000001");
        // With a token already stored by loginAs, the login screen finishes during setup and
        // starts MainActivity instead of waiting for input.
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertTrue(a.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void tabsPerUserType() throws Exception {
        AppTestSupport.start();
        AppTestSupport.loginAs("13800000001");
        // User 13800000001 gets the four-item agent bar, with the staff bar hidden.
        MainActivity agent = main(new Intent(AppTestSupport.app(), MainActivity.class));
        AppTestSupport.idleUntil(() -> agent.getSupportFragmentManager().findFragmentByTag("f0") != null);
        assertTrue(agent.findViewById(R.id.bottomNavigationView).isShown());
        assertFalse(agent.findViewById(R.id.bottomNavigationViewStaff).isShown());
        assertEquals(4, ((BottomNavigationView) agent.findViewById(R.id.bottomNavigationView)).getMenu().size());

        // Logging in as 13800000002 switches the stored login, so the next MainActivity is built
        // for the staff user; the "fragment" extra 1 is expected to select storeBlankFragment on
        // its two-item bar.
        AppTestSupport.loginAs("13800000002");
        MainActivity staff = main(new Intent(AppTestSupport.app(), MainActivity.class).putExtra("fragment", 1));
        AppTestSupport.idleUntil(() -> staff.findViewById(R.id.bottomNavigationViewStaff).isShown());
        assertEquals(2, ((BottomNavigationView) staff.findViewById(R.id.bottomNavigationViewStaff)).getMenu().size());
        assertEquals(R.id.storeBlankFragment, ((BottomNavigationView) staff.findViewById(R.id.bottomNavigationViewStaff)).getSelectedItemId());
    }

    /** 退出登录 on the My tab drops the token, closes the main screen and opens the login screen. */
    @Test
    public void logOutFromTheMyTab() throws Exception {
        AppTestSupport.start();
        AppTestSupport.loginAs("13800000001");
        MainActivity m = main(new Intent(AppTestSupport.app(), MainActivity.class));
        ((BottomNavigationView) m.findViewById(R.id.bottomNavigationView)).setSelectedItemId(R.id.myFragment);
        AppTestSupport.idleUntil(() -> m.getSupportFragmentManager().findFragmentByTag("f3") != null);
        // The checks after this click run without idling, so clearing the token, finishing and
        // starting the login screen must all happen within the click.
        m.getSupportFragmentManager().findFragmentByTag("f3").requireView().findViewById(R.id.submit).performClick();
        assertTrue(SharedPreferencesUtil.getInstance(m).getSP("token").isEmpty());
        assertTrue(m.isFinishing());
        assertEquals(LoginActivity.class.getName(), shadowOf(m).getNextStartedActivity().getComponent().getClassName());
    }

    /** From the login screen to the main screen, then into one screen of each tab. */
    @Test
    public void walkFromLoginIntoEachTab() throws Exception {
        AppTestSupport.start();
        LoginActivity a = loginWith("13800000001", "123456", true);
        // A successful login finishes the login screen, and its next started intent is the one
        // main builds from.
        AppTestSupport.idleUntil(a::isFinishing);
        MainActivity m = main(shadowOf(a).getNextStartedActivity());
        BottomNavigationView tabs = m.findViewById(R.id.bottomNavigationView);
        AppTestSupport.idleUntil(() -> m.getSupportFragmentManager().findFragmentByTag("f0") != null);

        // Home's message button is expected to open the message list.
        m.getSupportFragmentManager().findFragmentByTag("f0").requireView().findViewById(R.id.home_message).performClick();
        opens(m, "com.obrador.business.ui.message.fragment.MessageListActivity");

        tabs.setSelectedItemId(R.id.storeTabFragment);
        // The store tab has its own child fragments, and its first page is also tagged "f0" within
        // the child FragmentManager, so both lookups are needed before a row can be tapped.
        AppTestSupport.idleUntil(() -> m.getSupportFragmentManager().findFragmentByTag("f1") != null
                && m.getSupportFragmentManager().findFragmentByTag("f1").getChildFragmentManager().findFragmentByTag("f0") != null);
        tapFirstRow(m, m.getSupportFragmentManager().findFragmentByTag("f1").getChildFragmentManager().findFragmentByTag("f0"));
        opens(m, "com.obrador.business.ui.storeabout.activity.StoreActivity");

        tabs.setSelectedItemId(R.id.agentFragment);
        AppTestSupport.idleUntil(() -> m.getSupportFragmentManager().findFragmentByTag("f2") != null);
        tapFirstRow(m, m.getSupportFragmentManager().findFragmentByTag("f2"));
        opens(m, "com.obrador.business.ui.agent.AgentDetailActivity");

        tabs.setSelectedItemId(R.id.myFragment);
        AppTestSupport.idleUntil(() -> m.getSupportFragmentManager().findFragmentByTag("f3") != null
                && AppTestSupport.withText(m.getSupportFragmentManager().findFragmentByTag("f3").requireView(), "关于我们") != null);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)); // the menu takes no taps closer than a second
        AppTestSupport.tap(m.getSupportFragmentManager().findFragmentByTag("f3").requireView(), "关于我们");
        opens(m, "com.obrador.business.ui.aboutus.AboutUsActivity");
    }

    static void tapFirstRow(Activity m, Fragment tab) {
        RecyclerView list = tab.requireView().findViewById(R.id.recycler);
        // Waits for more than one row; the list then gets a fixed 480x800 size and is laid out by
        // hand, because findViewHolderForAdapterPosition only finds holders that have been laid
        // out.
        AppTestSupport.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 1);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        // Row 0 always falls inside the 800-pixel layout, so its holder exists.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
    }

    /** The tab opened the screen, and the screen starts. */
    static void opens(Activity m, String screen) throws Exception {
        Intent next = shadowOf(m).getNextStartedActivity();
        // An intent without a component would make getComponent() null; in that case the intent's
        // own string is compared, so the failure shows what was started.
        assertEquals(screen, next.getComponent() == null ? next.toString() : next.getComponent().getClassName());
        // asSubclass fails if the named class is not an Activity, and building it with setup()
        // from that intent shows the screen starts.
        Robolectric.buildActivity(Class.forName(screen).asSubclass(Activity.class), next).setup();
    }
}
