/*
 * getPermission collects the missing permissions. It reports true when none are missing and false
 * when no FragmentActivity can be found; otherwise it adds a headless RequestFragment that asks
 * for them and reports back. deliver hands the answer to the listener, or parks it in the static
 * result until setOnCheckResultListener picks it up, which is why the listener can be set after
 * getPermission. All state is static, so only one request is followed at a time.
 */
package com.obrador.lib_base.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks for runtime permissions. Callers call getPermission(context, permissions) and then
 * setOnCheckResultListener(listener): the listener gets true when all are granted (at once if
 * they already were, else after the user answered), false otherwise.
 */
public class CheckPermissionUtils {

    public interface OnCheckResultListener {
        void onCheckResult(boolean result);
    }

    /**
     * Lets the fragment recognise the answer to its own request.
     */
    private static final int REQUEST_CODE = 0x5043;
    private static final String TAG = "CheckPermissionUtils";
    private static OnCheckResultListener listener;
    private static Boolean result;

    public static void getPermission(Context context, String[] permissions) {
        // Drops the previous request's listener and any pending answer, so they cannot take this
        // request's result.
        listener = null;
        result = null;
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            deliver(true);
            return;
        }
        // Unwraps ContextWrapper layers until an Activity is reached, or returns null.
        Activity activity = findActivity(context);
        if (!(activity instanceof FragmentActivity)) {
            deliver(false);
            return;
        }
        RequestFragment fragment = new RequestFragment();
        // Only the permissions not yet granted are requested.
        fragment.permissions = missing.toArray(new String[0]);
        ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction()
                .add(fragment, TAG).commitAllowingStateLoss();
    }

    public static void setOnCheckResultListener(OnCheckResultListener onCheckResultListener) {
        listener = onCheckResultListener;
        // A parked answer is handed over once and then cleared, so a later listener does not
        // receive it again.
        if (result != null) {
            boolean r = result;
            result = null;
            listener.onCheckResult(r);
        }
    }

    private static void deliver(boolean granted) {
        if (listener != null) {
            listener.onCheckResult(granted);
        } else {
            result = granted;
        }
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }

    /** Invisible fragment that asks for the permissions and hands back the answer. */
    public static class RequestFragment extends Fragment {
        String[] permissions;

        @Override
        public void onCreate(android.os.Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // When the system recreates the fragment, the permissions field is null, so nothing is
            // requested.
            if (permissions != null) requestPermissions(permissions, REQUEST_CODE);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            if (requestCode != REQUEST_CODE) return;
            // An empty grantResults, as when the request is interrupted, counts as denied.
            // [GRANTED, DENIED] also gives false.
            boolean granted = grantResults.length > 0;
            for (int r : grantResults) granted &= r == PackageManager.PERMISSION_GRANTED;
            // The fragment removes itself before reporting, so it does not stay attached to the
            // activity.
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            deliver(granted);
        }
    }
}
