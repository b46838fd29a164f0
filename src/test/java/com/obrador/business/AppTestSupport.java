package com.obrador.business;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.obrador.business.manager.UserManager;
import com.obrador.lib_base.utils.SharedPreferencesUtil;
import com.obrador.lib_network.Constans;
import com.obrador.lib_network.bean.UserBean;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

/**
 * Shared test helpers (one place). Typical test:
 * <pre>
 *   StandInServer server = AppTestSupport.start();
 *   AppTestSupport.loginAs("13800000001");          // agent; "13800000002" is a staff member
 *   ... launch the screen, act ...
 *   AppTestSupport.idleUntil(() -> ...);            // until the stand-in has answered
 * </pre>
 */
public final class AppTestSupport {
    private static StandInServer server;

    private AppTestSupport() {}

    /**
     * Starts the stand-in once per test JVM and points Constans.BASE_URL at it (before anything
     * builds the Retrofit client). Call first in each test: it also puts the stand-in back to its
     * seeded data, and drops what an earlier test's app left in static preference singletons, the
     * user UserManager keeps and the devices DeviceDisManager keeps, so this test starts logged out
     * with empty preferences.
     */
    public static StandInServer start() throws Exception {
        if (server == null) {
            server = StandInServer.start();
            Constans.INSTANCE.setBASE_URL(server.baseUrl());
        }
        // Answers an earlier test's screens still waited for arrive now, not later: those screens
        // stay alive, and a "001009" among them would drop this test's token.
        for (long end = System.currentTimeMillis() + 150; System.currentTimeMillis() < end; Thread.sleep(10)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        server.reset();
        forget(com.obrador.lib_network.SharedPreferencesUtil.class);
        forget(com.obrador.lib_base.dialog.DialogManager.class);
        // A new process: no tap of an earlier test counts against the double-tap guard.
        Field tap = com.obrador.lib_base.utils.CommonUtils.class.getDeclaredField("lastClickTime");
        tap.setAccessible(true);
        tap.setLong(null, -1000);
        com.obrador.business.manager.UserManager.Companion.getInstance().user(null);
        com.obrador.business.ui.applyandapproval.DeviceDisManager.Companion.getInstance().clearDevice();
        return server;
    }

    /**
     * Leaves the state LoginActivity leaves for the seeded user with this phone
     * (stubs/server/data/users.json): the user in UserManager, and a token the stand-in issued
     * and the phone in preferences. Returns the user's row.
     */
    public static JsonObject loginAs(String phone) {
        JsonObject row = server.need("users", "phone", phone, "no seeded user " + phone);
        String token = server.login(row);
        JsonObject user = row.deepCopy();
        user.addProperty("token", token);
        UserManager.Companion.getInstance().setUser(new Gson().fromJson(user, UserBean.class));
        SharedPreferencesUtil.getInstance(app()).putSP("token", token);
        SharedPreferencesUtil.getInstance(app()).putSP("phone", phone);
        return row;
    }

    /**
     * Leaves the dictionaries the main screen caches after login (MainViewModel): store types,
     * contact types, device names and share reasons, from the stand-in's "dicts" table, in
     * preferences under their codes.
     */
    public static void cacheDicts() {
        for (String code : new String[]{"STORE_TYPE", "STORE_PERSON_TYPE", "DEVICE_NAME", "SHARE_REASON"}) {
            JsonObject dict = server.find("dicts", "dictCode", code);
            if (dict != null) SharedPreferencesUtil.getInstance(app()).putSP(code, dict.get("dicts").toString());
        }
    }

    /** Runs the main looper until cond holds; fails after 10 s. */
    public static void idleUntil(BooleanSupplier cond) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (cond.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("condition not met within 10 s");
            try { Thread.sleep(10); } catch (InterruptedException e) { throw new AssertionError(e); }
        }
    }

    public static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /** The texts of the visible TextViews under view (an activity's window, a dialog's), one a line. */
    public static String texts(android.view.View view) {
        StringBuilder out = new StringBuilder();
        if (view.getVisibility() != android.view.View.VISIBLE) return "";
        if (view instanceof android.widget.TextView) out.append(((android.widget.TextView) view).getText()).append('\n');
        if (view instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) out.append(texts(((android.view.ViewGroup) view).getChildAt(i)));
        return out.toString();
    }

    /** The first visible view under root whose text is text (a row's label, a button), or null. */
    public static android.view.View withText(android.view.View root, String text) {
        if (root.getVisibility() != android.view.View.VISIBLE) return null;
        if (root instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) root).getText())) return root;
        if (root instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                android.view.View v = withText(((android.view.ViewGroup) root).getChildAt(i), text);
                if (v != null) return v;
            }
        return null;
    }

    /** Taps the view that shows text as a finger would: the nearest view around it that takes clicks. */
    public static void tap(android.view.View root, String text) {
        android.view.View v = withText(root, text);
        if (v == null) throw new AssertionError("nothing shows " + text);
        while (!v.hasOnClickListeners() && v.getParent() instanceof android.view.View) v = (android.view.View) v.getParent();
        v.performClick();
    }

    public static String texts(android.app.Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /**
     * Whether a row showing text is in one of the screen's lists (RecyclerViews, not a pager's
     * own), scrolling each list through its rows to find it.
     */
    public static boolean listed(android.app.Activity activity, String text) {
        java.util.ArrayDeque<android.view.View> views = new java.util.ArrayDeque<>();
        views.add(activity.getWindow().getDecorView());
        while (!views.isEmpty()) {
            android.view.View v = views.poll();
            if (v instanceof androidx.recyclerview.widget.RecyclerView && v.isShown()
                    && !(v.getParent() instanceof androidx.viewpager2.widget.ViewPager2)) {
                androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) v;
                for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
                    list.scrollToPosition(i);
                    shadowOf(Looper.getMainLooper()).idle();
                    if (texts(list).contains(text)) return true;
                }
                continue;
            }
            if (v instanceof android.view.ViewGroup)
                for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) views.add(((android.view.ViewGroup) v).getChildAt(i));
        }
        return false;
    }

    /**
     * The user points the QR scanner that activity just opened (startActivityForResult) at a
     * code: the scanner runs on the camera stand-in and its result goes back to activity.
     */
    public static void scan(android.app.Activity activity, String code) {
        org.robolectric.shadows.ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        if (started == null || !com.obrador.lib_qrcode.CaptureActivity.class.getName().equals(started.intent.getComponent().getClassName()))
            throw new AssertionError("the scanner was not opened");
        shadowOf(activity).getNextStartedActivity(); // the same start, as the plain list holds it
        android.app.Activity scanner = org.robolectric.Robolectric.buildActivity(com.obrador.lib_qrcode.CaptureActivity.class, started.intent).setup().get();
        com.obrador.lib_qrcode.camera.QrCamera.show(code);
        idleUntil(scanner::isFinishing);
        com.obrador.lib_qrcode.camera.QrCamera.show(null);
        shadowOf(activity).receiveResult(started.intent, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
    }

    /**
     * The user allows the permissions a screen asked for when it opened. Until that request
     * is answered, fragment 1.3.6 keeps it first in the FragmentManager's one queue of launched
     * requests, and an activity result meant for a fragment would go to it instead.
     */
    public static void allowPermissions(android.app.Activity m) {
        org.robolectric.shadows.ShadowActivity.PermissionsRequest asked = shadowOf(m).getLastRequestedPermission();
        shadowOf(m.getApplication()).grantPermissions(asked.requestedPermissions);
        int[] granted = new int[asked.requestedPermissions.length];
        java.util.Arrays.fill(granted, android.content.pm.PackageManager.PERMISSION_GRANTED);
        m.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, granted);
        shadowOf(m).clearNextStartedActivities(); // the system's permission screen has closed
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The SMS code the stand-in last sent to this phone, as its owner reads it. */
    @SuppressWarnings("unchecked")
    public static String smsCode(String phone) {
        try {
            Field f = StandInServer.class.getDeclaredField("smsCodes");
            f.setAccessible(true);
            return ((java.util.Map<String, String>) f.get(server)).get(phone);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Clears a singleton's own-typed static field, so it binds to this test's app again. */
    private static void forget(Class<?> singleton) throws IllegalAccessException {
        for (Field f : singleton.getDeclaredFields()) {
            if (Modifier.isStatic(f.getModifiers()) && !Modifier.isFinal(f.getModifiers()) && f.getType() == singleton) {
                f.setAccessible(true);
                f.set(null, null);
            }
        }
    }
}
